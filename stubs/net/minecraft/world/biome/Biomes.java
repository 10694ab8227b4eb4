// Stand-in for the host (Minecraft 1.15.2 / Forge): the vanilla biomes the stand-in needs (plains, with the host's plains spawns).
package net.minecraft.world.biome;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class Biomes {
	public static final Biome field_76772_c = plains();

	private static Biome plains() {
		// No DefaultBiomeFeatures set is applied here, so addedFeatures stays empty, while the
		// host's plains also gets carvers, lakes, ores and other features.
		Biome plains = new Biome(new Biome.Builder().func_205414_c(0.8F).func_205417_d(0.4F));
		plains.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200737_ac, 12, 4, 4));
		plains.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200784_X, 10, 4, 4));
		plains.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200795_i, 10, 4, 4));
		plains.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200796_j, 8, 4, 4));
		plains.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200762_B, 5, 2, 6));
		plains.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200798_l, 1, 1, 3));
		plains.func_201866_a(EntityClassification.AMBIENT, new Biome.SpawnListEntry(EntityType.field_200791_e, 10, 8, 8));
		plains.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200748_an, 100, 4, 4));
		plains.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200725_aD, 95, 4, 4));
		plains.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200727_aF, 5, 1, 1));
		plains.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200741_ag, 100, 4, 4));
		plains.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200797_k, 100, 4, 4));
		plains.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200743_ai, 100, 4, 4));
		plains.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200803_q, 10, 1, 4));
		plains.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200759_ay, 5, 1, 1));
		return plains;
	}
}
