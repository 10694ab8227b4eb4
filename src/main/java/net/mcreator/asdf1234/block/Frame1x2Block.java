package net.mcreator.asdf1234.block;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.mcreator.asdf1234.client.ModClientSetup;
import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

@Asdf1234ModElements.ModElement.Tag
public class Frame1x2Block extends Asdf1234ModElements.ModElement {
	public static Block block;
	public static Item item;
	public static TileEntityType<CustomTileEntity> tileEntityType;

	public Frame1x2Block(Asdf1234ModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		block = new TileEntityHolderBlock(CustomTileEntity::new);
		Item.Properties properties = new Item.Properties();
		ModClientSetup.configureFrameItemProperties(properties);
		item = new BlockItem(block, properties);
		tileEntityType = TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null);
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			super(tileEntityType);
		}
	}
}
