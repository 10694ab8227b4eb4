/*
 * Adds a block backed by TileEntityHolderBlock, its BlockItem and a tile entity type, all named
 * asdf1234:frame_2x2, as the element with sort id 5. The block and item are built during element
 * construction. The tile entity type is built when the mod bus fires the tile entity registry
 * event, using the block that already exists by then.
 */
package net.mcreator.asdf1234.block;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.mcreator.asdf1234.client.ModClientSetup;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Asdf1234ModElements.ModElement.Tag
public class Frame2x2Block extends Asdf1234ModElements.ModElement {
	public static Block block;
	public static Item item;
	public static TileEntityType<CustomTileEntity> tileEntityType;

	public Frame2x2Block(Asdf1234ModElements instance) {
		super(instance, 5);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(block = new TileEntityHolderBlock(Material.field_151575_d, CustomTileEntity::new).setRegistryName("asdf1234:frame_2x2"));
		Item.Properties properties = new Item.Properties();
		// The properties are configured by ModClientSetup before the BlockItem is built from them.
		ModClientSetup.configureFrameItemProperties(properties);
		elements.items.add(item = new BlockItem(block, properties).setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
		tileEntityType = TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null);
		event.getRegistry().register(tileEntityType.setRegistryName("asdf1234:frame_2x2"));
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			// Reads the static type when each instance is constructed, so no instance may be
			// created before registerTileEntity has run.
			super(tileEntityType);
		}
	}
}
