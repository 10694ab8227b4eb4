// Stand-in for the host (Minecraft 1.15.2 / Forge): gives the biome at noise coordinates (block coordinates >> 2).
package net.minecraft.world.biome.provider;

import java.util.Set;

import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider {
	// The stand-in keeps no list of the biomes.
	protected BiomeProvider(Set<Biome> biomes) {
	}

	public abstract Biome func_225526_b_(int noiseX, int noiseY, int noiseZ);
}
