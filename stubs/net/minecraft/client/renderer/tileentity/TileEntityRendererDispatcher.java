// Stand-in for the host (Minecraft 1.15.2 / Forge): the dispatcher handed to tile entity renderer factories.
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher {
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
}
