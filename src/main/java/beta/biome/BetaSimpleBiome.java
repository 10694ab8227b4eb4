package beta.biome;

import java.util.Random;

import beta.worldgen.BetaBiomeType;
import beta.worldgen.BetaTreeGenerator;

import net.minecraft.entity.EntityClassification;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

/**
 * One class for every Beta biome; the kind decides the climate values, the colours (through
 * BetaClimateColors) and the trees. Every kind gets the overworld's caves, lakes, dungeons, ores,
 * disks, springs and freezing, no structures, and the plains biome's mobs.
 */
public class BetaSimpleBiome extends Biome {
    /** The highest block the surface scan starts from, as in Beta's 128-block worlds. */
    private static final int SURFACE_SCAN_TOP = 127;

    /** One depth and scale for every kind: as in Beta, the shape of the land does not follow the biome. */
    private static final float DEPTH = 0.1F;
    private static final float SCALE = 0.2F;

    private final BetaBiomeType betaType;

    public BetaSimpleBiome(BetaBiomeType betaType) {
        // Every kind shares the same surface builder and fixed colour settings. Only rain,
        // category, depth, scale, temperature and downfall come from the kind.
        super(new Biome.Builder().func_222351_a(SurfaceBuilder.field_215396_G, SurfaceBuilder.field_215425_v)
                .func_205415_a(getRainType(betaType)).func_205419_a(getCategory(betaType)).func_205421_a(DEPTH)
                .func_205420_b(SCALE).func_205414_c(getTemperature(betaType)).func_205417_d(getDownfall(betaType))
                .func_205412_a(4159204).func_205413_b(329011).func_205418_a(null));
        this.betaType = betaType;
        DefaultBiomeFeatures.func_222300_a(this);
        DefaultBiomeFeatures.func_222333_d(this);
        DefaultBiomeFeatures.func_222335_f(this);
        DefaultBiomeFeatures.func_222288_h(this);
        DefaultBiomeFeatures.func_222282_l(this);
        DefaultBiomeFeatures.func_222337_am(this);
        DefaultBiomeFeatures.func_222297_ap(this);
        // Copies the plains biome's spawn entries for every classification. Classifications with
        // no plains entries add nothing.
        for (EntityClassification classification : EntityClassification.values()) {
            for (Biome.SpawnListEntry entry : Biomes.field_76772_c.func_76747_a(classification)) {
                func_201866_a(classification, entry);
            }
        }
    }

    public BetaBiomeType getBetaType() {
        return betaType;
    }

    /**
     * Places the host's features of every stage; at the vegetal stage also grows this kind's trees
     * at random columns of the chunk being generated (the host passes its WorldGenRegion), each on
     * the first non-air block found scanning down from y 127. A spot the tree generator refuses is simply skipped.
     */
    @Override
    public void func_203608_a(GenerationStage.Decoration stage, ChunkGenerator<? extends GenerationSettings> generator,
            IWorld world, long seed, SharedSeedRandom random, BlockPos chunkOrigin) {
        // The host's features for this stage are placed first. At the vegetal stage the trees
        // therefore go in after the host's plants.
        super.func_203608_a(stage, generator, world, seed, random, chunkOrigin);
        if (stage != GenerationStage.Decoration.VEGETAL_DECORATION) {
            return;
        }
        // The host is expected to pass a WorldGenRegion. Any other IWorld would throw
        // ClassCastException here.
        WorldGenRegion region = (WorldGenRegion) world;
        // The chunk's seeded random is used in a fixed order: the count roll, then x and z for
        // each tree, then the tree's own draws. Changing this order changes every world made from
        // a given seed.
        int trees = getTreeCount(random);
        for (int i = 0; i < trees; i++) {
            // Column 0..15 inside the chunk, offset from the chunk's origin.
            int x = chunkOrigin.func_177958_n() + random.nextInt(16);
            int z = chunkOrigin.func_177952_p() + random.nextInt(16);
            int surfaceY = findSurface(region, x, z);
            // -1 means the column is all air from 127 down to 0, so no tree is placed there.
            if (surfaceY < 0) {
                continue;
            }
            // The tree starts one block above the surface found.
            BetaTreeGenerator.generate(region, random, new BlockPos(x, surfaceY + 1, z), betaType);
        }
    }

