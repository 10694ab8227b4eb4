/*
 * Drives a flat test world through TestGame and checks the mod's hunger rules. These cover the
 * replaced food stats object, the exhaustion each action adds, how fast health returns at each
 * food level, and how exhaustion is paid from saturation and then food. They also cover the speed
 * and sprint limits at zero food, in a boat too. setFood and read go through the food stats' NBT
 * load and save, so tests can set and observe saturation and exhaustion directly. assertAdds
 * measures what a single action adds to exhaustion.
 */
package elnovik.procedures;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import example.TestGame;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

class CustomHungerHandlerTest {
	/**
	 * Builds a tag with the three keys and loads it into the player's food stats, so saturation
	 * and exhaustion can be set without eating.
	 */
	static void setFood(PlayerEntity p, int food, float saturation, float exhaustion) {
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74768_a("foodLevel", food);
		nbt.func_74776_a("foodSaturationLevel", saturation);
		nbt.func_74776_a("foodExhaustionLevel", exhaustion);
		p.func_71024_bL().func_75112_a(nbt);
	}

	/**
	 * Saves the current food stats into a fresh tag and reads one key back as a float.
	 */
	static float read(PlayerEntity p, String key) {
		CompoundNBT nbt = new CompoundNBT();
		p.func_71024_bL().func_75117_b(nbt);
		return nbt.func_74760_g(key);
	}

	/**
	 * Compares exhaustion before and after the action within 1e-4; for example, starting at 1.5
	 * and adding 0.5 must read 2.0.
	 */
	static void assertAdds(PlayerEntity p, float amount, Runnable action) {
		float before = read(p, "foodExhaustionLevel");
		action.run();
		assertEquals(before + amount, read(p, "foodExhaustionLevel"), 1.0E-4F);
	}

	static double speed(PlayerEntity p) {
		return p.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
	}

	@Test
	void hungerJob() {
		ServerPlayerEntity p = TestGame.start("flat");
		setFood(p, 15, 3.0F, 1.5F);
		TestGame.tick(p, 1);
		// After one tick the food stats must be a subclass of FoodStats, yet still hold 15, 3.0
		// and 1.5, so the swap carries the old values over.
		assertNotSame(FoodStats.class, p.func_71024_bL().getClass());
		assertEquals(15, p.func_71024_bL().func_75116_a());
		assertEquals(3.0F, read(p, "foodSaturationLevel"));
		assertEquals(1.5F, read(p, "foodExhaustionLevel"));
		// Without sprinting, func_70664_aZ adds nothing; with sprinting it adds 0.5, and an attack
		// on a fresh player adds 0.3.
		assertAdds(p, 0.0F, p::func_70664_aZ);
		p.func_70031_b(true);
		assertAdds(p, 0.5F, p::func_70664_aZ);
		assertAdds(p, 0.3F, () -> p.attackTargetEntityWithCurrentItem(new ServerPlayerEntity((ServerWorld) p.field_70170_p, "Target")));
	}

