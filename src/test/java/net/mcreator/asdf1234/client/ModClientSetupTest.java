/*
 * Starts a world so client setup has run, then checks what setup bound. This covers render layers
 * for three blocks, and tile entity renderers including the sized wall frames. It also covers the
 * screen for the painting station's storage container, the entity renderers with their textures
 * and layers, and item renderers for three block items. Each binding is looked up through the same
 * registry or manager the game uses, so a skipped registration fails the test.
 */
package net.mcreator.asdf1234.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import example.TestGame;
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
import net.mcreator.asdf1234.client.renderer.tileentity.WallFrameRenderer;
import net.mcreator.asdf1234.entity.StoneGolemEntity;
import net.mcreator.asdf1234.entity.StoneGolemRockProjectileEntity;
import net.mcreator.asdf1234.entity.TraderEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.jupiter.api.Test;

class ModClientSetupTest {
	/** Client setup binds the render layers, renderers, the storage screen and the item renderers. */
	@Test
	void clientSetupBindsEverything() throws Exception {
		TestGame.start("default");
		Minecraft minecraft = Minecraft.func_71410_x();
		// Two blocks must use the layer from func_228643_e_, and the mob spawn blocker must use
		// the one from func_228639_c_. assertSame needs the lookup to return the very object each
		// call gives.
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(CustombedfootBlock.block));
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(SpawnpointblockBlock.block));
		assertSame(RenderType.func_228639_c_(), RenderTypeLookup.getRenderLayer(MobSpawnBlockerBlock.block));

		for (TileEntityType<?> type : new TileEntityType<?>[] {Frame1x1Block.tileEntityType, PaintedCanvasBlock.tileEntityType,
				PaintingStationBlock.tileEntityType, StoneGolemStatueBlock.tileEntityType})
			assertNotNull(ClientRegistry.getRenderer(type));
		// Row i gives width, then height, for wallFrames[i], so the 1x2 frame must report width 1
		// and height 2.
		int[][] sizes = {{1, 2}, {2, 1}, {2, 2}};
		TileEntityType<?>[] wallFrames = {Frame1x2Block.tileEntityType, Frame2x1Block.tileEntityType, Frame2x2Block.tileEntityType};
		for (int i = 0; i < 3; i++) {
			WallFrameRenderer<?> renderer = (WallFrameRenderer<?>) ClientRegistry.getRenderer(wallFrames[i]);
			assertEquals(sizes[i][0], renderer.getWidthBlocks());
			assertEquals(sizes[i][1], renderer.getHeightBlocks());
		}

		// The buffer carries only the block position (2, 64, 0) as the extra data the screen opens
		// with.
		PacketBuffer buffer = new PacketBuffer();
		buffer.func_179255_a(new BlockPos(2, 64, 0));
		ScreenManager.openScreenWithData(PaintingStationBlock.storageContainerType, minecraft, 1, new StringTextComponent("Station"), buffer);
		assertTrue(minecraft.field_71462_r instanceof PaintingStationStorageScreen);

		EntityRendererManager manager = minecraft.func_175598_ae();
		MobRenderer<StoneGolemEntity.CustomEntity, ?> golem = (MobRenderer<StoneGolemEntity.CustomEntity, ?>) RenderingRegistry
				.getRenderer(StoneGolemEntity.ENTITY_TYPE, manager);
		// Passing null as the entity shows that the texture lookup does not read the entity.
		assertSame(StoneGolemEntity.STONE_GOLEM_TEXTURE, golem.func_110775_a(null));
		// getDeclaredMethod only finds methods declared by the renderer's own class, so this also
		// checks that the golem renderer declares func_77037_a itself. The method must return 90
		// even for a null entity.
		Method deathRotation = golem.getClass().getDeclaredMethod("func_77037_a", StoneGolemEntity.CustomEntity.class);
		deathRotation.setAccessible(true);
		// The (Object) cast makes null a single argument rather than the varargs array.
		assertEquals(90.0F, (Float) deathRotation.invoke(golem, (Object) null));
		assertNotNull(RenderingRegistry.getRenderer(StoneGolemRockProjectileEntity.ENTITY_TYPE, manager));
		MobRenderer<TraderEntity.CustomEntity, ?> trader = (MobRenderer<TraderEntity.CustomEntity, ?>) RenderingRegistry
				.getRenderer(TraderEntity.ENTITY_TYPE, manager);
		assertSame(TraderEntity.TRADER_TEXTURE, trader.func_110775_a(null));
		// The trader renderer's first layer must be a HeldItemLayer.
		assertTrue(trader.getLayers().get(0) instanceof HeldItemLayer);

		assertNotNull(Frame1x1Block.item.getItemStackTileEntityRenderer());
		assertNotNull(PaintingStationBlock.item.getItemStackTileEntityRenderer());
		assertNotNull(StoneGolemStatueBlock.item.getItemStackTileEntityRenderer());
	}
}
