/*
 * Drives the create-world, options and LAN screens through the client, then starts a world and
 * ticks the server to check which difficulty and lock the handler leaves. Helpers find and press
 * widgets by message. draw posts the post-draw event that lets the handler rework a screen's
 * widgets. A mode chosen on a screen is held until the next world starts, so each test starts its
 * world after the screen step. A second start shows that a pending choice is used once.
 */
package elnovik.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import example.TestGame;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.CreateWorldScreen;
import net.minecraft.client.gui.screen.OptionsScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.ShareToLanScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldType;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class WorldDifficultyModeHandlerTest {
	/**
	 * Loads the mod before handing the screen to the client, so its subscribers are in place when
	 * the screen opens. The same screen is returned so calls can chain.
	 */
	private static <T extends Screen> T show(T screen) {
		TestGame.load();
		Minecraft.func_71410_x().func_147108_a(screen);
		return screen;
	}

	/**
	 * Matches the exact message text. It gives null when no child has that text, which the LAN
	 * test relies on to prove a button is gone. A match that is not a Button would throw on the
	 * cast.
	 */
	private static Button button(Screen screen, String message) {
		for (Widget widget : screen.children())
			if (widget.getMessage().equals(message))
				return (Button) widget;
		return null;
	}

	/**
	 * Widgets the handler adds or changes, such as the mode button or a rejected world type, only
	 * show up after this post-draw event is posted.
	 */
	private static void draw(Screen screen) {
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen));
	}

	private static String typeName(CreateWorldScreen screen) {
		// Reads the name of the world type at index field_146331_K of WorldType.field_77139_a.
		return WorldType.field_77139_a[screen.field_146331_K].func_211888_a();
	}

	private static boolean locked(MinecraftServer server) {
		return server.func_71218_a(DimensionType.field_223227_a_).func_72912_H().func_176123_z();
	}

	/** Starts the next world, forces the difficulty unlocked and runs the enforcement interval. */
	private static MinecraftServer startAndTickFrom(Difficulty difficulty) {
		ServerPlayerEntity player = TestGame.start("beta173");
		MinecraftServer server = player.field_71133_b;
		// The false here and the difficulty below are both set before ticking. Whatever the test
		// reads after the 20 ticks was therefore done by the handler, not by the start itself.
		server.func_213209_d(false);
		server.func_147139_a(difficulty, true);
		TestGame.tick(player, 20);
		return server;
	}

	@Test
	void peacefulChosenOnMoreOptionsLocksTheNextWorld() {
		CreateWorldScreen screen = show(new CreateWorldScreen());
		assertEquals("beta173", typeName(screen));
		button(screen, "selectWorld.moreWorldOptions").onPress();
		draw(screen);
		// The mode button only exists after more options is pressed and a draw is posted. It
		// starts as Monsters allowed, and one press flips it to Peaceful.
		Button mode = button(screen, "Monsters allowed");
		assertTrue(mode.visible && mode.active);
		mode.onPress();
		assertEquals("Peaceful", mode.getMessage());
		// Pressing field_195355_B is what records the pending mode. createdWorld being set shows
		// the press went through.
		screen.field_195355_B.onPress();
		assertNotNull(screen.createdWorld);
		MinecraftServer server = startAndTickFrom(Difficulty.HARD);
		assertEquals(Difficulty.PEACEFUL, server.func_147135_j());
		assertTrue(locked(server));
		assertFalse(locked(startAndTickFrom(Difficulty.HARD)), "the pending mode is used once");
	}

	@Test
	void monstersAllowedByEnterMovesPeacefulToEasy() {
		CreateWorldScreen screen = show(new CreateWorldScreen());
		// With field_195355_B inactive, key 257 must record nothing, so a world started at
		// PEACEFUL stays there. Once it is active, the same key records monsters allowed, and the
		// start moves PEACEFUL up to EASY.
		screen.field_195355_B.active = false;
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardKeyPressedEvent.Pre(screen, 257));
		assertEquals(Difficulty.PEACEFUL, startAndTickFrom(Difficulty.PEACEFUL).func_147135_j(), "inactive create: no mode");
		screen.field_195355_B.active = true;
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardKeyPressedEvent.Pre(screen, 257));
		assertEquals(Difficulty.EASY, startAndTickFrom(Difficulty.PEACEFUL).func_147135_j());
	}

	@Test
	void optionsDifficultyCyclesWithoutPeacefulInMonstersAllowedWorld() {
		show(new CreateWorldScreen()).field_195355_B.onPress();
		MinecraftServer server = startAndTickFrom(Difficulty.EASY);
		OptionsScreen options = show(new OptionsScreen());
		// Each press steps the server's difficulty. From EASY the order is NORMAL, HARD, then back
		// to EASY, so PEACEFUL is skipped in this world.
		for (Difficulty expected : new Difficulty[] { Difficulty.NORMAL, Difficulty.HARD, Difficulty.EASY }) {
			options.field_175357_i.onPress();
			assertEquals(expected, server.func_147135_j());
		}
		// Locking the world with func_213209_d(true) must leave the button on a freshly shown
		// options screen inactive.
		server.func_213209_d(true);
		assertFalse(show(new OptionsScreen()).field_175357_i.active);
	}

	@Test
	void lanScreenHasNoAllowCheatsButton() {
		TestGame.start("beta173");
		ShareToLanScreen screen = new ShareToLanScreen();
		// The flag is set before the screen is shown. The assertion below therefore proves that
		// showing the screen cleared the flag as well as removing the button.
		screen.field_146600_i = true;
		show(screen);
		assertNull(button(screen, "selectWorld.allowCommands"));
		assertFalse(screen.field_146600_i);
	}

	@Test
	void worldTypeRules() {
		CreateWorldScreen renamed = new CreateWorldScreen();
		// A custom name in field_146330_J makes showing the screen pick flat, and so does a seed
		// in field_146329_I.
		renamed.field_146330_J = "Mine";
		assertEquals("flat", typeName(show(renamed)));
		CreateWorldScreen seeded = new CreateWorldScreen();
		seeded.field_146329_I = "42";
		assertEquals("flat", typeName(show(seeded)));
		seeded.field_146320_D.onPress();
		assertEquals("largeBiomes", typeName(seeded));
		// After largeBiomes is picked through field_146320_D, a draw moves the screen off that
		// type. Either beta173 or flat is accepted.
		draw(seeded);
		String cycled = typeName(seeded);
		assertTrue(cycled.equals("beta173") || cycled.equals("flat"), cycled);
	}

	@Test
	void hardcoreOrCheatsGiveVanilla() {
		for (int i = 0; i < 2; i++) {
			CreateWorldScreen screen = show(new CreateWorldScreen());
			// field_146344_y is set first and the mode is pressed to Peaceful. Then i = 0 sets
			// field_146337_w and i = 1 sets field_146340_t. Either one must disable the Peaceful
			// button and leave a HARD start unchanged.
			screen.field_146344_y = true;
			button(screen, "Monsters allowed").onPress();
			if (i == 0)
				screen.field_146337_w = true;
			else
				screen.field_146340_t = true;
			draw(screen);
			assertFalse(button(screen, "Peaceful").active);
			screen.field_195355_B.onPress();
			MinecraftServer server = startAndTickFrom(Difficulty.HARD);
			assertEquals(Difficulty.HARD, server.func_147135_j());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void peacefulLockWinsWhenBothRulesAreSet() throws Exception {
		ServerPlayerEntity player = TestGame.start("beta173");
		MinecraftServer server = player.field_71133_b;
		// Both rule keys are private static fields of the handler, so they are read by reflection
		// and each is set to true on the running server.
		for (String name : new String[] { "DISABLE_PEACEFUL_RULE", "LOCK_TO_PEACEFUL_RULE" }) {
			Field field = WorldDifficultyModeHandler.class.getDeclaredField(name);
			field.setAccessible(true);
			server.func_200252_aR().func_223585_a((GameRules.RuleKey<GameRules.BooleanValue>) field.get(null)).func_223570_a(true, server);
		}
		// Starting from HARD with both rules on, the lock to peaceful must win over the rule that
		// disables peaceful.
		server.func_147139_a(Difficulty.HARD, true);
		TestGame.tick(player, 20);
		assertEquals(Difficulty.PEACEFUL, server.func_147135_j());
		assertTrue(locked(server));
	}
}
