package net.mcreator.asdf1234.client.renderer.tileentity;

import net.mcreator.asdf1234.block.StoneGolemStatueBlock;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

// Blank placeholder: draws nothing.
public class StoneGolemStatueRenderer extends TileEntityRenderer<StoneGolemStatueBlock.CustomTileEntity> {
	public StoneGolemStatueRenderer(TileEntityRendererDispatcher dispatcher) {
		super(dispatcher);
	}
}
