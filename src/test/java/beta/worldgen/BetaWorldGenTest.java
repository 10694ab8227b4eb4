/*
 * Tests for beta world generation and its colours. They check the climate sampler's determinism
 * and layout, the grass and foliage colour switches, tree shapes and the cases where trees are
 * refused, and biome placement and decoration in a beta173 chunk. They also cover tint providers
 * in beta, default and worldless cases, registry names that carry biomes to the client, and the
 * spawns and features each beta biome holds. Several tests toggle static colour flags and restore
 * them in finally blocks, because later tests share that state.
 */
package beta.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import beta.biome.BetaSimpleBiome;
import example.TestGame;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.GrassColors;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class BetaWorldGenTest {
	/**
	 * The block constants the assertions compare against.
	 */
	private static final Block GRASS = Blocks.field_196658_i, OAK = Blocks.field_196617_K, BIRCH = Blocks.field_196619_M,
			SPRUCE = Blocks.field_196618_L, LEAVES = Blocks.field_196642_W, SPRUCE_LEAVES = Blocks.field_196645_X,
			BIRCH_LEAVES = Blocks.field_196647_Y;

	/**
	 * Asks the client's block colour registry for tint index 0 of the block's default state. A
	 * null world and position exercise the provider's fallback.
	 */
	private static int tint(Block block, World world, BlockPos pos) {
		return Minecraft.func_71410_x().func_184125_al().getColor(block.func_176223_P(), world, pos, 0);
	}

	/**
	 * Block at a position, by its type only, ignoring state.
	 */
	private static Block at(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/** Same seed and place give the same climate in 0..1, batches match points, snow noise is temperature. */
	@Test
	void climateDependsOnSeedAndPlaceOnly() {
		// Two samplers on the same seed must agree, so results cannot depend on call history.
		BetaClimateSampler a = new BetaClimateSampler(173L), b = new BetaClimateSampler(173L);
		BetaClimateSampler.ClimateBlock block = a.sampleBlock(-700, 300, 3, 5);
		// The temperatures ignore an input array given as null.
		double[] temps = a.getTemperatures(null, -700, 300, 3, 5), hums = b.getHumidities(null, -700, 300, 3, 5);
		assertArrayEquals(block.temperatures, temps);
		assertArrayEquals(block.humidities, hums);
		// Snow noise must equal the temperature array exactly.
		assertArrayEquals(temps, b.sampleSnowNoise(-700, 300, 3, 5));
		for (int i = 0; i < 15; i++) {
			// The arrays run x-major with 5 z values per x. For example, i = 7 maps to x -699 and
			// z 302.
			BetaClimateSampler.ClimateSample s = b.sample(-700 + i / 5, 300 + i % 5);
			assertEquals(temps[i], s.temperature);
			assertEquals(hums[i], s.humidity);
			// Every sample stays in 0..1.
			assertTrue(s.temperature >= 0 && s.temperature <= 1 && s.humidity >= 0 && s.humidity <= 1);
		}
		// Changing the seed to 174 changes both values at (5, 9).
		assertNotEquals(a.getTemperature(5, 9), new BetaClimateSampler(174L).getTemperature(5, 9));
		assertNotEquals(a.getHumidity(5, 9), new BetaClimateSampler(174L).getHumidity(5, 9));
	}

	/** The colormap that client setup turns on gives the fallback blend's colours, and is really read. */
	@Test
	void colormapMatchesFallback() {
		TestGame.load();
		// The game load must have switched both texture colormaps on.
		assertTrue(BetaClimateColors.isUseGrassTextureColormap() && BetaClimateColors.isUseFoliageTextureColormap());
		int grass = BetaClimateColors.getGrassColor(0.5, 0.8), foliage = BetaClimateColors.getFoliageColor(0.5, 0.8);
		int coldWet = BetaClimateColors.getGrassColor(0.3, 1.0);
		try {
			BetaClimateColors.setUseLegacyGrassColdWetColor(true);
			// While the colormap is on, the legacy cold-wet flag changes nothing.
			assertEquals(coldWet, BetaClimateColors.getGrassColor(0.3, 1.0));
			BetaClimateColors.setUseGrassTextureColormap(false);
			BetaClimateColors.setUseFoliageTextureColormap(false);
			// With colormaps off, the legacy flag gives a different cold-wet grass colour, which
			// shows the colormap really was in use.
			assertNotEquals(coldWet, BetaClimateColors.getGrassColor(0.3, 1.0));
			BetaClimateColors.setUseLegacyGrassColdWetColor(false);
			// The fallback blend without the legacy flag must match the colormap at every sampled
			// point.
			assertEquals(coldWet, BetaClimateColors.getGrassColor(0.3, 1.0));
			assertEquals(grass, BetaClimateColors.getGrassColor(0.5, 0.8));
			assertEquals(foliage, BetaClimateColors.getFoliageColor(0.5, 0.8));
		} finally {
			// Restores the defaults other tests expect.
			BetaClimateColors.setUseLegacyGrassColdWetColor(false);
			BetaClimateColors.setUseGrassTextureColormap(true);
			BetaClimateColors.setUseFoliageTextureColormap(true);
		}
	}

	/** Each kind grows its own trees on grass and turns the grass under the trunk to dirt. */
	@Test
	void treesOfEachKind() {
		World world = TestGame.start("default").field_70170_p;
		// A generation region at chunk 0,0 on a default world, so the tree generator writes into
		// real world blocks.
		WorldGenRegion region = new WorldGenRegion(world, 0, 0);
		Set<Block> forest = new HashSet<>(), taiga = new HashSet<>();
		boolean bigOak = false, oak = false, slopedBranch = false;
		for (int i = 0; i < 30; i++) {
			for (BetaBiomeType type : new BetaBiomeType[] {BetaBiomeType.RAINFOREST, BetaBiomeType.FOREST, BetaBiomeType.TAIGA}) {
				// Trees stand 32 blocks apart in x and in z by kind, so the ±6 scan around one
				// tree never reaches another.
				int x = i * 32, z = type.ordinal() * 32;
				// Seeding with i makes each of the 30 trials repeatable while varying the tree.
				assertTrue(BetaTreeGenerator.generate(region, new Random(i), new BlockPos(x, 64, z), type));
				assertEquals(Blocks.field_150346_d, at(world, x, 63, z));
				Block log = at(world, x, 64, z);
				if (type == BetaBiomeType.FOREST)
					forest.add(log);
				else if (type == BetaBiomeType.TAIGA)
					taiga.add(log);
				else {
					// A big oak's branch rises from the trunk to its leaf node, so a branch log there has no log
					// beside it on its own level and none below.
					boolean branches = false;
					for (int dx = -6; dx <= 6; dx++)
						for (int dz = -6; dz <= 6; dz++)
							for (int y = 66; y < 80 && (dx != 0 || dz != 0); y++) {
								// Steps 0 to 8 cover the 3x3 ring around the log, with step 4 as
								// the centre, which is skipped. For example, step 0 is (-1, -1)
								// and step 8 is (+1, +1).
								boolean alone = at(world, x + dx, y, z + dz) == OAK && at(world, x + dx, y - 1, z + dz) != OAK;
								for (int step = 0; step < 9 && alone; step++)
									alone = step == 4 || at(world, x + dx + step / 3 - 1, y, z + dz + step % 3 - 1) != OAK;
								slopedBranch |= alone;
								branches |= at(world, x + dx, y, z + dz) == OAK;
							}
					bigOak |= branches;
					// A plain oak is one with an oak trunk and no off-trunk logs.
					oak |= !branches && log == OAK;
				}
			}
		}
		// Forest trunks must be both oak and birch across trials, and taiga trunks only spruce.
		assertEquals(new HashSet<>(Arrays.asList(OAK, BIRCH)), forest);
		assertEquals(Collections.singleton(SPRUCE), taiga);
		assertTrue(bigOak && oak && slopedBranch);
	}

	/** A tree is refused with no soil, at the height limit and in a blocked spot, and leaves the world alone. */
	@Test
	void treeRefusals() {
		World world = TestGame.start("default").field_70170_p;
		WorldGenRegion region = new WorldGenRegion(world, 0, 0);
		// x = 0 gets stone below, so it lacks soil.
		world.func_180501_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P(), 3);
		// x = 20 gets grass at 126, so the tree would start at 127.
		world.func_180501_a(new BlockPos(20, 126, 0), GRASS.func_176223_P(), 3);
		// x = 40 gets stone at (41, 66) beside the would-be trunk, so it is blocked.
		world.func_180501_a(new BlockPos(41, 66, 0), Blocks.field_150348_b.func_176223_P(), 3);
		for (BetaBiomeType type : BetaBiomeType.values())
			for (int x = 0; x <= 40; x += 20) {
				int y = x == 20 ? 127 : 64;
				assertFalse(BetaTreeGenerator.generate(region, new Random(1), new BlockPos(x, y, 0), type), type + " at " + x);
				// After a refusal, the root position must still be air.
				assertTrue(world.func_180495_p(new BlockPos(x, y, 0)).isAir(world, new BlockPos(x, y, 0)));
			}
		// Refused trees must not turn their grass to dirt.
		assertEquals(GRASS, at(world, 20, 126, 0));
		assertEquals(GRASS, at(world, 40, 63, 0));
	}

	/**
	 * A beta173 chunk holds beta biomes of several kinds placed by the climate at the seed, its decoration grows
	 * trees, and the registered tints give beta colours there, vanilla ones in a default world, fixed ones elsewhere.
	 */
	@Test
	void betaWorldBiomesTreesAndTints() {
		ServerWorld world = (ServerWorld) TestGame.start("beta173").field_70170_p;
		ChunkGenerator<?> generator = world.func_72863_F().func_201711_g();
		assertTrue(generator.func_202090_b() instanceof BetaBiomeProvider);
		World client = Minecraft.func_71410_x().field_71441_e;
		BetaClimateSampler climate = new BetaClimateSampler(173L);
		int cx = -1;
		Set<BetaBiomeType> kinds = EnumSet.noneOf(BetaBiomeType.class);
		// Walks chunks east from 0 until one holds at least two beta kinds on its 4-block grid and
		// forest at its centre. It fails if none appears before chunk 64.
		do {
			kinds.clear();
			assertTrue(++cx < 64, "no mixed forest chunk");
			for (int x = cx * 16; x < cx * 16 + 16; x += 4)
				for (int z = 0; z < 16; z += 4) {
					BetaClimateSampler.ClimateSample s = climate.sample(x, z);
					BetaSimpleBiome biome = (BetaSimpleBiome) world.func_226691_t_(new BlockPos(x + 3, 64, z + 1));
					// The biome three blocks east and one south of each grid point must be the one
					// the climate at that grid point maps to.
					assertSame(BetaBiomeProvider.getBiome(BetaBiomeProvider.getBiomeType(s.temperature, s.humidity)), biome);
					kinds.add(biome.getBetaType());
				}
		} while (kinds.size() < 2 || ((BetaSimpleBiome) world.func_226691_t_(new BlockPos(cx * 16 + 8, 64, 8))).getBetaType() != BetaBiomeType.FOREST);
		// Decorating that chunk must grow trees, judged by oak or birch logs at y 65 in the chunk
		// and a 4-block border around it.
		generator.func_202092_b(new WorldGenRegion(world, cx, 0));
		int logs = 0;
		for (int x = cx * 16 - 4; x < cx * 16 + 20; x++)
			for (int z = -4; z < 20; z++)
				logs += at(world, x, 65, z) == OAK || at(world, x, 65, z) == BIRCH ? 1 : 0;
		assertTrue(logs >= 3, "logs " + logs);

		BlockPos pos = new BlockPos(cx * 16 + 5, 63, 7);
		BetaClimateSampler.ClimateSample s = climate.sample(pos.func_177958_n(), pos.func_177952_p());
		// In the beta client world, grass and leaves follow the sampled climate while spruce
		// leaves keep a fixed colour.
		assertEquals(BetaClimateColors.getGrassColor(s.temperature, s.humidity), tint(GRASS, client, pos));
		assertEquals(BetaClimateColors.getFoliageColor(s.temperature, s.humidity), tint(LEAVES, client, pos));
		assertEquals(FoliageColors.func_77466_a(), tint(SPRUCE_LEAVES, client, pos));
		// With no world or position, tints fall back to fixed colours.
		assertEquals(GrassColors.func_77480_a(0.5, 1.0), tint(GRASS, null, null));
		assertEquals(FoliageColors.func_77468_c(), tint(LEAVES, null, null));
		assertEquals(FoliageColors.func_77466_a(), tint(SPRUCE_LEAVES, null, null));

		World vanilla = TestGame.start("default").field_70170_p;
		Biome plains = vanilla.func_226691_t_(pos);
		// In a default world, grass and leaves take the plains biome's own colours, and birch
		// leaves keep a fixed colour.
		assertEquals(plains.func_225528_a_(pos.func_177958_n(), pos.func_177952_p()), tint(GRASS, vanilla, pos));
		assertEquals(plains.func_225527_a_(), tint(LEAVES, vanilla, pos));
		assertEquals(FoliageColors.func_77469_b(), tint(BIRCH_LEAVES, vanilla, pos));
	}

	/** The beta biomes are registered under asdf1234:<kind>, so the client world holds the server's beta biome. */
	@Test
	void betaBiomesReachTheClientByRegistryName() {
		World server = TestGame.start("beta173").field_70170_p;
		for (BetaBiomeType type : BetaBiomeType.values())
			assertSame(BetaBiomeProvider.getBiome(type), ForgeRegistries.BIOMES.getValue(new ResourceLocation("asdf1234", type.name().toLowerCase())));
		BlockPos pos = new BlockPos(-40, 64, 9);
		assertTrue(server.func_226691_t_(pos) instanceof BetaSimpleBiome);
		// The client world resolves the very same biome object as the server at that position.
		assertSame(server.func_226691_t_(pos), Minecraft.func_71410_x().field_71441_e.func_226691_t_(pos));
	}

	/** Every beta biome has the plains mobs and the overworld's carvers, lakes, dungeons, ores, disks, springs and freezing. */
	@Test
	void betaBiomesHoldOverworldSpawnsAndFeatures() {
		for (BetaBiomeType type : BetaBiomeType.values()) {
			Biome biome = BetaBiomeProvider.getBiome(type);
			// Every beta biome must list at least these monster and creature types, and the named
			// feature keys.
			assertTrue(spawns(biome, EntityClassification.MONSTER).containsAll(Arrays.asList(EntityType.field_200725_aD,
					EntityType.field_200741_ag, EntityType.field_200748_an, EntityType.field_200797_k)), type.name());
			assertTrue(spawns(biome, EntityClassification.CREATURE).containsAll(Arrays.asList(EntityType.field_200796_j,
					EntityType.field_200784_X, EntityType.field_200737_ac, EntityType.field_200795_i)), type.name());
			assertTrue(biome.addedFeatures.containsAll(Arrays.asList("air_carving/cave", "lakes/water_lake", "underground_structures/monster_room",
					"underground_ores/diamond_ore", "underground_ores/clay_disk", "vegetal_decoration/water_spring",
					"top_layer_modification/freeze_top_layer")), type.name());
		}
	}

	/**
	 * Collects the entity types in a biome's spawn list for one classification; repeated entries
	 * collapse into one.
	 */
	private static Set<EntityType<?>> spawns(Biome biome, EntityClassification classification) {
		Set<EntityType<?>> types = new HashSet<>();
		for (Biome.SpawnListEntry entry : biome.func_76747_a(classification))
			types.add(entry.field_200702_b);
		return types;
	}
}
