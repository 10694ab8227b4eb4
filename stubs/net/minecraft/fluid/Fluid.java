// Stand-in for the host (Minecraft 1.15.2 / Forge): a fluid type (only as the element of the water tag).
package net.minecraft.fluid;

public class Fluid {
}
