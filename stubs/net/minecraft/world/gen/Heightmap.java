// Stand-in for the host (Minecraft 1.15.2 / Forge): heightmap kinds (only MOTION_BLOCKING).
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		MOTION_BLOCKING
	}
}
