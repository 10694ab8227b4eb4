package beta.worldgen;

/**
 * The Beta 1.7.3 biome kinds that BetaBiomeProvider places by climate. BetaTreeGenerator grows its
 * own trees for RAINFOREST, FOREST and TAIGA; every other kind takes its default mix.
 */
public enum BetaBiomeType {
    /**
     * BetaBiomeProvider makes one biome for every constant, so adding a constant adds a biome.
     */
    RAINFOREST,
    SWAMPLAND,
    SEASONAL_FOREST,
    FOREST,
    SAVANNA,
    SHRUBLAND,
    TAIGA,
    DESERT,
    PLAINS,
    TUNDRA
}
