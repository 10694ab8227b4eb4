package net.mcreator.asdf1234.client.renderer.tileentity;

import net.mcreator.asdf1234.block.PaintedCanvasBlock;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

// Blank placeholder: draws nothing.
public class PaintedCanvasRenderer extends TileEntityRenderer<PaintedCanvasBlock.CustomTileEntity> {
	public PaintedCanvasRenderer(TileEntityRendererDispatcher dispatcher) {
		super(dispatcher);
	}
}
