/*
 * Adjusts vanilla item data at common setup by writing straight into Item's declared fields
 * through reflection. onCommonSetup first sets durabilities, which all pass through
 * setItemDurability, then clears the creative-tab field of each item listed by
 * VanillaUnobtainableItems. That field is resolved once, at class load, and shared by every later
 * write.
 */
package elnovik.init;

import java.lang.reflect.Field;

import net.mcreator.asdf1234.Asdf1234Mod;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Items;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "asdf1234", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class VanillaItemTuning {
	private static final int SHIELD_MAX_DAMAGE = 235;
	/**
	 * Evaluated at compile time to 192.
	 */
	private static final int BOW_MAX_DAMAGE = 384 / 2;
	/**
	 * Resolved during class initialization, before any handler runs; null when Item declares no
	 * ItemGroup field, which moveBlockedItemsToUnobtainableTab checks first.
	 */
	private static final Field ITEM_GROUP_FIELD = findItemGroupField();

	private VanillaItemTuning() {
	}

	@SubscribeEvent
	public static void onCommonSetup(FMLCommonSetupEvent event) {
		setShieldDurability(SHIELD_MAX_DAMAGE);
		setItemDurability(Items.field_151031_f, BOW_MAX_DAMAGE);
		setBetaArmorDurabilities();
		moveBlockedItemsToUnobtainableTab();
	}

	private static void setShieldDurability(int maxDamage) {
		setItemDurability(Items.field_185159_cQ, maxDamage);
	}

	/**
	 * Values go helmet, chestplate, leggings, boots; the second set doubles the first (33 to 66,
	 * 48 to 96), the third doubles the second, the fifth doubles the third, and the fourth repeats
	 * the second.
	 */
	private static void setBetaArmorDurabilities() {
		setArmorDurabilitySet(
				Items.field_151024_Q, Items.field_151027_R, Items.field_151026_S, Items.field_151021_T,
				33, 48, 45, 39);
		setArmorDurabilitySet(
				Items.field_151020_U, Items.field_151023_V, Items.field_151022_W, Items.field_151029_X,
				66, 96, 90, 78);
		setArmorDurabilitySet(
				Items.field_151028_Y, Items.field_151030_Z, Items.field_151165_aa, Items.field_151167_ab,
				132, 192, 180, 156);
		setArmorDurabilitySet(
				Items.field_151169_ag, Items.field_151171_ah, Items.field_151149_ai, Items.field_151151_aj,
				66, 96, 90, 78);
		setArmorDurabilitySet(
				Items.field_151161_ac, Items.field_151163_ad, Items.field_151173_ae, Items.field_151175_af,
				264, 384, 360, 312);
	}

	private static void setArmorDurabilitySet(Item helmet, Item chestplate, Item leggings, Item boots, int helmetMaxDamage, int chestplateMaxDamage, int leggingsMaxDamage, int bootsMaxDamage) {
		setItemDurability(helmet, helmetMaxDamage);
		setItemDurability(chestplate, chestplateMaxDamage);
		setItemDurability(leggings, leggingsMaxDamage);
		setItemDurability(boots, bootsMaxDamage);
	}

	private static void setItemDurability(Item item, int maxDamage) {
		// The current value is the search key: the first declared int field holding this number is
		// rewritten, and if none matches the item keeps its value and only the warning below is
		// logged.
		int originalMaxDamage = item.func_77612_l();
		for (Field field : Item.class.getDeclaredFields()) {
			if (field.getType() != Integer.TYPE) {
				continue;
			}
			try {
				field.setAccessible(true);
				if (field.getInt(item) == originalMaxDamage) {
					field.setInt(item, maxDamage);
					Asdf1234Mod.LOGGER.info("Set vanilla item '{}' durability from {} to {}",
							item.getRegistryName(), originalMaxDamage, maxDamage);
					// Returning here leaves later int fields with the same value untouched.
					return;
				}
			} catch (IllegalAccessException ignored) {
				// Try the next int field.
			}
		}
		Asdf1234Mod.LOGGER.warn("Failed to update vanilla item '{}' durability, keeping default value {}",
				item.getRegistryName(), originalMaxDamage);
	}

	private static void moveBlockedItemsToUnobtainableTab() {
		if (ITEM_GROUP_FIELD == null) {
			Asdf1234Mod.LOGGER.warn(
					"Failed to resolve the vanilla item creative-tab field, unobtainable tab migration skipped");
			return;
		}

		// Counts only successful writes, so the logged number can be below the list size.
		int movedCount = 0;
		for (Item item : VanillaUnobtainableItems.orderedItems()) {
			if (removeFromDefaultCreativeTabs(item)) {
				movedCount++;
			}
		}

		// The fields are cleared either way; this flag only picks which message is logged.
		if (CustomItemGroups.isUnobtainableTabEnabled()) {
			Asdf1234Mod.LOGGER.info(
					"Removed {} vanilla items from the default creative tabs and exposed them through '{}'",
					movedCount, CustomItemGroups.UNOBTAINABLE_ITEMS.func_78013_b());
			return;
		}

		Asdf1234Mod.LOGGER.info(
				"Removed {} vanilla items from the default creative tabs while the unobtainable tab is disabled",
				movedCount);
	}

	/**
	 * Relies on ITEM_GROUP_FIELD being non-null, which the caller's guard ensures; false means the
	 * write was refused and the item keeps its tab.
	 */
	private static boolean removeFromDefaultCreativeTabs(Item item) {
		try {
			ITEM_GROUP_FIELD.set(item, null);
			return true;
		} catch (IllegalAccessException ignored) {
			Asdf1234Mod.LOGGER.warn("Failed to remove vanilla item '{}' from the default creative tabs",
					item.getRegistryName());
			return false;
		}
	}

	/**
	 * Takes the first declared field typed exactly ItemGroup and makes it accessible once, so
	 * later writes need no further setAccessible call.
	 */
	private static Field findItemGroupField() {
		for (Field field : Item.class.getDeclaredFields()) {
			if (field.getType() == ItemGroup.class) {
				field.setAccessible(true);
				return field;
			}
		}
		return null;
	}
}
