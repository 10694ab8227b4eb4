// Stand-in for the host (Minecraft 1.15.2 / Forge): a block tint handler (world and pos may be null).
package net.minecraft.client.renderer.color;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;

public interface IBlockColor {
	int getColor(BlockState state, ILightReader world, BlockPos pos, int tintIndex);
}
