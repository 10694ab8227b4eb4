// Stand-in for the host (Minecraft 1.15.2 / Forge): the enchantments the mod names.
package net.minecraft.enchantment;

public class Enchantments {
	// Silk Touch.
	public static final Enchantment field_185306_r = new Enchantment("silk_touch");
}
