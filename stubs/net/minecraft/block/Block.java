// Stand-in for the host (Minecraft 1.15.2 / Forge): a block type: material, states, tag test, use hook, tile entity and bed hooks
// and the harvest exhaustion.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.Tag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	final Material material;
	private BlockState defaultState;

	public Block(Block.Properties properties) {
		this.material = properties.material;
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		this.defaultState = builder.func_206893_a(BlockState::new).func_177621_b();
	}

	// Declares the properties that the block's states hold.
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	public boolean func_203417_a(Tag<Block> tag) {
		return tag.contains(this);
	}

	// Use (right click) on the block.
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	public boolean hasTileEntity(BlockState state) {
		return false;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	// Forge: whether a sleeper may lie in this block; true for the vanilla bed, which the stand-in does not hold.
	public boolean isBed(BlockState state, IBlockReader world, BlockPos pos, Entity player) {
		return false;
	}

	// A player harvests the block it broke; this costs 0.005 exhaustion (drops are not modelled).
	public void harvestBlock(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity tileEntity, ItemStack stack) {
		player.func_71020_j(0.005F);
	}

	/**
	 * Holds only the material; the host's properties also carry hardness, sound and more.
	 */
	public static class Properties {
		private final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}
	}
}
