// Stand-in for the host (Minecraft 1.15.2 / Forge): the fluid at a place; only whether it is empty.
package net.minecraft.fluid;

public interface IFluidState {
	boolean func_206888_e();
}
