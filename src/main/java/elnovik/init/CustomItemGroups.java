package elnovik.init;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * The mod's creative tabs. The unobtainable tab shows the vanilla items that VanillaItemTuning takes
 * out of their default tabs.
 */
public final class CustomItemGroups {
	/**
	 * Fixed at true, so isUnobtainableTabEnabled always returns true.
	 */
	private static final boolean UNOBTAINABLE_TAB_ENABLED = true;

	public static final ItemGroup UNOBTAINABLE_ITEMS = new ItemGroup("asdf1234_unobtainable") {
		@Override
		public ItemStack func_78016_d() {
			// An empty list gives an empty stack as the tab icon.
			return VanillaUnobtainableItems.orderedItems().isEmpty()
					? ItemStack.field_190927_a
					: new ItemStack(VanillaUnobtainableItems.orderedItems().get(0), 1);
		}

		/**
		 * Lists the items in their written order; the list's repeated entries are shown once. The
		 * items no longer name this or any tab, so they are added here rather than by group.
		 */
		@Override
		public void func_78018_a(NonNullList<ItemStack> items) {
			// The set keeps first-appearance order and drops repeats, so [A, B, A] lists A then B.
			Set<Item> listed = new LinkedHashSet<>(VanillaUnobtainableItems.orderedItems());
			for (Item item : listed)
				items.add(new ItemStack(item, 1));
		}
	};

	private CustomItemGroups() {
	}

	public static boolean isUnobtainableTabEnabled() {
		return UNOBTAINABLE_TAB_ENABLED;
	}
}
