/*
 * Client-side handler for the overlay text event; it returns early when no player is loaded and
 * otherwise does nothing further while OVERLAY_ENABLED is false.
 */
package elnovik.procedures;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "asdf1234", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class HungerDebugOverlay {

    /**
     * A compile-time constant checked after the player null test in the handler.
     */
    private static final boolean OVERLAY_ENABLED = false;

    private HungerDebugOverlay() {
    }

    @SubscribeEvent
    public static void onRenderOverlayText(RenderGameOverlayEvent.Text event) {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft.field_71439_g == null)
            return;
        if (!OVERLAY_ENABLED)
            return;
    }
}
