/*
 * Checks the phantom wave logic. Per-player variables held in a capability count nights, advance a
 * stage and spawn waves of phantoms above the player. Each wave also sends a message and copies
 * the variables to the client player. Other tests cover saving and loading these variables,
 * resetting rule field_226682_y_ on every tick, refusing natural phantom spawns and membrane drops
 * by looting. night sets the clock into a counting window and ticks, so each call stands for one
 * night.
 */
package elnovik.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import example.TestGame;
import net.mcreator.asdf1234.Asdf1234ModVariables;
import net.mcreator.asdf1234.Asdf1234ModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.Test;

class CustomPhantomWaveManagerTest {
	private static PlayerVariables vars(PlayerEntity player) {
		// Reads the player's capability; it yields null when the player has none, and the tests
		// would then fail on first field access.
		return player.getCapability(Asdf1234ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static List<PhantomEntity> phantoms(World world) {
		List<PhantomEntity> list = new ArrayList<>();
		// Collects every phantom in the world, whatever it targets.
		world.getEntities().forEach(e -> {
			if (e instanceof PhantomEntity)
				list.add((PhantomEntity) e);
		});
		return list;
	}

	/** Ticks into the counting window of the given day. */
	private static void night(ServerPlayerEntity player, long day) {
		// Day n starts at n*24000, so day 4 sets time 96000 + 12998 = 108998; four ticks then let
		// the handler see that night.
		player.field_70170_p.func_72877_b(day * 24000L + 12998L);
		TestGame.tick(player, 4);
	}

	/** Five nights: stage and waits, the wave of five above the player, the message, the client copy. */
	@Test
	void fiveNightsBringTheFirstWave() {
		ServerPlayerEntity player = TestGame.start("beta173");
		PlayerVariables v = vars(player);
		// Nights on days 0 to 3 only raise the wait count from 1 to 4 and spawn nothing; day 4
		// then moves the stage to 1, resets the wait to 0 and spawns five phantoms.
		for (int day = 0; day < 4; day++) {
			night(player, day);
			assertEquals(day + 1, v.phantom_wait_nights);
			assertEquals(0, v.phantom_stage);
		}
		assertTrue(phantoms(player.field_70170_p).isEmpty());
		night(player, 4);
		assertEquals(1, v.phantom_stage);
		assertEquals(0, v.phantom_wait_nights);
		List<PhantomEntity> wave = phantoms(player.field_70170_p);
		assertEquals(5, wave.size());
		for (PhantomEntity p : wave) {
			// Each wave phantom targets the player, carries MOB_SUMMONED, stays within 10.5 blocks
			// on x and z and sits at y 89 or higher.
			assertSame(player, p.func_70638_az());
			assertEquals(SpawnReason.MOB_SUMMONED, p.spawnReason);
			assertTrue(Math.abs(p.func_226277_ct_() - player.func_226277_ct_()) <= 10.5);
			assertTrue(Math.abs(p.func_226281_cx_() - player.func_226281_cx_()) <= 10.5);
			assertTrue(p.func_226278_cu_() >= 64 + 25);
		}
		assertEquals(1, player.receivedMessages.size());
		assertEquals("The phantoms are coming.", player.receivedMessages.get(0).getString());
		// The client player's copy matches the server after the wave, including day 4 as the last
		// counted night; after 1000 more ticks its counted flag is cleared.
		PlayerVariables client = vars(Minecraft.func_71410_x().field_71439_g);
		assertEquals(1, client.phantom_stage);
		assertEquals(4, client.phantom_last_night_day);
		assertTrue(client.phantom_counted_this_night);
		TestGame.tick(player, 1000);
		assertFalse(client.phantom_counted_this_night);
	}

	@Test
	void variablesSurviveSaveAndLoad() {
		ServerPlayerEntity player = TestGame.start("flat");
		PlayerVariables v = vars(player);
		v.phantom_stage = 2;
		v.phantom_wait_nights = 1;
		v.phantom_last_night_day = -7;
		v.phantom_counted_this_night = true;
		// Writes the player to a tag and loads it into a new player, so all four fields, the
		// negative day included, must pass through the capability's save and load.
		CompoundNBT nbt = player.func_189511_e(new CompoundNBT());
		ServerPlayerEntity loaded = new ServerPlayerEntity((ServerWorld) player.field_70170_p, "Player");
		loaded.func_70020_e(nbt);
		PlayerVariables w = vars(loaded);
		assertNotSame(v, w);
		assertEquals(2, w.phantom_stage);
		assertEquals(1, w.phantom_wait_nights);
		assertEquals(-7, w.phantom_last_night_day);
		assertTrue(w.phantom_counted_this_night);
	}

	@Test
	void insomniaIsTurnedOffEveryTick() {
		ServerPlayerEntity player = TestGame.start("flat");
		GameRules rules = player.field_70170_p.func_82736_K();
		// Sets the rule to true with no server argument; one tick must switch it back off.
		rules.func_223585_a(GameRules.field_226682_y_).func_223570_a(true, null);
		TestGame.tick(player, 1);
		assertFalse(rules.func_223586_b(GameRules.field_226682_y_));
	}

	@Test
	void naturalPhantomSpawnsAreRefused() {
		ServerPlayerEntity player = TestGame.start("flat");
		World world = player.field_70170_p;
		PhantomEntity phantom = EntityType.field_203097_aH.func_200721_a(world);
		// A NATURAL phantom check gets DENY and its SpecialSpawn post returns true, so it is
		// canceled; MOB_SUMMONED phantoms and a NATURAL field_200725_aD keep DEFAULT.
		LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(phantom, world, SpawnReason.NATURAL);
		MinecraftForge.EVENT_BUS.post(check);
		assertEquals(Event.Result.DENY, check.getResult());
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(phantom, world, SpawnReason.NATURAL)));
		check = new LivingSpawnEvent.CheckSpawn(phantom, world, SpawnReason.MOB_SUMMONED);
		MinecraftForge.EVENT_BUS.post(check);
		assertEquals(Event.Result.DEFAULT, check.getResult());
		assertFalse(MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(phantom, world, SpawnReason.MOB_SUMMONED)));
		check = new LivingSpawnEvent.CheckSpawn(EntityType.field_200725_aD.func_200721_a(world), world, SpawnReason.NATURAL);
		MinecraftForge.EVENT_BUS.post(check);
		assertEquals(Event.Result.DEFAULT, check.getResult());
	}

	/** Counts of membranes over 2000 kills: index 0, 1, 2 for the membranes dropped. */
	private static int[] kills(PhantomEntity phantom, DamageSource source, int looting) {
		int[] counts = new int[3];
		for (int i = 0; i < 2000; i++) {
			List<ItemEntity> drops = new ArrayList<>();
			// Each kill starts with one stack of two field_204840_eX, and the summed count after
			// the handlers indexes the array, so any total above 2 would throw.
			drops.add(new ItemEntity(phantom.field_70170_p, 0, 0, 0, new ItemStack(Items.field_204840_eX, 2)));
			MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(phantom, source, drops, looting));
			int n = 0;
			for (ItemEntity d : drops)
				n += d.func_92059_d().func_190916_E();
			counts[n]++;
		}
		return counts;
	}

	@Test
	void membraneDropsByLooting() {
		ServerPlayerEntity player = TestGame.start("flat");
		// A fixed seed keeps the 2000-kill tallies within the tolerances below.
		player.field_70170_p.field_73012_v.setSeed(6L);
		PhantomEntity phantom = EntityType.field_203097_aH.func_200721_a(player.field_70170_p);
		DamageSource byPlayer = DamageSource.func_76358_a(player);
		// Looting is ignored without a player source: field_76377_j with looting 3 gives about
		// 1500 single drops and no doubles, the same as a player kill without looting.
		int[] c = kills(phantom, DamageSource.field_76377_j, 3);
		assertEquals(0, c[2]);
		assertEquals(1500, c[1], 80);
		c = kills(phantom, byPlayer, 0);
		assertEquals(0, c[2]);
		assertEquals(1500, c[1], 80);
		// Looting 1 raises single drops to about 1800; looting 2 first allows doubles (about 200
		// none, 900 single, so about 900 double); at 5 no kill drops nothing.
		c = kills(phantom, byPlayer, 1);
		assertEquals(0, c[2]);
		assertEquals(1800, c[1], 60);
		c = kills(phantom, byPlayer, 2);
		assertEquals(200, c[0], 60);
		assertEquals(900, c[1], 90);
		c = kills(phantom, byPlayer, 5);
		assertEquals(0, c[0]);
		assertEquals(800, c[1], 90);
	}

	/** A night counts once; the stage wraps after the third wave; a bad stage or wait is clamped; negative day times count. */
	@Test
	void nightRules() {
		ServerPlayerEntity player = TestGame.start("flat");
		PlayerVariables v = vars(player);
		// A negative day time still counts; after 1200 ticks, a second call for the same day
		// leaves the wait at 1, so each night counts only once.
		night(player, -1);
		assertEquals(-1, v.phantom_last_night_day);
		TestGame.tick(player, 1200);
		night(player, -1);
		assertEquals(1, v.phantom_wait_nights);
		// Stage 2 spawns a wave of three and wraps to 0; stage 9 also spawns three, as if clamped
		// to 2; stage -4 with wait -5 spawns nothing, and waiting restarts at 1.
		v.phantom_stage = 2;
		night(player, 0);
		assertEquals(3, phantoms(player.field_70170_p).size());
		assertEquals(0, v.phantom_stage);
		v.phantom_stage = 9;
		night(player, 1);
		assertEquals(6, phantoms(player.field_70170_p).size());
		assertEquals(0, v.phantom_stage);
		v.phantom_stage = -4;
		v.phantom_wait_nights = -5;
		night(player, 2);
		assertEquals(1, v.phantom_wait_nights);
		assertEquals(6, phantoms(player.field_70170_p).size());
	}
}
