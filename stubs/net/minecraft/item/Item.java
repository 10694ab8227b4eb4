// Stand-in for the host (Minecraft 1.15.2 / Forge): an item type holding its max damage, stack size, food, creative group and item renderer.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	/** Every item made so far, in creation order (ItemGroup fills its tab from it). */
	static final List<Item> ALL = new ArrayList<>();
	// As in the host, the stack size is declared before the max damage: VanillaItemTuning rewrites the
	// first int field whose value equals func_77612_l(), not simply the first int field.
	private int field_77777_bU;
	private int maxDamage;
	private Food field_219974_q;
	private ItemGroup group;
	private final Supplier<Callable<ItemStackTileEntityRenderer>> ister;

	public Item(Item.Properties properties) {
		this.maxDamage = properties.maxDamage;
		this.field_77777_bU = properties.maxStackSize;
		this.field_219974_q = properties.food;
		this.group = properties.group;
		this.ister = properties.ister;
		ALL.add(this);
	}

	public int func_77639_j() {
		return field_77777_bU;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public Food func_219967_s() {
		return field_219974_q;
	}

	public ItemGroup func_77640_w() {
		return group;
	}

	/** The renderer made by the supplier chain given to Properties.setISTER, or null when none. */
	public ItemStackTileEntityRenderer getItemStackTileEntityRenderer() {
		try {
			// The host returns its shared default renderer instead of null.
			return ister == null ? null : ister.get().call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String toString() {
		return getRegistryName() == null ? super.toString() : getRegistryName().func_110623_a();
	}

	public static class Properties {
		private int maxStackSize = 64;
		private int maxDamage;
		private Food food;
		private ItemGroup group;
		private Supplier<Callable<ItemStackTileEntityRenderer>> ister;

		public Item.Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Item.Properties func_200917_a(int maxStackSize) {
			// The host throws here once a max damage is set.
			this.maxStackSize = maxStackSize;
			return this;
		}

		/** Damageable items stack to one. */
		public Item.Properties func_200918_c(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Item.Properties func_221540_a(Food food) {
			this.food = food;
			return this;
		}

		public Item.Properties setISTER(Supplier<Callable<ItemStackTileEntityRenderer>> ister) {
			this.ister = ister;
			return this;
		}
	}
}
