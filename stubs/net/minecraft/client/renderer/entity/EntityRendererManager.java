// Stand-in for the host (Minecraft 1.15.2 / Forge): the renderer of each entity type (players: one PlayerRenderer); renders an entity at a place relative to the camera.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final PlayerRenderer playerRenderer = new PlayerRenderer(this);

	// Stand-in: the renderer for entities of the type (Forge's RenderingRegistry fills these).
	public <T extends Entity> void register(EntityType<T> type, EntityRenderer<? super T> renderer) {
		renderers.put(type, renderer);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		// One renderer for every player; Minecraft picks by skin model.
		if (entity instanceof AbstractClientPlayerEntity)
			return (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderer;
		return (EntityRenderer<? super T>) renderers.get(entity.func_200600_R());
	}

	public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight) {
		EntityRenderer<? super E> renderer = func_78713_a(entity);
		if (renderer == null)
			return;
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(x, y, z);
		// Minecraft also draws shadow and fire here.
		renderer.func_225623_a_(entity, yaw, partialTicks, matrixStack, buffers, packedLight);
		matrixStack.func_227865_b_();
	}

	// Packed light: always full brightness here.
	public <E extends Entity> int func_229085_a_(E entity, float partialTicks) {
		return 0xF000F0;
	}
}
