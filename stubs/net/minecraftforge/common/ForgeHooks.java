// Stand-in for the host (Minecraft 1.15.2 / Forge): harvest check. Here a block needs a tool only when it is one of the
// vanilla ores below; such a block is harvestable with any main-hand item and not with an empty hand. Every other block is harvestable.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class ForgeHooks {
	private static final Set<Block> NEEDS_TOOL = new HashSet<>(Arrays.asList(Blocks.field_150365_q, Blocks.field_150366_p, Blocks.field_150352_o,
			Blocks.field_150450_ax, Blocks.field_150369_x, Blocks.field_150482_ag, Blocks.field_150412_bA, Blocks.field_196766_fg));

	public static boolean canHarvestBlock(BlockState state, PlayerEntity player, IBlockReader world, BlockPos pos) {
		return !NEEDS_TOOL.contains(state.func_177230_c()) || !player.func_184614_ca().func_190926_b();
	}
}
