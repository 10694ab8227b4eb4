// Stand-in for the host (Minecraft 1.15.2 / Forge): the six directions with their X/Z block steps; the horizontal
// ones have the angle SOUTH 0, WEST 90, NORTH 180, EAST 270.
package net.minecraft.util;

import java.util.function.Predicate;

public enum Direction {
	DOWN(0, 0, -1), UP(0, 0, -1), NORTH(0, -1, 2), SOUTH(0, 1, 0), WEST(-1, 0, 1), EAST(1, 0, 3);

	private final int x;
	private final int z;
	private final int horizontalIndex;

	Direction(int x, int z, int horizontalIndex) {
		this.x = x;
		this.z = z;
		this.horizontalIndex = horizontalIndex;
	}

	public int func_82601_c() {
		return x;
	}

	public int func_82599_e() {
		return z;
	}

	public float func_185119_l() {
		return (float) ((horizontalIndex & 3) * 90);
	}

	public enum Plane implements Predicate<Direction> {
		HORIZONTAL;

		@Override
		public boolean test(Direction direction) {
			return direction.horizontalIndex >= 0;
		}
	}
}
