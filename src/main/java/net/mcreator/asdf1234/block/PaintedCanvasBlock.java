/*
 * Registers a TileEntityHolderBlock named asdf1234:painted_canvas as the element with sort id 7.
 * It also registers a tile entity type of the same name, built when the mod bus fires the tile
 * entity registry event. Unlike the frames and the station, it adds no BlockItem.
 */
package net.mcreator.asdf1234.block;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Asdf1234ModElements.ModElement.Tag
public class PaintedCanvasBlock extends Asdf1234ModElements.ModElement {
	public static Block block;
	public static TileEntityType<CustomTileEntity> tileEntityType;

	public PaintedCanvasBlock(Asdf1234ModElements instance) {
		super(instance, 7);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(block = new TileEntityHolderBlock(Material.field_151580_n, CustomTileEntity::new).setRegistryName("asdf1234:painted_canvas"));
	}

	@SubscribeEvent
	public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
		// Runs after initElements, so block is already set when the type is tied to it.
		tileEntityType = TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null);
		event.getRegistry().register(tileEntityType.setRegistryName("asdf1234:painted_canvas"));
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			// tileEntityType must be assigned before any instance is made.
			super(tileEntityType);
		}
	}
}
