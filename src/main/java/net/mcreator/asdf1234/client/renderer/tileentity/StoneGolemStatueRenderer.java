/*
 * Tile entity renderer typed to StoneGolemStatueBlock.CustomTileEntity. The render override is
 * empty, so statue tile entities produce no geometry even though the dispatcher still calls it for
 * each one.
 */
package net.mcreator.asdf1234.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.asdf1234.block.StoneGolemStatueBlock;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

// Blank placeholder: draws nothing.
public class StoneGolemStatueRenderer extends TileEntityRenderer<StoneGolemStatueBlock.CustomTileEntity> {
	/**
	 * Only hands the dispatcher to the base renderer; there is no state of its own.
	 */
	public StoneGolemStatueRenderer(TileEntityRendererDispatcher dispatcher) {
		super(dispatcher);
	}

	/**
	 * Empty: partial ticks, light and overlay are ignored and nothing is pushed onto the matrix
	 * stack.
	 */
	@Override
	public void func_225616_a_(StoneGolemStatueBlock.CustomTileEntity tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
	}
}
