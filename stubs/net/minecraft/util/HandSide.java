// Stand-in for the host (Minecraft 1.15.2 / Forge): the left or right hand.
package net.minecraft.util;

public enum HandSide {
	LEFT, RIGHT
}
