/*
 * Checks vanilla rebalancing. It covers food values and stack sizes set by VanillaFoodRebalance in
 * common setup, experience from mob kills, breeding and block breaks, and enchanting costs. Most
 * tests post Forge events on MinecraftForge.EVENT_BUS and read back what the listeners leave in
 * the event. setup runs the rebalance by hand and flushes DeferredWorkQueue so its work takes
 * effect at once.
 */
package elnovik.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import example.TestGame;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.enchanting.EnchantmentLevelSetEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import org.junit.jupiter.api.Test;

class VanillaRebalanceTest {
	/**
	 * A creature type built with a null factory, used to make plain AnimalEntity parents and
	 * victims by hand.
	 */
	private static final EntityType<AnimalEntity> COW = EntityType.Builder.<AnimalEntity>func_220322_a(null, EntityClassification.CREATURE).func_206830_a("cow");

	private static void setup() {
		new VanillaFoodRebalance(null).init(new FMLCommonSetupEvent());
		// Flushes anything the setup queued, so checks right after see its effect.
		DeferredWorkQueue.runAll();
	}

	@Test
	void foodsRebalanced() {
		TestGame.load();
		// field_151153_ao heals 2 with saturation 0.25, has two effects and stacks to 1;
		// field_151076_bf has saturation 0.05 and 0.3 as its first effect's right value;
		// field_203180_bP has saturation 0 and stacks to 16.
		Food apple = Items.field_151153_ao.func_219967_s();
		assertEquals(2, apple.getHealing());
		assertEquals(0.25F, apple.getSaturation(), 1e-6);
		assertTrue(apple.func_221468_d());
		assertEquals(2, apple.func_221464_f().size());
		assertEquals(1, Items.field_151153_ao.func_77639_j());
		Food chicken = Items.field_151076_bf.func_219967_s();
		assertEquals(0.05F, chicken.getSaturation(), 1e-6);
		assertTrue(chicken.func_221467_c());
		assertEquals(0.3F, chicken.func_221464_f().get(0).getRight(), 1e-6);
		Food kelp = Items.field_203180_bP.func_219967_s();
		assertEquals(0.0F, kelp.getSaturation());
		assertTrue(kelp.func_221465_e());
		assertEquals(16, Items.field_203180_bP.func_77639_j());
	}

	/** An item without food only gets its stack size; a second setup changes nothing. */
	@Test
	void noFoodAndAppliedOnce() throws Exception {
		TestGame.load();
		Item berries = Items.field_222112_pR;
		// Reflection reaches the item's food and stack-size fields and the static applied flag, so
		// the test can fake an item without food and rerun setup.
		Field food = ObfuscationReflectionHelper.findField(Item.class, "field_219974_q");
		Field stack = ObfuscationReflectionHelper.findField(Item.class, "field_77777_bU");
		Field applied = VanillaFoodRebalance.class.getDeclaredField("applied");
		applied.setAccessible(true);
		Object old = food.get(berries);
		try {
			// With applied already set by load, a second setup leaves the stack size at 64.
			stack.setInt(berries, 64);
			setup();
			assertEquals(64, berries.func_77639_j());
			// With food cleared and applied reset, setup still sets the stack size to 16 and
			// leaves food null.
			food.set(berries, null);
			applied.setBoolean(null, false);
			setup();
			assertNull(berries.func_219967_s());
			assertEquals(16, berries.func_77639_j());
		} finally {
			// Restores both fields and the flag so later tests see the loaded state.
			food.set(berries, old);
			stack.setInt(berries, 16);
			applied.setBoolean(null, true);
		}
	}

	@Test
	void mobExperience() {
		ServerPlayerEntity player = TestGame.start("default");
		World world = player.field_70170_p;
		// From a base of 5: field_200725_aD killed by a player gives 7 and field_200811_y 13;
		// without a player it stays 5, field_203097_aH stays 5, and an animal gives at most 1.
		assertEquals(7, drop(EntityType.field_200725_aD.func_200721_a(world), player));
		assertEquals(13, drop(EntityType.field_200811_y.func_200721_a(world), player));
		assertEquals(5, drop(EntityType.field_200725_aD.func_200721_a(world), null));
		assertEquals(5, drop(EntityType.field_203097_aH.func_200721_a(world), player));
		assertTrue(drop(new AnimalEntity(COW, world), player) <= 1);
	}

