package net.mcreator.asdf1234.block;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * The block of the frames, the painted canvas and the statue: each holds one tile entity of its
 * own kind, made by the factory it is given.
 */
public class TileEntityHolderBlock extends Block {
	private final Supplier<? extends TileEntity> tileEntityFactory;

	public TileEntityHolderBlock(Material material, Supplier<? extends TileEntity> tileEntityFactory) {
		super(Block.Properties.func_200945_a(material));
		this.tileEntityFactory = tileEntityFactory;
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		// Every state of the block holds a tile entity, whatever its properties.
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Called once per placed block, so the factory must return a new instance each time.
		return tileEntityFactory.get();
	}
}
