// Stand-in for the host (Minecraft 1.15.2 / Forge): the hand a player uses.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
