// Stand-in for the host (Minecraft 1.15.2 / Forge): the vanilla biomes the stand-in needs (plains).
package net.minecraft.world.biome;

public class Biomes {
	public static final Biome field_76772_c = new Biome(0.8F, 0.4F);
}
