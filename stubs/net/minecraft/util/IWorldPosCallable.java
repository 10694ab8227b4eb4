// Stand-in for the host (Minecraft 1.15.2 / Forge): a world and position that a container runs checks against.
package net.minecraft.util;

import java.util.function.BiFunction;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable {
	/** The function's result at this world and position, or the default when there is none. */
	<T> T func_221486_a(BiFunction<World, BlockPos, T> function, T defaultValue);

	static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
		return new IWorldPosCallable() {
			@Override
			public <T> T func_221486_a(BiFunction<World, BlockPos, T> function, T defaultValue) {
				return world == null || pos == null ? defaultValue : function.apply(world, pos);
			}
		};
	}
}
