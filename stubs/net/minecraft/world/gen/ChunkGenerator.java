// Stand-in for the host (Minecraft 1.15.2 / Forge): a chunk generator: its biome provider and the decoration of a chunk by its biome.
package net.minecraft.world.gen;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;

public abstract class ChunkGenerator<C extends GenerationSettings> {
	private final BiomeProvider biomeProvider;

	public ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) {
		this.biomeProvider = biomeProvider;
	}

	public BiomeProvider func_202090_b() {
		return biomeProvider;
	}

	// Decorates the region's chunk with the biome at its centre, once per stage, from its lowest corner, seeded from the world seed and the chunk.
	public void func_202092_b(WorldGenRegion region) {
		int chunkX = region.func_201679_a(), chunkZ = region.func_201680_b();
		long seed = region.func_72905_C() ^ (chunkX * 341873128712L + chunkZ * 132897987541L);
		SharedSeedRandom random = new SharedSeedRandom(seed);
		Biome biome = biomeProvider.func_225526_b_(chunkX * 4 + 2, 16, chunkZ * 4 + 2);
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			biome.func_203608_a(stage, this, region, seed, random, new BlockPos(chunkX * 16, 0, chunkZ * 16));
	}
}
