// Stand-in for the host (Minecraft 1.15.2 / Forge): harvest check. A block whose material needs a tool (rock: stone and the ores) is harvestable
// with any main-hand item and not with an empty hand; every other block is harvestable.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class ForgeHooks {
	public static boolean canHarvestBlock(BlockState state, PlayerEntity player, IBlockReader world, BlockPos pos) {
		// Forge also checks the held tool's type and harvest level.
		return state.func_185904_a().func_76229_l() || !player.func_184614_ca().func_190926_b();
	}
}
