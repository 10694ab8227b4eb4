// Stand-in for the host (Minecraft 1.15.2 / Forge): the vanilla biomes the stand-in needs (plains).
package net.minecraft.world.biome;

public class Biomes {
	public static final Biome field_76772_c = new Biome(new Biome.Builder().func_205414_c(0.8F).func_205417_d(0.4F));
}
