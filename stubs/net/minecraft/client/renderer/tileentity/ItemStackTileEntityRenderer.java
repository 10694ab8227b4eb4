// Stand-in for the host (Minecraft 1.15.2 / Forge): base of the renderers that draw items like tile entities; nothing to draw.
package net.minecraft.client.renderer.tileentity;

public class ItemStackTileEntityRenderer {
}
