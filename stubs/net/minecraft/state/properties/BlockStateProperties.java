// Stand-in for the host (Minecraft 1.15.2 / Forge): shared block state properties (horizontal facing).
package net.minecraft.state.properties;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", Direction.Plane.HORIZONTAL);
}
