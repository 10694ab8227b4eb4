/*
 * Tests the custom bed end to end. Using the block puts the server player into a custom sleep, and
 * the client follows after a tick. The client handlers then override the camera, hide the hands,
 * show a sleep screen and render the body in a fixed pose. A static render listener records the
 * model and player state of each render into seen. camera posts an event with sentinel angles, so
 * tests can tell whether the handler took over. The after-each hook wakes sp and ticks until the
 * wake effects end.
 */
package net.mcreator.asdf1234.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;

import example.TestGame;
import net.mcreator.asdf1234.block.CustombedfootBlock;
import net.mcreator.asdf1234.client.gui.CustomBedSleepScreen;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.EntityViewRenderEvent.CameraSetup;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CustomBedTest {
	private static final BlockPos POS = new BlockPos(4, 64, 4);
	private static final Minecraft MC = Minecraft.func_71410_x();
	/**
	 * Written by the render listener on each player render and reset by sleep, so a test only sees
	 * renders made after its own setup.
	 */
	private static String seen;
	private ServerPlayerEntity sp;

	static {
		// Registered once, when the class loads. It records head visibility, field_228270_o_, pose
		// and swim animation as one string, which gives the state the model has at render time.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RenderPlayerEvent.Pre.class, e -> {
			PlayerModel<?> m = e.getRenderer() == null ? null : e.getRenderer().func_217764_d();
			if (m != null)
				seen = m.field_78116_c.field_78806_j + " " + m.field_228270_o_ + " " + e.getPlayer().func_213283_Z() + " " + e.getPlayer().swimAnimation;
		});
	}

	private ClientPlayerEntity sleep(Direction facing) {
		seen = null;
		sp = TestGame.start("flat");
		// Each sleep starts at time 18000. The first test shows that moving to 24000 wakes the
		// sleeper.
		sp.field_70170_p.func_72877_b(18000L);
		sp.field_70170_p.func_180501_a(POS, CustombedfootBlock.block.func_176223_P().func_206870_a(CustombedfootBlock.FACING, facing), 3);
		CustombedfootBlock.block.func_225533_a_(sp.field_70170_p.func_180495_p(POS), sp.field_70170_p, POS, sp, Hand.MAIN_HAND, null);
		// One tick lets the client learn of the sleep before the client player is returned.
		TestGame.tick(sp, 1);
		return MC.field_71439_g;
	}

	private static CameraSetup camera(float partialTicks) {
		ActiveRenderInfo info = MC.field_71460_t.func_215316_n();
		info.update(MC.field_71439_g);
		// Yaw 11, pitch 22 and roll 33 act as sentinels: if they come back unchanged, no handler
		// touched the camera.
		CameraSetup event = new CameraSetup(info, partialTicks, 11, 22, 33);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@AfterEach
	void wake() {
		if (sp != null) {
			// Thirteen ticks match the window the wake test measures, where forced standing lasts
			// 11 ticks. The next test therefore starts from a settled player.
			sp.func_213366_dy();
			TestGame.tick(sp, 13);
		}
	}

	/** Using the bed puts the server player to sleep in it facing east, the client learns it, the night keeps the sleeper and the day wakes it. */
	@Test
	void usingTheBedSleepsOnServerAndClient() {
		ClientPlayerEntity client = sleep(Direction.EAST);
		assertTrue(CustombedfootBlock.isCustomSleepActive(sp));
		assertEquals(Direction.EAST, CustombedfootBlock.getCustomSleepDirection(sp));
		// Facing EAST gives the server player a yaw of 270, the same value getCustomSleepViewYaw
		// gives for EAST.
		assertEquals(270F, sp.field_70177_z);
		assertTrue(CustombedfootBlock.isCustomSleepActive(client));
		assertEquals(Direction.EAST, CustombedfootBlock.getCustomSleepDirection(client));
		// Forty ticks at night keep the sleep. Moving the time to 24000 then ends it within one
		// tick.
		TestGame.tick(sp, 40);
		assertTrue(CustombedfootBlock.isCustomSleepActive(sp));
		sp.field_70170_p.func_72877_b(24000L);
		TestGame.tick(sp, 1);
		assertFalse(sp.func_70608_bn());
	}

	/** Camera, body render, hidden hands, the sleep screen and its leave button while asleep. */
	@Test
	void clientWhileAsleep() {
		ClientPlayerEntity client = sleep(Direction.EAST);
		assertTrue(MC.field_71462_r instanceof CustomBedSleepScreen);
		CameraSetup cam = camera(0.5F);
		assertEquals(270F, cam.getYaw());
		assertEquals(0F, cam.getPitch());
		assertEquals(0F, cam.getRoll());
		assertEquals(new Vec3d(5.6, 64.8875, 4.5).toString(), cam.getInfo().func_216785_c().toString());
		// A post that returns true means the hand render event was canceled, so the hands stay
		// hidden while asleep.
		assertTrue(MinecraftForge.EVENT_BUS.post(new RenderHandEvent()));

		PlayerRenderer renderer = (PlayerRenderer) MC.func_175598_ae().func_78713_a(client);
		int count = renderer.getRenderCount();
		MatrixStack stack = new MatrixStack();
		// The render count rises by exactly one and the stack depth stays at 1, so the render
		// pushes and pops the matrix stack in pairs.
		MC.func_175598_ae().func_229084_a_(client, 0, 0, 0, 0, 0, stack, null, 0);
		assertEquals(count + 1, renderer.getRenderCount());
		assertEquals(1, stack.getDepth());
		double[] m = renderer.getLastRenderTransform();
		assertArrayEquals(new double[] {1, 0, 0, -1.52, 0, 0}, new double[] {m[1], m[5], m[9], m[3], m[7], m[11]}, 1e-6);

		// The world-last event renders the sleeping body once more. seen shows that during this
		// render the head was hidden, sneak was false, the pose read STANDING and the swim
		// animation was 0.
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(stack, 0));
		assertEquals(count + 2, renderer.getRenderCount());
		assertEquals("false false STANDING 0.0", seen);
		assertEquals(1, stack.getDepth());

		((Button) MC.field_71462_r.children().get(0)).onPress();
		assertFalse(CustombedfootBlock.isCustomSleepActive(sp));
		TestGame.tick(sp, 1);
		assertNull(MC.field_71462_r);
		// At partial ticks 0 the camera sits 1.3 above the player right after leaving. This is the
		// first wake offset: 1.62 - 0.32 = 1.3.
		assertEquals(client.func_226278_cu_() + 1.3, camera(0).getInfo().func_216785_c().field_72448_b, 1e-6);
	}

	@Test
	void yawAndRenderAngleForEachDirection() {
		// The directions are listed so that view yaw is 90 times the index: SOUTH 0, WEST 90,
		// NORTH 180, EAST 270. Their render angles are 90, 0, 270 and 180.
		Direction[] dirs = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
		float[] render = {90, 0, 270, 180};
		for (int i = 0; i < 4; i++) {
			assertEquals(90F * i, CustombedfootBlock.getCustomSleepViewYaw(dirs[i]));
			assertEquals(render[i], CustombedfootBlock.getCustomFacingAngleForRender(dirs[i]));
		}
	}

	/** Awake, or asleep in a block that is no bed: no direction, no camera, the camera event is left alone, and the host wakes the sleeper at once. */
	@Test
	void nothingWhenNotAsleepInTheBed() {
		sp = TestGame.start("flat");
		sp.field_70170_p.func_72877_b(18000L);
		assertNull(CustombedfootBlock.getCustomSleepDirection(sp));
		assertNull(CustombedfootBlock.getCustomSleepCameraPos(sp));
		// A stone block at POS lets func_213342_e put the player to sleep in a block that is no
		// bed. Vanilla sleep is then on, but the custom sleep is not.
		sp.field_70170_p.func_180501_a(POS, Blocks.field_150348_b.func_176223_P(), 3);
		sp.func_213342_e(POS);
		assertTrue(sp.func_70608_bn());
		assertFalse(CustombedfootBlock.isCustomSleepActive(sp));
		assertNull(CustombedfootBlock.getCustomSleepDirection(sp));
		assertNull(CustombedfootBlock.getCustomSleepCameraPos(sp));
		// One tick is enough for the host to wake that sleeper, and no sleep screen is left open.
		TestGame.tick(sp, 1);
		assertFalse(sp.func_70608_bn());
		assertNull(MC.field_71462_r);
		CameraSetup cam = camera(0.5F);
		// The sentinel angles come back untouched, and the eye sits at the standard 1.62 above the
		// player.
		assertArrayEquals(new float[] {11, 22, 33}, new float[] {cam.getYaw(), cam.getPitch(), cam.getRoll()});
		assertEquals(MC.field_71439_g.func_226278_cu_() + 1.62, cam.getInfo().func_216785_c().field_72448_b, 1e-6);
	}

	/** After waking the camera rises over 5 ticks and the player is held standing for 11. */
	@Test
	void wakeAnimationAndForcedStandingTicks() {
		ClientPlayerEntity client = sleep(Direction.NORTH);
		CustomBedClientHandler.requestLeaveBed();
		double[] offsets = new double[13];
		int standing = 0;
		for (int i = 0; i < 13; i++) {
			// func_204711_a(true) is applied before each tick. The count of ticks on which
			// func_203007_ba reads false shows how long the player is held standing despite it.
			client.func_204711_a(true);
			TestGame.tick(sp, 1);
			standing += client.func_203007_ba() ? 0 : 1;
			offsets[i] = camera(0).getInfo().func_216785_c().field_72448_b - client.func_226278_cu_() - 1.62;
		}
		assertEquals(11, standing);
		// The offsets fit -0.32 × (1 − (3t² − 2t³)) with t = i / 5. At t = 0.2 the factor is
		// 0.896, giving -0.28672, and from the sixth tick on the offset is 0.
		assertArrayEquals(new double[] {-0.32, -0.28672, -0.20736, -0.11264, -0.03328, 0, 0, 0, 0, 0, 0, 0, 0}, offsets, 1e-5);
	}

	/** A render of the sleeping player gives back the model's parts and sneak and the swim state. */
	@Test
	void renderRestoresModelAndSwimState() {
		ClientPlayerEntity client = sleep(Direction.SOUTH);
		PlayerModel<?> model = ((PlayerRenderer) MC.func_175598_ae().func_78713_a(client)).func_217764_d();
		// These values differ from what a sleeping render uses. The asserts after the two renders
		// show which of them are put back.
		model.field_178720_f.field_78806_j = false;
		model.field_228270_o_ = true;
		client.swimAnimation = 0.5F;
		client.lastSwimAnimation = 0.25F;
		client.func_204711_a(true);
		MC.func_175598_ae().func_229084_a_(client, 0, 0, 0, 0, 0, new MatrixStack(), null, 0);
		// During this render the head is visible, sneak reads false and swim is 0. Right after it,
		// field_228270_o_ is true again, so the render restores the sneak value.
		assertEquals("true false STANDING 0.0", seen);
		assertTrue(model.field_228270_o_);
		// After the world-last render the head is visible and the part hidden by the test stays
		// hidden. Both swim animation values are restored, func_203007_ba still reads true and the
		// pose is SLEEPING.
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(new MatrixStack(), 0));
		assertTrue(model.field_78116_c.field_78806_j);
		assertFalse(model.field_178720_f.field_78806_j);
		assertEquals(0.5F, client.swimAnimation);
		assertEquals(0.25F, client.lastSwimAnimation);
		assertTrue(client.func_203007_ba());
		assertEquals(Pose.SLEEPING, client.func_213283_Z());
		// The renderer, and so its model, comes from the client's shared renderer manager, so the
		// part hidden above is made visible again for later tests.
		model.field_178720_f.field_78806_j = true;
	}
}