	@Test
	void exhaustionSources() {
		ServerPlayerEntity p = TestGame.start("flat");
		TestGame.tick(p, 1);
		// Damage from field_76377_j adds 0.4 and from field_76366_f adds 0.2, each for 1.0 damage.
		assertAdds(p, 0.4F, () -> p.func_70097_a(DamageSource.field_76377_j, 1.0F));
		assertAdds(p, 0.2F, () -> p.func_70097_a(DamageSource.field_76366_f, 1.0F));
		BlockPos pos = new BlockPos(0, 62, 0);
		// Posting the BreakEvent and then harvesting adds nothing in total, while the harvest on
		// its own adds 0.005.
		assertAdds(p, 0.0F, () -> {
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(p.field_70170_p, pos, p.field_70170_p.func_180495_p(pos), p));
			Blocks.field_150346_d.harvestBlock(p.field_70170_p, p, pos, p.field_70170_p.func_180495_p(pos), null, ItemStack.field_190927_a);
		});
		assertAdds(p, 0.005F, () -> Blocks.field_150346_d.harvestBlock(p.field_70170_p, p, pos, p.field_70170_p.func_180495_p(pos), null, ItemStack.field_190927_a));
		assertAdds(p, 0.1F, () -> p.func_71020_j(0.1F));
		// One tick in water with moveInput 2.0 adds 0.1; one tick sprinting on the ground with 0.3
		// adds 0.03.
		p.setInWater(true);
		p.moveInput = new Vec3d(2.0D, 0.0D, 0.0D);
		assertAdds(p, 0.1F, () -> TestGame.tick(p, 1));
		p.setInWater(false);
		p.field_70122_E = true;
		p.func_70031_b(true);
		p.moveInput = new Vec3d(0.3D, 0.0D, 0.0D);
		assertAdds(p, 0.03F, () -> TestGame.tick(p, 1));
	}

	/** Ticks until the hurt player heals; -1 when it does not within 200 ticks. */
	static int ticksToHeal(int food, boolean naturalRegeneration) {
		ServerPlayerEntity p = TestGame.start("flat");
		// Sets rule field_223606_i to the flag before lowering health, so the false case shows
		// that no healing happens at all.
		p.field_70170_p.func_82736_K().func_223585_a(GameRules.field_223606_i).func_223570_a(naturalRegeneration, p.field_71133_b);
		setFood(p, food, 0.0F, 0.0F);
		// Health starts at 10 with zero saturation and exhaustion, so only the food level decides
		// how soon health rises above 10.
		p.func_70606_j(10.0F);
		for (int i = 1; i <= 200; i++) {
			TestGame.tick(p, 1);
			if (p.func_110143_aJ() > 10.0F)
				return i;
		}
		return -1;
	}

	@Test
	void regenerationTiersAndCutOff() {
		// Tiers: food 20 heals in 10 ticks, 14 to 19 in 80, 7 to 13 in 160, and 6 or less not
		// within 200; with the rule off, even full food does not heal.
		assertEquals(10, ticksToHeal(20, true));
		assertEquals(80, ticksToHeal(19, true));
		assertEquals(80, ticksToHeal(14, true));
		assertEquals(160, ticksToHeal(13, true));
		assertEquals(160, ticksToHeal(7, true));
		assertEquals(-1, ticksToHeal(6, true));
		assertEquals(-1, ticksToHeal(20, false));
	}

	@Test
	void exhaustionSpendsSaturationThenFoodButNoFoodOnPeaceful() {
		ServerPlayerEntity p = TestGame.start("flat");
		setFood(p, 10, 2.0F, 4.5F);
		TestGame.tick(p, 1);
		// 4.0 exhaustion costs one unit: from saturation 2.0 it leaves 1.0 saturation and 0.5
		// exhaustion with food untouched, and at zero saturation it takes one food point instead.
		assertEquals(1.0F, read(p, "foodSaturationLevel"));
		assertEquals(10, p.func_71024_bL().func_75116_a());
		assertEquals(0.5F, read(p, "foodExhaustionLevel"), 1.0E-4F);
		setFood(p, 10, 0.0F, 4.5F);
		TestGame.tick(p, 1);
		assertEquals(9, p.func_71024_bL().func_75116_a());
		// On PEACEFUL the exhaustion is still spent down to 0.5, but food stays at 10.
		p.field_71133_b.func_147139_a(Difficulty.PEACEFUL, true);
		setFood(p, 10, 0.0F, 4.5F);
		TestGame.tick(p, 1);
		assertEquals(10, p.func_71024_bL().func_75116_a());
		assertEquals(0.5F, read(p, "foodExhaustionLevel"), 1.0E-4F);
	}

	@Test
	void speedJob() {
		ServerPlayerEntity p = TestGame.start("flat");
		p.func_70031_b(true);
		TestGame.tick(p, 1);
		// Sprinting speed reads 0.117, and func_70664_aZ from rest gives a z velocity of 0.2 times
		// 0.8419, about 0.168.
		assertEquals(0.117D, speed(p), 1.0E-6D);
		p.func_213293_j(0.0D, 0.0D, 0.0D);
		p.func_70664_aZ();
		assertEquals(0.2D * 0.8419D, p.func_213322_ci().field_72449_c, 1.0E-4D);
		// At zero food sprinting stops, speed drops to 0.05 and SWIM_SPEED reads 0.5; once
		// field_75102_a is set in the abilities, sprinting returns at 0.117.
		setFood(p, 0, 0.0F, 0.0F);
		TestGame.tick(p, 1);
		assertFalse(p.func_70051_ag());
		assertEquals(0.05D, speed(p), 1.0E-6D);
		assertEquals(0.5D, p.func_110148_a(LivingEntity.SWIM_SPEED).func_111126_e(), 1.0E-6D);
		p.field_71075_bZ.field_75102_a = true;
		p.func_70031_b(true);
		TestGame.tick(p, 1);
		assertTrue(p.func_70051_ag());
		assertEquals(0.117D, speed(p), 1.0E-6D);
	}

	@Test
	void boatAtZeroFood() {
		ServerPlayerEntity p = TestGame.start("flat");
		BoatEntity boat = new BoatEntity(p.field_70170_p, 0.5D, 64.0D, 0.5D);
		p.startRiding(boat);
		p.func_70031_b(true);
		boat.func_213293_j(0.2D, 0.1D, 0.0D);
		// At zero food the rider stops sprinting and the boat's x velocity of 0.2 is capped to
		// 0.05, while its y velocity of 0.1 is kept.
		setFood(p, 0, 0.0F, 0.0F);
		TestGame.tick(p, 1);
		assertFalse(p.func_70051_ag());
		assertEquals(0.05D, boat.func_213322_ci().field_72450_a, 1.0E-9D);
		assertEquals(0.1D, boat.func_213322_ci().field_72448_b, 1.0E-9D);
		// Moving the boat one block along x and ticking must add 0.05 exhaustion.
		boat.func_70107_b(1.5D, 64.0D, 0.5D);
		assertAdds(p, 0.05F, () -> TestGame.tick(p, 1));
	}
}