    private static int findSurface(WorldGenRegion region, int x, int z) {
        // Blocks above 127 are never looked at. Plants and leaves count as surface because any
        // non-air block stops the scan.
        for (int y = SURFACE_SCAN_TOP; y >= 0; y--) {
            BlockPos pos = new BlockPos(x, y, z);
            if (!region.func_180495_p(pos).isAir(region, pos)) {
                return y;
            }
        }
        return -1;
    }

    /**
     * Forests, rainforests and taiga grow five trees a chunk, seasonal forests two, the open kinds
     * none; one chunk in ten of those gets one more. Deserts and tundra stay bare.
     */
    private int getTreeCount(Random random) {
        int trees;
        switch (betaType) {
            case RAINFOREST:
            case FOREST:
            case TAIGA:
                trees = 5;
                break;
            case SEASONAL_FOREST:
                trees = 2;
                break;
            case DESERT:
            case TUNDRA:
                // Returns early, so no bonus roll is made and no random value is drawn.
                return 0;
            // Swampland, savanna, shrubland and plains get no base trees but still roll for the
            // bonus tree.
            default:
                trees = 0;
                break;
        }
        if (random.nextInt(10) == 0) {
            trees++;
        }
        return trees;
    }

    /** Beta's deserts stay dry, its taiga and tundra get snow. */
    private static Biome.RainType getRainType(BetaBiomeType type) {
        switch (type) {
            case DESERT:
                return Biome.RainType.NONE;
            case TAIGA:
            case TUNDRA:
                return Biome.RainType.SNOW;
            default:
                return Biome.RainType.RAIN;
        }
    }

    /**
     * Shrubland and plains fall through to the PLAINS category.
     */
    private static Biome.Category getCategory(BetaBiomeType type) {
        switch (type) {
            case RAINFOREST:
            case SEASONAL_FOREST:
            case FOREST:
                return Biome.Category.FOREST;
            case SWAMPLAND:
                return Biome.Category.SWAMP;
            case SAVANNA:
                return Biome.Category.SAVANNA;
            case TAIGA:
                return Biome.Category.TAIGA;
            case DESERT:
                return Biome.Category.DESERT;
            case TUNDRA:
                return Biome.Category.ICY;
            default:
                return Biome.Category.PLAINS;
        }
    }

    // Each kind's temperature and downfall lie inside its own cell of BetaBiomeProvider's climate
    // table.
    private static float getTemperature(BetaBiomeType type) {
        switch (type) {
            case RAINFOREST:
            case SEASONAL_FOREST:
            case DESERT:
            case PLAINS:
                // Example: desert at 1.0 with downfall 0.05 gives wetness 0.05. That is below 0.2
                // and the temperature is at least 0.95, so getBiomeType returns DESERT.
                return 1.0F;
            case SWAMPLAND:
                return 0.6F;
            case FOREST:
            case SAVANNA:
            case SHRUBLAND:
                return 0.8F;
            case TAIGA:
                return 0.3F;
            case TUNDRA:
            default:
                return 0.05F;
        }
    }

    private static float getDownfall(BetaBiomeType type) {
        switch (type) {
            case RAINFOREST:
                return 0.95F;
            case SWAMPLAND:
                return 0.9F;
            case SEASONAL_FOREST:
                return 0.7F;
            case FOREST:
                return 0.6F;
            case SAVANNA:
                return 0.1F;
            case SHRUBLAND:
                return 0.35F;
            case TAIGA:
                return 0.8F;
            case DESERT:
                return 0.05F;
            case PLAINS:
                return 0.3F;
            case TUNDRA:
            default:
                return 0.2F;
        }
    }
}
