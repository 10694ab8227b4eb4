// Stand-in for the host (Minecraft 1.15.2 / Forge): a living entity renderer with a model and layers; render applies preRenderCallback inside a push/pop.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	protected M field_77045_g;
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	@Override
	public M func_217764_d() {
		return field_77045_g;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return field_177097_h.add(layer);
	}

	// Stand-in: the layers added.
	public List<LayerRenderer<T, M>> getLayers() {
		return field_177097_h;
	}

	@Override
	public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight) {
		// Minecraft's living renderer also rotates, scales and poses the model, then draws the
		// model and every layer. This stub only pushes, applies the pre-render callback and
		// records the call, so added layers are never drawn.
		matrixStack.func_227860_a_();
		func_225620_a_(entity, matrixStack, partialTicks);
		super.func_225623_a_(entity, yaw, partialTicks, matrixStack, buffers, packedLight);
		matrixStack.func_227865_b_();
	}

	// Degrees the body tips over while dying.
	protected float func_77037_a(T entity) {
		return 90.0F;
	}

	protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTicks) {
	}
}
