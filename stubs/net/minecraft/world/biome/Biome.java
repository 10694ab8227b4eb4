// Stand-in for the host (Minecraft 1.15.2 / Forge): a biome built with its temperature and downfall, its grass/foliage colours and its decoration.
package net.minecraft.world.biome;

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

public class Biome {
	private final float temperature;
	private final float downfall;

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
