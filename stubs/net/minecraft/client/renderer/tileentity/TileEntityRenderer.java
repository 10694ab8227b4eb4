// Stand-in for the host (Minecraft 1.15.2 / Forge): base of tile entity renderers; nothing to draw.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
	protected final TileEntityRendererDispatcher field_228858_b_;

	public TileEntityRenderer(TileEntityRendererDispatcher dispatcher) {
		this.field_228858_b_ = dispatcher;
	}
}
