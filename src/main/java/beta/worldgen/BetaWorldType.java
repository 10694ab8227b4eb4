package beta.worldgen;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;

/**
 * The "beta173" world type. Its overworld's chunk generator is the vanilla overworld one over a
 * BetaBiomeProvider, which places Beta biomes by climate at the world's seed.
 */
public class BetaWorldType extends WorldType {
    public BetaWorldType() {
        // World types are looked up by this name, as startWorld does with "beta173".
        super("beta173");
    }

    @Override
    public ChunkGenerator<?> createChunkGenerator(World world) {
        // Each chunk generator gets a new provider, which also resets the colour seed.
        return new OverworldChunkGenerator(world, new BetaBiomeProvider(world.func_72912_H().func_76063_b()),
                new OverworldGenSettings());
    }
}
