/*
 * Rewrites the hunger, saturation and stack size of vanilla items by reflection on two Item
 * fields, which are located once at class load. init queues applyRebalance on Forge's
 * DeferredWorkQueue, and the applied flag makes any later run return at once. Each patched food
 * gets a freshly built Food that keeps the old flags and effects but takes the new hunger and a
 * saturation modifier derived from saturation points. Stack sizes are written separately,
 * including for items that have no Food.
 */
package elnovik.procedures;

import java.lang.reflect.Field;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.apache.commons.lang3.tuple.Pair;

/*
 * Overrides hunger, saturation and maximum stack size of vanilla foods,
 * and limits two further vanilla items to a stack size of one.
 */
@Asdf1234ModElements.ModElement.Tag
public class VanillaFoodRebalance extends Asdf1234ModElements.ModElement {
	private static final Field ITEM_FOOD_FIELD = ObfuscationReflectionHelper.findField(Item.class, "field_219974_q");
	private static final Field ITEM_MAX_STACK_SIZE_FIELD = ObfuscationReflectionHelper.findField(Item.class, "field_77777_bU");
	/**
	 * The flag is set before any patching, so a second call returns at once even if the first one
	 * failed partway.
	 */
	private static boolean applied = false;

	public VanillaFoodRebalance(Asdf1234ModElements instance) {
		super(instance, 204);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred work runs on the main thread after parallel setup, so the item fields are not
		// written from a setup worker thread.
		DeferredWorkQueue.runLater(VanillaFoodRebalance::applyRebalance);
	}

	private static void applyRebalance() {
		if (applied)
			return;
		applied = true;

		// Saturation is given in points and converted to the food's saturation modifier.
		patchFoodItem(Items.field_222112_pR, 1, 0.1F, 16);
		patchFoodItem(Items.field_151127_ba, 1, 0.0F, 16);
		patchFoodItem(Items.field_185164_cV, 1, 0.1F, 16);
		patchFoodItem(Items.field_151106_aX, 1, 0.15F, 16);
		patchFoodItem(Items.field_203180_bP, 1, 0.0F, 16);
		patchFoodItem(Items.field_151174_bG, 1, 0.15F, 16);
		patchFoodItem(Items.field_151170_bI, 2, 0.1F, 16);
		patchFoodItem(Items.field_151070_bp, 2, 0.2F, 16);
		patchFoodItem(Items.field_196089_aZ, 1, 0.0F, 16);
		patchFoodItem(Items.field_196088_aY, 1, 0.0F, 16);
		// From here the stack limit drops from 16 to 6, then to 4, 2 and 1 further down.
		patchFoodItem(Items.field_151034_e, 3, 0.5F, 6);
		patchFoodItem(Items.field_151172_bF, 2, 0.1F, 6);
		patchFoodItem(Items.field_185161_cS, 3, 0.4F, 6);
		patchFoodItem(Items.field_226638_pX_, 3, 0.4F, 6);
		patchFoodItem(Items.field_151025_P, 4, 1.2F, 4);
		patchFoodItem(Items.field_151168_bH, 4, 1.0F, 4);
		patchFoodItem(Items.field_196102_ba, 4, 1.1F, 4);
		patchFoodItem(Items.field_151077_bg, 4, 1.5F, 4);
		patchFoodItem(Items.field_179559_bp, 5, 1.3F, 4);
		patchFoodItem(Items.field_151158_bO, 5, 1.0F, 4);
		patchFoodItem(Items.field_151082_bd, 3, 0.4F, 4);
		patchFoodItem(Items.field_151076_bf, 2, 0.2F, 4);
		patchFoodItem(Items.field_196086_aW, 2, 0.2F, 4);
		patchFoodItem(Items.field_179561_bm, 3, 0.4F, 4);
		patchFoodItem(Items.field_151147_al, 3, 0.4F, 4);
		patchFoodItem(Items.field_179558_bo, 3, 0.3F, 4);
		patchFoodItem(Items.field_196087_aX, 2, 0.25F, 4);
		patchFoodItem(Items.field_151078_bh, 3, 0.1F, 4);
		patchFoodItem(Items.field_196104_bb, 5, 1.8F, 2);
		patchFoodItem(Items.field_179557_bn, 6, 2.0F, 2);
		patchFoodItem(Items.field_151083_be, 6, 2.4F, 2);
		patchFoodItem(Items.field_151157_am, 6, 2.4F, 2);
		patchFoodItem(Items.field_151150_bK, 4, 3.2F, 2);
		patchFoodItem(Items.field_185165_cW, 5, 1.5F, 1);
		patchFoodItem(Items.field_151009_A, 6, 2.0F, 1);
		patchFoodItem(Items.field_179560_bq, 8, 3.2F, 1);
		patchFoodItem(Items.field_222115_pz, 6, 2.0F, 1);
		patchFoodItem(Items.field_151153_ao, 2, 1.0F, 1);
		patchFoodItem(Items.field_196100_at, 2, 1.0F, 1);

		// These two items only get a stack size of one; any Food they have is left untouched.
		setMaxStackSize(Items.field_222070_lD, 1);
		setMaxStackSize(Items.field_151117_aB, 1);
	}

	private static void patchFoodItem(Item item, int hunger, float saturationPoints, int maxStackSize) {
		Food currentFood = item.func_219967_s();
		// Items without a Food still get their stack size, so the same table can include entries
		// that are not food.
		if (currentFood == null) {
			setMaxStackSize(item, maxStackSize);
			return;
		}

		setFood(item, rebuildFood(currentFood, hunger, saturationPoints));
		setMaxStackSize(item, maxStackSize);
	}

	private static Food rebuildFood(Food currentFood, int hunger, float saturationPoints) {
		Food.Builder builder = new Food.Builder()
				.func_221456_a(hunger)
				.func_221454_a(toSaturationModifier(hunger, saturationPoints));

		// The three boolean traits of the old Food are copied, so only hunger and saturation
		// change.
		if (currentFood.func_221467_c())
			builder.func_221451_a();
		if (currentFood.func_221468_d())
			builder.func_221455_b();
		if (currentFood.func_221465_e())
			builder.func_221457_c();

		for (Pair<EffectInstance, Float> effect : currentFood.func_221464_f()) {
			// Each effect is copied into a new EffectInstance rather than shared with the old
			// Food, and its Float chance is kept.
			builder.func_221452_a(new EffectInstance(effect.getLeft()), effect.getRight());
		}

		return builder.func_221453_d();
	}

	/**
	 * For example, hunger 4 with 1.2 points gives 1.2 / 8 = 0.15; zero or negative input yields 0
	 * instead of dividing by zero.
	 */
	private static float toSaturationModifier(int hunger, float saturationPoints) {
		if (hunger <= 0 || saturationPoints <= 0.0F)
			return 0.0F;
		return saturationPoints / (hunger * 2.0F);
	}

	private static void setFood(Item item, Food food) {
		try {
			ITEM_FOOD_FIELD.set(item, food);
		} catch (IllegalAccessException exception) {
			// The exception is rethrown unchecked, so a failed write stops setup rather than
			// leaving the item partly patched without notice.
			throw new RuntimeException("Failed to update food values for " + item, exception);
		}
	}

	private static void setMaxStackSize(Item item, int maxStackSize) {
		try {
			ITEM_MAX_STACK_SIZE_FIELD.setInt(item, maxStackSize);
		} catch (IllegalAccessException exception) {
			throw new RuntimeException("Failed to update stack size for " + item, exception);
		}
	}
}
