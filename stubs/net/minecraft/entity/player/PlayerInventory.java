// Stand-in for the host (Minecraft 1.15.2 / Forge): a player's inventory: slots 0-8 hotbar, 9-35 main, 36-39 armour;
// field_70461_c is the selected hotbar slot.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class PlayerInventory implements IInventory {
	public final PlayerEntity field_70458_d;
	public int field_70461_c;
	/**
	 * Forty slots and no offhand slot in this stub, unlike the host, whose player inventory adds
	 * one offhand slot for 41.
	 */
	private final ItemStack[] stacks = new ItemStack[40];

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < stacks.length ? stacks[index] : ItemStack.field_190927_a;
	}

	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < stacks.length)
			stacks[index] = stack == null ? ItemStack.field_190927_a : stack;
	}

	public int func_70302_i_() {
		return stacks.length;
	}

	// The selected hotbar stack.
	public ItemStack func_70448_g() {
		return func_70301_a(field_70461_c);
	}

	public ITextComponent func_145748_c_() {
		return new TranslationTextComponent("container.inventory");
	}
}
