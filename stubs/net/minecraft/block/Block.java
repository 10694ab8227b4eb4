// Stand-in for the host (Minecraft 1.15.2 / Forge): a block type: default state, tag test, use hook, tile entity hooks and the harvest exhaustion.
package net.minecraft.block;

import java.util.Collections;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.Tag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class Block {
	final boolean air;
	private final boolean toolRequired;
	private BlockState defaultState;

	public Block(Block.Properties properties) {
		this.air = properties.air;
		this.toolRequired = properties.toolRequired;
		this.defaultState = new BlockState(this, Collections.emptyMap());
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	// Stand-in: a block with properties (e.g. facing) sets its default state in its constructor:
	// setDefaultState(func_176223_P().func_206870_a(FACING, Direction.NORTH)).
	protected final void setDefaultState(BlockState state) {
		this.defaultState = state;
	}

	public boolean func_203417_a(Tag<Block> tag) {
		return tag.contains(this);
	}

	// Use (right click) on the block.
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	// Stand-in: whether the block drops only when harvested with a tool (read by ForgeHooks.canHarvestBlock).
	public boolean isToolRequired() {
		return toolRequired;
	}

	public boolean hasTileEntity(BlockState state) {
		return false;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	// A player harvests the block it broke; this costs 0.005 exhaustion (drops are not modelled).
	public void harvestBlock(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity tileEntity, ItemStack stack) {
		player.func_71020_j(0.005F);
	}

	public static class Properties {
		private boolean air;
		private boolean toolRequired;

		public static Properties create() {
			return new Properties();
		}

		public Properties air() {
			this.air = true;
			return this;
		}

		public Properties requiresTool() {
			this.toolRequired = true;
			return this;
		}
	}
}
