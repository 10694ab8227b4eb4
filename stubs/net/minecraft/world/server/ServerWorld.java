// Stand-in for the host (Minecraft 1.15.2 / Forge): the server's overworld: its server, local difficulty and chunk decoration by the biome.
package net.minecraft.world.server;

import java.util.Random;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.storage.WorldInfo;

public class ServerWorld extends World {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, WorldInfo info) {
		super(info, DimensionType.field_223227_a_, false);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(func_175659_aa());
	}

	// Stand-in: decorates one chunk with the biome at its centre, seeded from the world seed and chunk.
	public void decorateChunk(int chunkX, int chunkZ) {
		long seed = worldInfo.func_76063_b();
		Random random = new Random(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
		Biome biome = func_226691_t_(new BlockPos(chunkX * 16 + 8, 64, chunkZ * 16 + 8));
		biome.decorate(new WorldGenRegion(this, chunkX, chunkZ), random, new BlockPos(chunkX * 16, 0, chunkZ * 16));
	}
}
