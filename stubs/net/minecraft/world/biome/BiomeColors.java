// Stand-in for the host (Minecraft 1.15.2 / Forge): grass and foliage colour of the biome at a position, or the defaults when the reader has no biomes.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.GrassColors;
import net.minecraft.world.ILightReader;
import net.minecraft.world.IWorldReader;

public class BiomeColors {
	/**
	 * No blending with neighbouring biomes, which Minecraft's client world does.
	 */
	public static int func_228358_a_(ILightReader world, BlockPos pos) {
		if (world instanceof IWorldReader)
			return ((IWorldReader) world).func_226691_t_(pos).func_225528_a_(pos.func_177958_n(), pos.func_177952_p());
		return GrassColors.func_77480_a(0.5D, 1.0D);
	}

	public static int func_228361_b_(ILightReader world, BlockPos pos) {
		if (world instanceof IWorldReader)
			return ((IWorldReader) world).func_226691_t_(pos).func_225527_a_();
		return FoliageColors.func_77468_c();
	}
}
