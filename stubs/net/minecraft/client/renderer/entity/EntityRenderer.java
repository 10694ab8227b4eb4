// Stand-in for the host (Minecraft 1.15.2 / Forge): draws one kind of entity; render only counts the call and keeps the transform it was given.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;
	protected float field_76989_e;
	private int renderCount;
	private double[] lastRenderTransform;

	protected EntityRenderer(EntityRendererManager renderManager) {
		this.field_76990_c = renderManager;
	}

	public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight) {
		// Draws no name tag, unlike Minecraft's, which may.
		renderCount++;
		lastRenderTransform = matrixStack.getTop();
	}

	public abstract ResourceLocation func_110775_a(T entity);

	// Stand-in getters for runs: how often render reached the model, and the transform it had then.
	public int getRenderCount() {
		return renderCount;
	}

	public double[] getLastRenderTransform() {
		return lastRenderTransform;
	}
}
