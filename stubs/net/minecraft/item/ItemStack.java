// Stand-in for the host (Minecraft 1.15.2 / Forge): a count of one item with its enchantments.
package net.minecraft.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class ItemStack {
	/** The empty stack: no item, count 0. */
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

	private final Item item;
	private int count;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/** The item; null for the empty stack. */
	public Item func_77973_b() {
		// The host gives air for any empty stack, even one holding an item at count 0.
		return item;
	}

	public int func_190916_E() {
		return count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || count <= 0;
	}

	public int func_77976_d() {
		return item == null ? 64 : item.func_77639_j();
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	/** Stand-in: same item and same enchantments, so the two stacks may merge. */
	public static boolean areMergeable(ItemStack a, ItemStack b) {
		return a.item == b.item && a.enchantments.equals(b.enchantments);
	}

	/** Stand-in: the enchantments and their levels (read by EnchantmentHelper). */
	public Map<Enchantment, Integer> getEnchantmentLevels() {
		return Collections.unmodifiableMap(enchantments);
	}

	/** Stand-in: adds (or replaces) an enchantment at that level. */
	public void addEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
