/*
 * Generic tile entity renderer that stores a frame width and height in blocks and exposes them
 * through getters. One class can therefore serve frames of several sizes, for example 1x2, 2x1 and
 * 2x2.
 */
package net.mcreator.asdf1234.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;

// Blank placeholder: draws nothing; keeps the frame's size in blocks.
public class WallFrameRenderer<T extends TileEntity> extends TileEntityRenderer<T> {
	/**
	 * Fixed at construction; no range is checked, so zero or negative values are stored as given.
	 */
	private final int widthBlocks;
	private final int heightBlocks;

	/**
	 * The width and height are copied in unchanged; each instance is tied to one frame size.
	 */
	public WallFrameRenderer(TileEntityRendererDispatcher dispatcher, EntityModel<?> model, int widthBlocks, int heightBlocks) {
		super(dispatcher);
		this.widthBlocks = widthBlocks;
		this.heightBlocks = heightBlocks;
	}

	/**
	 * Returns the width exactly as passed to the constructor.
	 */
	public int getWidthBlocks() {
		return widthBlocks;
	}

	public int getHeightBlocks() {
		return heightBlocks;
	}

	/**
	 * Empty, so the stored size never affects drawing.
	 */
	@Override
	public void func_225616_a_(T tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
	}
}
