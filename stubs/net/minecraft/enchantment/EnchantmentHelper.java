// Stand-in for the host (Minecraft 1.15.2 / Forge): reads an enchantment's level from a stack's enchantment map.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		// A null stack gives 0 here; Minecraft would throw.
		if (stack == null || stack.func_190926_b())
			return 0;
		Integer level = stack.getEnchantmentLevels().get(enchantment);
		return level == null ? 0 : level;
	}
}
