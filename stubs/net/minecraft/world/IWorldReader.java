// Stand-in for the host (Minecraft 1.15.2 / Forge): a light reader that also gives biomes, the client flag and the surface height.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends ILightReader {
	Biome func_226691_t_(BlockPos pos);

	boolean func_201670_d();

	int func_201676_a(Heightmap.Type type, int x, int z);
}
