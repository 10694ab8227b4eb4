// Stand-in for the host (Minecraft 1.15.2 / Forge): shared block state properties (horizontal facing).
package net.minecraft.state.properties;

import net.minecraft.state.DirectionProperty;

public class BlockStateProperties {
	public static final DirectionProperty field_208157_J = DirectionProperty.create("facing");
}
