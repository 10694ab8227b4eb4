// Stand-in for the host (Minecraft 1.15.2 / Forge): the vanilla biome feature sets; each one records in the biome the carvers or
// features that the host adds there, as "stage/feature".
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
	private static void add(Biome biome, String stage, String... features) {
		for (String feature : features)
			biome.addedFeatures.add(stage + "/" + feature);
	}

	public static void func_222300_a(Biome biome) {
		add(biome, "air_carving", "cave", "canyon");
	}

	public static void func_222333_d(Biome biome) {
		add(biome, "lakes", "water_lake", "lava_lake");
	}

	public static void func_222335_f(Biome biome) {
		add(biome, "underground_structures", "monster_room");
	}

	public static void func_222288_h(Biome biome) {
		add(biome, "underground_ores", "coal_ore", "iron_ore", "gold_ore", "redstone_ore", "diamond_ore", "lapis_ore");
	}

	public static void func_222282_l(Biome biome) {
		add(biome, "underground_ores", "sand_disk", "clay_disk", "gravel_disk");
	}

	public static void func_222337_am(Biome biome) {
		add(biome, "vegetal_decoration", "water_spring", "lava_spring");
	}

	public static void func_222297_ap(Biome biome) {
		add(biome, "top_layer_modification", "freeze_top_layer");
	}
}
