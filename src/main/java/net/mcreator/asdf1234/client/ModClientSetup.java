/*
 * Registers the mod's client-only rendering during client setup: render layers for three blocks,
 * renderers for each framed-picture, canvas, station and statue block entity, the station storage
 * screen, and renderers for the golem, its rock projectile and the trader. The three static
 * configure methods are called from elsewhere with an item's properties and attach a per-item
 * stack renderer. Nothing here keeps state; each registration hands the game a factory that it
 * calls later.
 */
package net.mcreator.asdf1234.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.asdf1234.block.CustombedfootBlock;
import net.mcreator.asdf1234.block.Frame1x1Block;
import net.mcreator.asdf1234.block.Frame1x2Block;
import net.mcreator.asdf1234.block.Frame2x1Block;
import net.mcreator.asdf1234.block.Frame2x2Block;
import net.mcreator.asdf1234.block.MobSpawnBlockerBlock;
import net.mcreator.asdf1234.block.PaintedCanvasBlock;
import net.mcreator.asdf1234.block.PaintingStationBlock;
import net.mcreator.asdf1234.block.SpawnpointblockBlock;
import net.mcreator.asdf1234.block.StoneGolemStatueBlock;
import net.mcreator.asdf1234.client.gui.PaintingStationStorageScreen;
import net.mcreator.asdf1234.client.model.Frame1x2Model;
import net.mcreator.asdf1234.client.model.Frame2x1Model;
import net.mcreator.asdf1234.client.model.Frame2x2Model;
import net.mcreator.asdf1234.client.model.StoneGolemModel;
import net.mcreator.asdf1234.client.model.TraderModel;
import net.mcreator.asdf1234.client.renderer.item.FrameItemRenderer;
import net.mcreator.asdf1234.client.renderer.item.PaintingStationItemRenderer;
import net.mcreator.asdf1234.client.renderer.item.StoneGolemStatueItemRenderer;
import net.mcreator.asdf1234.client.renderer.tileentity.Frame1x1Renderer;
import net.mcreator.asdf1234.client.renderer.tileentity.PaintedCanvasRenderer;
import net.mcreator.asdf1234.client.renderer.tileentity.PaintingStationRenderer;
import net.mcreator.asdf1234.client.renderer.tileentity.StoneGolemStatueRenderer;
import net.mcreator.asdf1234.client.renderer.tileentity.WallFrameRenderer;
import net.mcreator.asdf1234.entity.StoneGolemEntity;
import net.mcreator.asdf1234.entity.StoneGolemRockProjectileEntity;
import net.mcreator.asdf1234.entity.TraderEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribes on the mod event bus and only on the client distribution, so onClientSetup runs once
 * during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "asdf1234", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModClientSetup {
	/**
	 * Only static members, so no instances are made.
	 */
	private ModClientSetup() {
	}

	public static void configureFrameItemProperties(Item.Properties properties) {
		// The nested suppliers mean FrameItemRenderer is only touched when the outer supplier is
		// called, and each call of the inner supplier builds a new renderer.
		properties.setISTER(() -> () -> new FrameItemRenderer());
	}

	/**
	 * Same pattern as the frame item, using the painting station's item renderer.
	 */
	public static void configurePaintingStationItemProperties(Item.Properties properties) {
		properties.setISTER(() -> () -> new PaintingStationItemRenderer());
	}

	/**
	 * Same pattern as the frame item, using the statue's item renderer.
	 */
	public static void configureStoneGolemStatueItemProperties(Item.Properties properties) {
		properties.setISTER(() -> () -> new StoneGolemStatueItemRenderer());
	}

	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// The same render layer is used for this block and the spawn-point block, while the mob
		// spawn blocker gets a different one.
		RenderTypeLookup.setRenderLayer(CustombedfootBlock.block, RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(MobSpawnBlockerBlock.block, RenderType.func_228639_c_());
		RenderTypeLookup.setRenderLayer(SpawnpointblockBlock.block, RenderType.func_228643_e_());
		// The single-block frame has its own renderer; the larger frames below share
		// WallFrameRenderer.
		ClientRegistry.bindTileEntityRenderer(Frame1x1Block.tileEntityType, Frame1x1Renderer::new);
		// The two numbers match the model, so 1x2 passes 1 then 2 and 2x1 passes 2 then 1.
		ClientRegistry.bindTileEntityRenderer(Frame1x2Block.tileEntityType, dispatcher -> new WallFrameRenderer<>(dispatcher, new Frame1x2Model(), 1, 2));
		ClientRegistry.bindTileEntityRenderer(Frame2x1Block.tileEntityType, dispatcher -> new WallFrameRenderer<>(dispatcher, new Frame2x1Model(), 2, 1));
		ClientRegistry.bindTileEntityRenderer(Frame2x2Block.tileEntityType, dispatcher -> new WallFrameRenderer<>(dispatcher, new Frame2x2Model(), 2, 2));
		ClientRegistry.bindTileEntityRenderer(PaintedCanvasBlock.tileEntityType, PaintedCanvasRenderer::new);
		ClientRegistry.bindTileEntityRenderer(PaintingStationBlock.tileEntityType, PaintingStationRenderer::new);
		ClientRegistry.bindTileEntityRenderer(StoneGolemStatueBlock.tileEntityType, StoneGolemStatueRenderer::new);
		// Ties the station's storage container type to the screen constructor, so opening that
		// container on the client shows PaintingStationStorageScreen.
		ScreenManager.func_216911_a(PaintingStationBlock.storageContainerType, PaintingStationStorageScreen::new);

		// The last MobRenderer argument is the shadow size, 0.75 for the golem and 0.4 for the
		// trader.
		RenderingRegistry.registerEntityRenderingHandler(StoneGolemEntity.ENTITY_TYPE, renderManager -> new MobRenderer<StoneGolemEntity.CustomEntity, StoneGolemModel<StoneGolemEntity.CustomEntity>>(renderManager, new StoneGolemModel<>(), 0.75f) {
			@Override
			public ResourceLocation func_110775_a(StoneGolemEntity.CustomEntity entity) {
				// Every golem instance uses the same texture.
				return StoneGolemEntity.STONE_GOLEM_TEXTURE;
			}

			@Override
			protected float func_77037_a(StoneGolemEntity.CustomEntity entityLivingBaseIn) {
				// Returns a fixed 90 regardless of the entity.
				return 90.0F;
			}
		});
		// The projectile is drawn as a flat item sprite using the game's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(StoneGolemRockProjectileEntity.ENTITY_TYPE,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(TraderEntity.ENTITY_TYPE, renderManager -> new MobRenderer<TraderEntity.CustomEntity, TraderModel<TraderEntity.CustomEntity>>(renderManager, new TraderModel<>(), 0.4f) {
			{
				// The held-item layer lets items in the trader's hands be drawn along with its
				// model.
				this.func_177094_a(new HeldItemLayer<TraderEntity.CustomEntity, TraderModel<TraderEntity.CustomEntity>>(this));
			}

			@Override
			public ResourceLocation func_110775_a(TraderEntity.CustomEntity entity) {
				return TraderEntity.TRADER_TEXTURE;
			}

			@Override
			protected void func_225620_a_(TraderEntity.CustomEntity entity, MatrixStack matrixStack, float partialTickTime) {
				// Applies 0.9375, that is 15/16, equally on all three axes of the matrix stack, so
				// the trader is drawn slightly smaller than its model.
				matrixStack.func_227862_a_(0.9375F, 0.9375F, 0.9375F);
			}
		});
	}
}
