package net.mcreator.asdf1234.client.renderer.tileentity;

import net.mcreator.asdf1234.block.PaintingStationBlock;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

// Blank placeholder: draws nothing.
public class PaintingStationRenderer extends TileEntityRenderer<PaintingStationBlock.CustomTileEntity> {
	public PaintingStationRenderer(TileEntityRendererDispatcher dispatcher) {
		super(dispatcher);
	}
}
