// Stand-in for the host (Minecraft 1.15.2 / Forge): the four difficulties with ids 0..3; lookup by id wraps modulo 4.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	public int func_151525_a() {
		return ordinal();
	}

	/**
	 * Negative ids wrap here; in Minecraft they throw ArrayIndexOutOfBoundsException.
	 */
	public static Difficulty func_151523_a(int id) {
		return values()[Math.floorMod(id, values().length)];
	}
}
