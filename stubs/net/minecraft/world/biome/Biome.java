// Stand-in for the host (Minecraft 1.15.2 / Forge): a biome built with its temperature and downfall, its grass/foliage colours, its decoration,
// its spawn lists by classification and a record of the carvers and features DefaultBiomeFeatures gave it.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final float temperature;
	private final float downfall;
	private final Map<EntityClassification, List<Biome.SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);
	// Stand-in only: the host keeps configured carvers and features by stage; here each is named as "stage/feature".
	public final List<String> addedFeatures = new ArrayList<>();

	/**
	 * No check for a complete builder; Minecraft throws IllegalStateException when a value was
	 * left unset.
	 */
	protected Biome(Biome.Builder builder) {
		this.temperature = builder.temperature;
		this.downfall = builder.downfall;
	}

	public int func_225528_a_(double x, double z) {
		return GrassColors.func_77480_a(temperature, downfall);
	}

	public int func_225527_a_() {
		return FoliageColors.getFoliageColor(temperature, downfall);
	}

	// Called by ChunkGenerator.func_202092_b once per stage with the chunk's lowest corner; the stand-in's biomes add nothing.
	public void func_203608_a(GenerationStage.Decoration stage, ChunkGenerator<? extends GenerationSettings> generator, IWorld world, long seed,
			SharedSeedRandom random, BlockPos pos) {
	}

	protected void func_201866_a(EntityClassification classification, Biome.SpawnListEntry entry) {
		func_76747_a(classification).add(entry);
	}

	public List<Biome.SpawnListEntry> func_76747_a(EntityClassification classification) {
		return spawns.computeIfAbsent(classification, k -> new ArrayList<>());
	}

	// Keeps the entity type; the stand-in uses neither the weight nor the group sizes.
	public static class SpawnListEntry {
		public final EntityType<?> field_200702_b;

		public SpawnListEntry(EntityType<?> type, int weight, int minGroupCount, int maxGroupCount) {
			this.field_200702_b = type;
		}
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	public enum Category {
		TAIGA, PLAINS, SAVANNA, ICY, FOREST, DESERT, SWAMP
	}

	// Keeps the temperature and downfall; the stand-in uses none of the other values.
	public static class Builder {
		private float temperature;
		private float downfall;

		public <SC extends ISurfaceBuilderConfig> Builder func_222351_a(SurfaceBuilder<SC> surfaceBuilder, SC config) {
			return this;
		}

		public Builder func_205415_a(RainType precipitation) {
			return this;
		}

		public Builder func_205419_a(Category category) {
			return this;
		}

		public Builder func_205421_a(float depth) {
			return this;
		}

		public Builder func_205420_b(float scale) {
			return this;
		}

		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Builder func_205412_a(int waterColor) {
			return this;
		}

		public Builder func_205413_b(int waterFogColor) {
			return this;
		}

		public Builder func_205418_a(String parent) {
			return this;
		}
	}
}
