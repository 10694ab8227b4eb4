// Stand-in for the host (Minecraft 1.15.2 / Forge): the player renderer; render posts RenderPlayerEvent.Pre (cancelled: nothing drawn), draws, then posts RenderPlayerEvent.Post.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
	public PlayerRenderer(EntityRendererManager renderManager) {
		// No layers are added here, unlike Minecraft's player renderer, which adds armour,
		// held-item and other layers.
		super(renderManager, new PlayerModel<AbstractClientPlayerEntity>(), 0.5F);
	}

	@Override
	public void func_225623_a_(AbstractClientPlayerEntity entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight) {
		if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(entity, this, partialTicks, matrixStack, buffers, packedLight)))
			return;
		super.func_225623_a_(entity, yaw, partialTicks, matrixStack, buffers, packedLight);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(entity, this, partialTicks, matrixStack, buffers, packedLight));
	}

	@Override
	public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) {
		// This texture is fixed in the stub, whereas Minecraft returns the player's own skin
		// location.
		return new ResourceLocation("minecraft", "textures/entity/steve.png");
	}
}
