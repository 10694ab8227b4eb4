/*
 * Tints grass and foliage blocks by the Beta climate colours when the block's biome is a
 * BetaSimpleBiome, and by vanilla biome colours otherwise. Client setup switches BetaClimateColors
 * to its texture colormaps and turns off the legacy cold/wet grass colour. The block colour event
 * then binds the two private colour providers to fixed block lists, so the colour lookups run only
 * when those blocks are tinted.
 */
package beta.client;

import beta.biome.BetaSimpleBiome;
import beta.worldgen.BetaBiomeType;
import beta.worldgen.BetaClimateColors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.GrassColors;
import net.minecraft.world.ILightReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeColors;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class BetaColorModeHotkey {
    private BetaColorModeHotkey() {
    }

    /**
     * Only an IWorldReader can be asked for a biome; other readers, and BetaSimpleBiome misses,
     * fall through to the vanilla biome grass colour.
     */
    private static int getGrassColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex) {
        if (world == null || pos == null) {
            // With no world or position there is nothing to sample, so a single colormap value at
            // 0.5 and 1.0 is returned.
            return GrassColors.func_77480_a(0.5D, 1.0D);
        }

        if (world instanceof IWorldReader) {
            Biome biome = ((IWorldReader)world).func_226691_t_(pos);
            if (biome instanceof BetaSimpleBiome) {
                BetaBiomeType betaType = ((BetaSimpleBiome)biome).getBetaType();
                // Beta colours depend only on block X and Z plus the beta biome type, so height
                // has no effect on the tint.
                return BetaClimateColors.getGrassColorForCoords(pos.func_177958_n(), pos.func_177952_p(), betaType);
            }
        }

        return BiomeColors.func_228358_a_(world, pos);
    }

    private static int getFoliageColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex) {
        if (world == null || pos == null) {
            return getVanillaFoliageFallback(state, world, pos);
        }

        // The two blocks excluded here never take the Beta colour and always get their fixed
        // FoliageColors value from the fallback.
        if (world instanceof IWorldReader && state.func_177230_c() != Blocks.field_196645_X && state.func_177230_c() != Blocks.field_196647_Y) {
            Biome biome = ((IWorldReader)world).func_226691_t_(pos);
            if (biome instanceof BetaSimpleBiome) {
                BetaBiomeType betaType = ((BetaSimpleBiome)biome).getBetaType();
                return BetaClimateColors.getFoliageColorForCoords(pos.func_177958_n(), pos.func_177952_p(), betaType);
            }
        }

        return getVanillaFoliageFallback(state, world, pos);
    }

    /**
     * Chosen in order: the two fixed-colour blocks first, then the biome foliage colour when a
     * position exists, and finally the plain FoliageColors default.
     */
    private static int getVanillaFoliageFallback(BlockState state, ILightReader world, BlockPos pos) {
        if (state.func_177230_c() == Blocks.field_196645_X) {
            return FoliageColors.func_77466_a();
        } else if (state.func_177230_c() == Blocks.field_196647_Y) {
            return FoliageColors.func_77469_b();
        } else if (world != null && pos != null) {
            return BiomeColors.func_228361_b_(world, pos);
        } else {
            return FoliageColors.func_77468_c();
        }
    }

    @Mod.EventBusSubscriber(
            modid = "asdf1234",
            value = {Dist.CLIENT},
            bus = Mod.EventBusSubscriber.Bus.MOD
    )
    public static final class ClientSetupEvents {
        private ClientSetupEvents() {
        }

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Use the texture colormaps for grass and foliage, without the legacy cold/wet grass color.
            BetaClimateColors.setUseGrassTextureColormap(true);
            BetaClimateColors.setUseFoliageTextureColormap(true);
            BetaClimateColors.setUseLegacyGrassColdWetColor(false);
        }

        @SubscribeEvent
        public static void onRegisterBlockColors(ColorHandlerEvent.Block event) {
            // Every block in this array is coloured by getGrassColor, whatever its tint index.
            event.getBlockColors().func_186722_a((state, world, pos, tintIndex) -> BetaColorModeHotkey.getGrassColor(state, world, pos, tintIndex), new Block[]{Blocks.field_196658_i, Blocks.field_150349_c, Blocks.field_196804_gh, Blocks.field_196554_aH, Blocks.field_196805_gi});
            // Both fixed-colour blocks are also registered here, but getFoliageColor always routes
            // them to the fallback.
            event.getBlockColors().func_186722_a((state, world, pos, tintIndex) -> BetaColorModeHotkey.getFoliageColor(state, world, pos, tintIndex), new Block[]{Blocks.field_196642_W, Blocks.field_196645_X, Blocks.field_196647_Y, Blocks.field_196648_Z, Blocks.field_196572_aa, Blocks.field_196574_ab});
        }
    }
}
