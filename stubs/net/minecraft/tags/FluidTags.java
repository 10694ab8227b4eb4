// Stand-in for the host (Minecraft 1.15.2 / Forge): fluid tags (water).
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;

public class FluidTags {
	public static final Tag<Fluid> field_206959_a = new Tag<Fluid>("water", new Fluid());
}
