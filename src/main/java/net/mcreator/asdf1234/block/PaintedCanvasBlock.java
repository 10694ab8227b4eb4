package net.mcreator.asdf1234.block;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

@Asdf1234ModElements.ModElement.Tag
public class PaintedCanvasBlock extends Asdf1234ModElements.ModElement {
	public static Block block;
	public static TileEntityType<CustomTileEntity> tileEntityType;

	public PaintedCanvasBlock(Asdf1234ModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		block = new TileEntityHolderBlock(CustomTileEntity::new);
		tileEntityType = TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null);
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			super(tileEntityType);
		}
	}
}
