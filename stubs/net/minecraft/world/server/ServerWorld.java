// Stand-in for the host (Minecraft 1.15.2 / Forge): the server's overworld: its server, local difficulty, and its chunk generator, made by its world type, which places its biomes.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.WorldInfo;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final ServerChunkProvider chunkProvider;

	public ServerWorld(MinecraftServer server, WorldInfo info) {
		super(info, DimensionType.field_223227_a_, false);
		this.server = server;
		WorldType type = info.func_76067_t();
		this.chunkProvider = new ServerChunkProvider((type != null ? type : WorldType.field_77137_b).createChunkGenerator(this));
	}

	public ServerChunkProvider func_72863_F() {
		return chunkProvider;
	}

	/**
	 * Unlike the host, which blurs the lookup position inside each 4-block cell, this just divides
	 * the block coordinates by 4 with a right shift.
	 */
	@Override
	public Biome func_226691_t_(BlockPos pos) {
		return chunkProvider.func_201711_g().func_202090_b().func_225526_b_(pos.func_177958_n() >> 2, pos.func_177956_o() >> 2, pos.func_177952_p() >> 2);
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(func_175659_aa());
	}
}
