// Stand-in for the host (Minecraft 1.15.2 / Forge): a creative tab; every tab made is kept in field_78032_a.
package net.minecraft.item;

import java.util.Arrays;

import net.minecraft.util.NonNullList;

public abstract class ItemGroup {
	public static ItemGroup[] field_78032_a = new ItemGroup[0];
	/**
	 * Host icons differ: misc shows a lava bucket, combat a golden sword.
	 */
	public static final ItemGroup field_78026_f = new ItemGroup("misc") {
		@Override
		public ItemStack func_78016_d() {
			return ItemStack.field_190927_a;
		}
	};
	public static final ItemGroup field_78039_h = new ItemGroup("food") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Items.field_151034_e);
		}
	};
	public static final ItemGroup field_78037_j = new ItemGroup("combat") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Items.field_151031_f);
		}
	};

	private final String label;

	public ItemGroup(String label) {
		this.label = label;
		field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
		field_78032_a[field_78032_a.length - 1] = this;
	}

	public String func_78013_b() {
		return label;
	}

	/** The tab's icon. */
	public abstract ItemStack func_78016_d();

	/** Adds a stack of every item whose group is this tab, in creation order. */
	public void func_78018_a(NonNullList<ItemStack> items) {
		for (Item item : Item.ALL) {
			if (item.func_77640_w() == this)
				items.add(new ItemStack(item));
		}
	}
}
