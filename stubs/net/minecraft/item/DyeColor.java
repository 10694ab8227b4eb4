// Stand-in for the host (Minecraft 1.15.2 / Forge): the 16 dye colours in their id order.
package net.minecraft.item;

public enum DyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public int func_196059_a() {
		return ordinal();
	}
}
