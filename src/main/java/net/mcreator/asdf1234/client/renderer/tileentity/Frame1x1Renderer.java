/*
 * Tile entity renderer bound to Frame1x1Block's tile entity type parameter. Its render override is
 * empty, so frame tile entities are processed each frame but add nothing to the buffers.
 */
package net.mcreator.asdf1234.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.asdf1234.block.Frame1x1Block;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

// Blank placeholder: draws nothing.
public class Frame1x1Renderer extends TileEntityRenderer<Frame1x1Block.CustomTileEntity> {
	/**
	 * Only hands the dispatcher to the base renderer; there is no state of its own.
	 */
	public Frame1x1Renderer(TileEntityRendererDispatcher dispatcher) {
		super(dispatcher);
	}

	/**
	 * Empty: partial ticks, light and overlay are ignored and nothing is pushed onto the matrix
	 * stack.
	 */
	@Override
	public void func_225616_a_(Frame1x1Block.CustomTileEntity tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
	}
}
