/*
 * Checks the mod's changes to vanilla items once TestGame.load has run. It covers the values some
 * items report from func_77612_l and func_77639_j. It checks that VanillaUnobtainableItems' list
 * is taken out of its old group and shown in the mod's group once per item, in list order. It also
 * checks how VanillaRecipeOutputRules remaps or drops recipe outputs. The tab helper turns a
 * group's filled stack list into plain items, so group contents can be compared as lists.
 */
package elnovik.init;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import example.TestGame;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.NonNullList;
import org.junit.jupiter.api.Test;

class VanillaItemTuningTest {
	/**
	 * Fills a fresh list through the group's own fill method and keeps each stack's item, so the
	 * tab's order and any repeats survive for comparison.
	 */
	private static List<Item> tab(ItemGroup group) {
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		group.func_78018_a(stacks);
		List<Item> items = new ArrayList<>();
		stacks.forEach(s -> items.add(s.func_77973_b()));
		return items;
	}

	/** Common setup writes the beta durabilities into the one field holding max damage. */
	@Test
	void durabilities() {
		TestGame.load();
		assertEquals(235, Items.field_185159_cQ.func_77612_l());
		assertEquals(192, Items.field_151031_f.func_77612_l());
		assertEquals(33, Items.field_151024_Q.func_77612_l());
		assertEquals(264, Items.field_151161_ac.func_77612_l());
		assertEquals(312, Items.field_151175_af.func_77612_l());
		assertEquals(1, Items.field_185159_cQ.func_77639_j());
	}

	@Test
	void unobtainableItemsMoveToTheModTab() {
		TestGame.load();
		List<Item> ordered = VanillaUnobtainableItems.orderedItems();
		HashSet<Item> distinct = new HashSet<>(ordered);
		// Every listed item must end with no group (func_77640_w returns null); the item's string
		// labels any failing case.
		for (Item item : ordered)
			assertNull(item.func_77640_w(), item.toString());
		List<Item> listed = tab(CustomItemGroups.UNOBTAINABLE_ITEMS);
		// The tab must equal the list with repeats dropped but first-seen order kept, and the next
		// check needs the list to hold at least one repeat.
		assertEquals(new ArrayList<>(new java.util.LinkedHashSet<>(ordered)), listed);
		assertTrue(listed.size() < ordered.size());
		// No item from the list may still appear in group field_78026_f.
		assertTrue(tab(ItemGroup.field_78026_f).stream().noneMatch(distinct::contains));
		assertTrue(VanillaUnobtainableItems.contains(Items.field_221862_eo));
		assertFalse(VanillaUnobtainableItems.contains(Items.field_151031_f));
		// orderedItems must hand back a list that refuses additions.
		assertThrows(UnsupportedOperationException.class, () -> ordered.add(Items.field_151031_f));
	}

	@Test
	void recipeOutputs() {
		// Runs without TestGame.load, so these rules must hold before setup.
		assertEquals(Items.field_151124_az, VanillaRecipeOutputRules.remapOutput(Items.field_185150_aH));
		assertEquals(Items.field_221586_n, VanillaRecipeOutputRules.remapOutput(Items.field_221591_s));
		// Removal and remapping are separate: field_221862_eo is removed but remapOutput returns
		// it unchanged, an item with no rule maps to itself, and null is reported as not removed
		// instead of throwing.
		assertTrue(VanillaRecipeOutputRules.shouldRemoveOutput(Items.field_221862_eo));
		assertSame(Items.field_221862_eo, VanillaRecipeOutputRules.remapOutput(Items.field_221862_eo));
		assertFalse(VanillaRecipeOutputRules.shouldRemoveOutput(Items.field_185150_aH));
		assertSame(Items.field_151031_f, VanillaRecipeOutputRules.remapOutput(Items.field_151031_f));
		assertFalse(VanillaRecipeOutputRules.shouldRemoveOutput(Items.field_151031_f));
		assertFalse(VanillaRecipeOutputRules.shouldRemoveOutput(null));
	}
}
