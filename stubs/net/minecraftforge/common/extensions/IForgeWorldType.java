// Stand-in for the host (Minecraft 1.15.2 / Forge): Forge's world type extension: the chunk generator of the overworld.
package net.minecraftforge.common.extensions;

import java.util.Collections;

import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;

public interface IForgeWorldType {
	// The host's plain overworld generator; its biome provider places plains everywhere.
	default ChunkGenerator<?> createChunkGenerator(World world) {
		BiomeProvider plains = new BiomeProvider(Collections.singleton(Biomes.field_76772_c)) {
			@Override
			public Biome func_225526_b_(int noiseX, int noiseY, int noiseZ) {
				return Biomes.field_76772_c;
			}
		};
		return new OverworldChunkGenerator(world, plains, new OverworldGenSettings());
	}
}
