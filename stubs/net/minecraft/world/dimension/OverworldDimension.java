// Stand-in for the host (Minecraft 1.15.2 / Forge): the overworld's dimension (concrete; the mod subclasses it).
package net.minecraft.world.dimension;

import net.minecraft.world.World;

public class OverworldDimension extends Dimension {
	public OverworldDimension(World world, DimensionType type) {
		super(world, type);
	}
}
