// Stand-in for the host (Minecraft 1.15.2 / Forge): the server world's chunk provider: its chunk generator.
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider {
	private final ChunkGenerator<?> chunkGenerator;

	// Stand-in: of the host's constructor arguments, only the chunk generator.
	ServerChunkProvider(ChunkGenerator<?> chunkGenerator) {
		this.chunkGenerator = chunkGenerator;
	}

	public ChunkGenerator<?> func_201711_g() {
		return chunkGenerator;
	}
}
