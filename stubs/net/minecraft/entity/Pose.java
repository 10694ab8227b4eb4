// Stand-in for the host (Minecraft 1.15.2 / Forge): an entity's body pose.
package net.minecraft.entity;

public enum Pose {
	STANDING, SLEEPING
}
