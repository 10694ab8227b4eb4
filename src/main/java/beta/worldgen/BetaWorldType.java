package beta.worldgen;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.provider.BiomeProvider;

/**
 * The "beta173" world type. Its overworld places Beta biomes by climate at the world's seed; the
 * terrain itself stays the default one.
 */
public class BetaWorldType extends WorldType {
    public BetaWorldType() {
        super("beta173");
    }

    @Override
    public BiomeProvider createBiomeProvider(World world) {
        return new BetaBiomeProvider(world.func_72912_H().func_76063_b());
    }
}