	private static int drop(net.minecraft.entity.LivingEntity mob, ServerPlayerEntity player) {
		LivingExperienceDropEvent event = new LivingExperienceDropEvent(mob, player, 5);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getDroppedExperience();
	}

	/** The orb near the parents within 5 ticks is removed (0) or gets 1; farther or later orbs keep theirs. */
	@Test
	void breedingOrbs() {
		ServerPlayerEntity player = TestGame.start("default");
		World world = player.field_70170_p;
		breed(world, player);
		// The parent stands at x 10: an orb three blocks away keeps 5, one block away it is
		// refused (-1) or set to 1, and after 6 ticks even an orb at the parent keeps 5.
		assertEquals(5, orb(world, 13.0D));
		int near = orb(world, 11.0D);
		assertTrue(near == -1 || near == 1, "got " + near);
		breed(world, player);
		TestGame.tick(player, 6);
		assertEquals(5, orb(world, 10.0D));
	}

	private static void breed(World world, ServerPlayerEntity player) {
		AnimalEntity parent = new AnimalEntity(COW, world);
		parent.func_70107_b(10.0D, 64.0D, 10.0D);
		MinecraftForge.EVENT_BUS.post(new BabyEntitySpawnEvent(parent, new AnimalEntity(COW, world), player));
	}

	private static int orb(World world, double x) {
		ExperienceOrbEntity orb = new ExperienceOrbEntity(world, x, 64.0D, 10.0D, 5);
		// -1 marks an orb the world refused to add; otherwise its field_70530_e is returned.
		return world.func_217376_c(orb) ? orb.field_70530_e : -1;
	}

	@Test
	void oreExperience() {
		ServerPlayerEntity player = TestGame.start("default");
		hold(player, new ItemStack(Items.field_151031_f));
		// Holding field_151031_f, field_150482_ag drops 6 to 8 and field_150352_o 2 instead of the
		// preset 3, while field_150348_b keeps 3; flag field_75098_d, an empty hand or enchantment
		// field_185306_r each leave 3.
		int mined = mine(player, Blocks.field_150482_ag);
		assertTrue(mined >= 6 && mined <= 8, "got " + mined);
		assertEquals(2, mine(player, Blocks.field_150352_o));
		assertEquals(3, mine(player, Blocks.field_150348_b));
		player.field_71075_bZ.field_75098_d = true;
		assertEquals(3, mine(player, Blocks.field_150352_o));
		player.field_71075_bZ.field_75098_d = false;
		hold(player, ItemStack.field_190927_a);
		assertEquals(3, mine(player, Blocks.field_150352_o));
		ItemStack silk = new ItemStack(Items.field_151031_f);
		silk.addEnchantment(Enchantments.field_185306_r, 1);
		hold(player, silk);
		assertEquals(3, mine(player, Blocks.field_150352_o));
	}

	private static void hold(ServerPlayerEntity player, ItemStack stack) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
	}

	private static int mine(ServerPlayerEntity player, net.minecraft.block.Block block) {
		BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(player.field_70170_p, new BlockPos(0, 60, 0), block.func_176223_P(), player);
		// The preset 3 is what any listener that ignores the block leaves behind.
		event.setExpToDrop(3);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getExpToDrop();
	}

	@Test
	void enchantingCosts() {
		TestGame.load();
		// Rows 0, 1 and 2 get 8, 16 and 24 whatever the level passed, but a level of 0 stays 0.
		assertEquals(8, enchant(0, 3));
		assertEquals(16, enchant(1, 9));
		assertEquals(24, enchant(2, 15));
		assertEquals(0, enchant(2, 0));
	}

	private static int enchant(int row, int level) {
		EnchantmentLevelSetEvent event = new EnchantmentLevelSetEvent(row, level);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getLevel();
	}
}
