package beta.worldgen;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

import beta.biome.BetaSimpleBiome;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;

/**
 * Places one BetaSimpleBiome per BetaBiomeType by the climate that BetaClimateSampler gives at the
 * world's seed, and makes that seed the one the grass and foliage colours use.
 */
public class BetaBiomeProvider extends BiomeProvider {
    /** One biome object per kind, shared by every provider. */
    private static final Map<BetaBiomeType, BetaSimpleBiome> BIOMES = createBiomes();

    private final BetaClimateSampler climateSampler;

    public BetaBiomeProvider(long seed) {
        // The provider's biome set always holds every kind, whatever the seed.
        super(new HashSet<Biome>(BIOMES.values()));
        this.climateSampler = new BetaClimateSampler(seed);
        // Each new provider sets the colour seed to its own.
        BetaClimateColors.setActiveSeed(seed);
    }

    private static Map<BetaBiomeType, BetaSimpleBiome> createBiomes() {
        // Holds one entry per constant, so getBiome returns null only for a null type.
        Map<BetaBiomeType, BetaSimpleBiome> biomes = new EnumMap<BetaBiomeType, BetaSimpleBiome>(BetaBiomeType.class);
        for (BetaBiomeType type : BetaBiomeType.values()) {
            biomes.put(type, new BetaSimpleBiome(type));
        }
        return biomes;
    }

    public static BetaSimpleBiome getBiome(BetaBiomeType type) {
        return BIOMES.get(type);
    }

    /**
     * Noise coordinates are block coordinates divided by 4; the climate is read at the first block
     * of the cell. The height does not matter.
     */
    @Override
    public Biome func_225526_b_(int noiseX, int noiseY, int noiseZ) {
        // << 2 multiplies by 4, negatives included. For example, noise cell (3, y, -2) samples
        // block (12, -8).
        BetaClimateSampler.ClimateSample sample = climateSampler.sample(noiseX << 2, noiseZ << 2);
        return BIOMES.get(getBiomeType(sample.temperature, sample.humidity));
    }

    /**
     * The Beta climate table. Humidity is first scaled by temperature, as in BetaClimateColors,
     * because cold air holds little water: cold gives tundra or taiga, hot and dry desert, mild and
     * wet swamp, and the warmest, wettest cells rainforest.
     */
    public static BetaBiomeType getBiomeType(double temperature, double humidity) {
        // Example: temperature 0.8 and humidity 0.5 give wetness 0.4. That is not below 0.2, not
        // over 0.5, and the temperature is between 0.5 and 0.97 with wetness at least 0.35, so the
        // result is FOREST.
        double wetness = humidity * temperature;
        // The checks run in order and the first match wins. Below 0.1 the result is tundra,
        // whatever the humidity.
        if (temperature < 0.1D) {
            return BetaBiomeType.TUNDRA;
        }
        if (wetness < 0.2D) {
            if (temperature < 0.5D) {
                return BetaBiomeType.TUNDRA;
            }
            return temperature < 0.95D ? BetaBiomeType.SAVANNA : BetaBiomeType.DESERT;
        }
        if (wetness > 0.5D && temperature < 0.7D) {
            return BetaBiomeType.SWAMPLAND;
        }
        if (temperature < 0.5D) {
            return BetaBiomeType.TAIGA;
        }
        if (temperature < 0.97D) {
            return wetness < 0.35D ? BetaBiomeType.SHRUBLAND : BetaBiomeType.FOREST;
        }
        if (wetness < 0.45D) {
            return BetaBiomeType.PLAINS;
        }
        return wetness < 0.9D ? BetaBiomeType.SEASONAL_FOREST : BetaBiomeType.RAINFOREST;
    }
}
