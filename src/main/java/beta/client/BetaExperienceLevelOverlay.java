/*
 * Draws the player's experience level as text over the HUD after the experience bar element is
 * rendered, centred horizontally near the bottom of the window.
 */
package beta.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "asdf1234",
        value = {Dist.CLIENT},
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public final class BetaExperienceLevelOverlay {
    private static final int EXPERIENCE_LEVEL_COLOR = 0x98E360;

    private BetaExperienceLevelOverlay() {
    }

    @SubscribeEvent
    public static void onRenderExperiencePost(RenderGameOverlayEvent.Post event) {
        // Post fires once per overlay element, so anything other than the experience bar is
        // ignored.
        if (event.getType() != RenderGameOverlayEvent.ElementType.EXPERIENCE) {
            return;
        }

        Minecraft minecraft = Minecraft.func_71410_x();
        ClientPlayerEntity player = minecraft.field_71439_g;
        // Level 0 or below, or no player, draws nothing.
        if (player == null || player.field_71068_ca <= 0) {
            return;
        }

        FontRenderer fontRenderer = minecraft.field_71466_p;
        String levelText = Integer.toString(player.field_71068_ca);
        // Centred by subtracting the text's width from the window width and halving the
        // difference.
        int x = (event.getWindow().func_198107_o() - fontRenderer.func_78256_a(levelText)) / 2;
        // 31 plus 4 places the text 35 units above the bottom edge.
        int y = event.getWindow().func_198087_p() - 31 - 4;
        fontRenderer.func_211126_b(levelText, x, y, EXPERIENCE_LEVEL_COLOR);
    }
}
