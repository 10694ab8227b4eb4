// Stand-in for the host (Minecraft 1.15.2 / Forge): a biome with temperature and downfall, its grass/foliage colours and a decoration hook.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.GrassColors;
import net.minecraft.world.gen.WorldGenRegion;

public class Biome {
	private final float temperature;
	private final float downfall;

	protected Biome(float temperature, float downfall) {
		this.temperature = temperature;
		this.downfall = downfall;
	}

	public int func_225528_a_(double x, double z) {
		return GrassColors.func_77480_a(temperature, downfall);
	}

	public int func_225527_a_() {
		return FoliageColors.getFoliageColor(temperature, downfall);
	}

	// Stand-in hook, called by ServerWorld.decorateChunk with the chunk's lowest corner.
	public void decorate(WorldGenRegion region, Random random, BlockPos chunkOrigin) {
	}
}
