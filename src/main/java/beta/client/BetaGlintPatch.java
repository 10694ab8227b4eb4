package beta.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.util.Util;

public final class BetaGlintPatch {
    private BetaGlintPatch() {
    }

    /**
     * Pushes a translated and scaled texture matrix for the glint, so the caller must pop it after
     * drawing.
     */
    public static void setupCustomGlintTexturing(float scale) {
        RenderSystem.matrixMode(5890);
        RenderSystem.pushMatrix();
        RenderSystem.loadIdentity();
        long glintTime = Util.func_211177_b() * 8L;
        // The clock is multiplied by 8 before the modulo, so the phase runs 0 to 1 once every 3125
        // clock units.
        float phase = (float)(glintTime % 25000L) / 25000.0F;
        // The offset goes from 0 to 0.5 over each period, then jumps back to 0.
        float primaryScroll = phase * 0.5F;
        RenderSystem.translatef(primaryScroll, primaryScroll, 0.0F);
        RenderSystem.scalef(scale, scale, scale);
        RenderSystem.matrixMode(5888);
    }
}
