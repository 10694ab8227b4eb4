/*
 * Adds the painting station: a block with a tile entity, its BlockItem, the tile entity type and a
 * storage container type, as the element with sort id 8. Using the block on the server opens
 * either the dye storage container or, through PaintingStationNetworking, the painting screen. The
 * tile entity keeps the canvas cells and a pixel budget for each colour. Dye items are converted
 * into that budget at PIXELS_PER_DYE pixels each, and painting a cell with a dye spends one pixel
 * of its colour.
 */
package net.mcreator.asdf1234.block;

import elnovik.painting.PaintCanvasData;
import elnovik.painting.PaintingStationNetworking;
import elnovik.painting.PaintingStationStorageContainer;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.mcreator.asdf1234.client.ModClientSetup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;

@Asdf1234ModElements.ModElement.Tag
public class PaintingStationBlock extends Asdf1234ModElements.ModElement {
	public static Block block;
	public static Item item;
	public static TileEntityType<CustomTileEntity> tileEntityType;
	public static ContainerType<PaintingStationStorageContainer> storageContainerType;

	public PaintingStationBlock(Asdf1234ModElements instance) {
		super(instance, 8);
		// Registers the station's packets while elements are still being constructed, so their ids
		// follow whatever messages were added before this element was built.
		PaintingStationNetworking.register(instance);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(block = new CustomBlock().setRegistryName("asdf1234:painting_station"));
		Item.Properties properties = new Item.Properties();
		ModClientSetup.configurePaintingStationItemProperties(properties);
		elements.items.add(item = new BlockItem(block, properties).setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
		tileEntityType = TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null);
		event.getRegistry().register(tileEntityType.setRegistryName("asdf1234:painting_station"));
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		// The client builds its container through this factory from the extra data written when
		// the server opens the menu, here the station position.
		storageContainerType = IForgeContainerType.create(PaintingStationStorageContainer::new);
		event.getRegistry().register(storageContainerType.setRegistryName("asdf1234:painting_station_storage"));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d));
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		/**
		 * A use opens the painting screen; a sneaking use opens the dye storage.
		 */
		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
			// The client side only reports success; all opening happens on the server.
			if (world.field_72995_K)
				return ActionResultType.SUCCESS;
			TileEntity tileEntity = world.func_175625_s(pos);
			// PASS lets the use fall through when the position holds no station tile entity or the
			// player is not a server player.
			if (!(tileEntity instanceof CustomTileEntity) || !(player instanceof ServerPlayerEntity))
				return ActionResultType.PASS;
			ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;
			BlockPos stationPos = pos.func_185334_h();
			if (player.func_225608_bj_()) {
				NetworkHooks.openGui(serverPlayer, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new TranslationTextComponent("block.asdf1234.painting_station");
					}

					@Override
					public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity menuPlayer) {
						// The provider captures stationPos, and the same position is written into
						// the opening buffer for the client's copy of the container.
						return new PaintingStationStorageContainer(windowId, inventory, stationPos);
					}
				}, buffer -> buffer.func_179255_a(stationPos));
			} else {
				PaintingStationNetworking.openPaintingScreen(serverPlayer, stationPos, (CustomTileEntity) tileEntity);
			}
			return ActionResultType.SUCCESS;
		}
	}

	/**
	 * Holds the 16x16 canvas (opaque ARGB, blank is dye colour 0) and the pixels stored per dye
	 * colour.
	 */
	public static class CustomTileEntity extends TileEntity {
		private int[] pixels = PaintCanvasData.createBlankPixels();
		private int[] storedColorPixels = new int[PaintCanvasData.COLOR_COUNT];

		public CustomTileEntity() {
			super(tileEntityType);
		}

		/**
		 * Both getters return copies, so callers cannot change the canvas or the budgets except
		 * through the setters and the change marking they do.
		 */
		public int[] getPixels() {
			return pixels.clone();
		}

		public int[] getColorPixels() {
			return storedColorPixels.clone();
		}

		/**
		 * Ids outside 0..15 read as zero.
		 */
		public int getStoredColorPixels(int colorId) {
			return colorId >= 0 && colorId < PaintCanvasData.COLOR_COUNT ? storedColorPixels[colorId] : 0;
		}

		public void setStoredColorPixels(int colorId, int count) {
			if (colorId < 0 || colorId >= PaintCanvasData.COLOR_COUNT)
				return;
			// Out-of-range ids are ignored; the count passes through
			// PaintCanvasData.sanitizeStoredColorPixels, and func_70296_d is called only when the
			// stored value actually changes.
			int sanitized = PaintCanvasData.sanitizeStoredColorPixels(count);
			if (storedColorPixels[colorId] != sanitized) {
				storedColorPixels[colorId] = sanitized;
				func_70296_d();
			}
		}

		/**
		 * True only for dye whose whole stack fits under the per-colour maximum.
		 */
		public boolean canAbsorbEntireDyeStack(ItemStack stack) {
			int colorId = PaintCanvasData.getDyeColorId(stack);
			// A negative id means the stack is not a dye, so the answer is false; for example,
			// with room for 3 whole dyes a stack of 4 returns false and a stack of 3 returns true.
			return colorId >= 0 && stack.func_190916_E() <= getRoomInDyes(colorId);
		}

		/**
		 * Takes as many dye items as fit under the per-colour maximum, shrinks the stack by that many
		 * and returns the number taken.
		 */
		public int absorbDyeStack(ItemStack stack) {
			int colorId = PaintCanvasData.getDyeColorId(stack);
			if (colorId < 0)
				return 0;
			int absorbed = Math.min(stack.func_190916_E(), getRoomInDyes(colorId));
			if (absorbed <= 0)
				return 0;
			// absorbed never exceeds the room in whole dyes, so the new total stays at or below
			// MAX_STORED_COLOR_PIXELS; the stack shrinks only after the budget is updated.
			setStoredColorPixels(colorId, storedColorPixels[colorId] + absorbed * PaintCanvasData.PIXELS_PER_DYE);
			stack.func_190918_g(absorbed);
			return absorbed;
		}

		private int getRoomInDyes(int colorId) {
			// Integer division drops a partial dye: if 20 pixels of room were left at 8 pixels per
			// dye, 2 dyes would fit; Math.max keeps the result from going negative.
			return Math.max(0, (PaintCanvasData.MAX_STORED_COLOR_PIXELS - storedColorPixels[colorId]) / PaintCanvasData.PIXELS_PER_DYE);
		}

		/**
		 * Paints one cell as the painting screen does: the eraser writes colour 0 for free; a dye is
		 * blended over the cell by opacity and spends one stored pixel unless creative, and does
		 * nothing when none is left or the cell already holds that dye's colour. Returns whether the
		 * canvas changed.
		 */
		public boolean paintPixel(int x, int y, int colorId, int opacityPercent, boolean eraser, boolean creative) {
			if (!PaintCanvasData.isValidPixel(x, y))
				return false;
			// Row-major cell index; with a width of 16, cell x=3, y=2 is 2*16+3 = 35.
			int index = y * PaintCanvasData.CANVAS_WIDTH + x;
			// The eraser branch ignores colorId and opacity and never touches the budgets.
			if (eraser) {
				int blank = PaintCanvasData.getDyeArgbColor(0);
				if (pixels[index] == blank)
					return false;
				pixels[index] = blank;
				func_70296_d();
				return true;
			}
			if (colorId < 0 || colorId >= PaintCanvasData.COLOR_COUNT || opacityPercent <= 0)
				return false;
			// Checked before the budget, so repainting a cell that already holds the full dye
			// colour spends nothing; a partly blended cell still differs and can be painted again.
			if (pixels[index] == PaintCanvasData.getDyeArgbColor(colorId))
				return false;
			if (!creative && storedColorPixels[colorId] <= 0)
				return false;
			pixels[index] = PaintCanvasData.blendDyeOver(pixels[index], colorId, opacityPercent);
			// Creative painting leaves the budget unchanged.
			if (!creative)
				storedColorPixels[colorId]--;
			func_70296_d();
			return true;
		}

		@Override
		public void func_145839_a(CompoundNBT compound) {
			// The keys Pixels and ColorPixels read below must stay the same as those written in
			// func_189515_b.
			super.func_145839_a(compound);
			// Missing or short arrays read as blank cells and zero counts.
			pixels = PaintCanvasData.normalizePixels(compound.func_74759_k("Pixels"));
			storedColorPixels = PaintCanvasData.normalizeColorPixels(compound.func_74759_k("ColorPixels"));
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			// Copies are written, so the tag does not share arrays with the live tile entity.
			compound.func_74783_a("Pixels", pixels.clone());
			compound.func_74783_a("ColorPixels", storedColorPixels.clone());
			return compound;
		}
	}
}
