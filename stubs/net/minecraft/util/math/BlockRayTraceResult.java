// Stand-in for the host (Minecraft 1.15.2 / Forge): the block face a player aims at.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult {
	/**
	 * Keeps none of its arguments, unlike Minecraft's, which stores them for its getters.
	 */
	public BlockRayTraceResult(Vec3d hitVec, Direction face, BlockPos pos, boolean inside) {
	}
}
