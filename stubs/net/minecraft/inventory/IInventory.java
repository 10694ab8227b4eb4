// Stand-in for the host (Minecraft 1.15.2 / Forge): a set of numbered item slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	ItemStack func_70301_a(int index);

	void func_70299_a(int index, ItemStack stack);

	/** Change hook; does nothing unless the inventory overrides it. */
	default void func_70296_d() {
	}

	/** Number of slots (0 when the inventory does not say). */
	default int func_70302_i_() {
		// The host declares this abstract, with no default of 0.
		return 0;
	}
}
