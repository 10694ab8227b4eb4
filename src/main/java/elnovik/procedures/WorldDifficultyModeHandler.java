/*
 * Lets a single-player world be created in one of three difficulty modes, and keeps the server to
 * that mode. On the client, the create world screen gains a hidden toggle button shown with more
 * options. Its create button is replaced by a wrapper, and Enter is watched; both paths record the
 * chosen mode in the shared static pendingModeForNextWorld. serverLoad writes that mode into two
 * custom boolean game rules and clears it. The server then reads the mode back from those rules at
 * start and every 20 end-phase ticks, forcing Peaceful or moving the world off Peaceful. Client
 * handlers also limit world types to the beta and flat types, replace the options difficulty
 * button so it skips Peaceful, and remove the LAN allow-cheats button.
 */
package elnovik.procedures;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.CreateWorldScreen;
import net.minecraft.client.gui.screen.OptionsScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.ShareToLanScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.LockIconButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.network.play.client.CSetDifficultyPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Both halves meet only through the static pending mode and the two game rules; the rules persist
 * the mode with the world, so the tick handler needs no per-world state of its own.
 */
@Asdf1234ModElements.ModElement.Tag
public class WorldDifficultyModeHandler extends Asdf1234ModElements.ModElement {
	private static final String MONSTERS_ALLOWED_LABEL = "Monsters allowed";
	private static final String PEACEFUL_LABEL = "Peaceful";
	private static final String DEFAULT_BETA_WORLD_TYPE_NAME = "beta173";
	private static final String SUPERFLAT_WORLD_TYPE_NAME = "flat";
	private static final String DEFAULT_WORLD_NAME_KEY = "selectWorld.newWorld";
	private static final int ENTER_KEY = 257;
	private static final int NUMPAD_ENTER_KEY = 335;
	private static final int ENFORCEMENT_INTERVAL_TICKS = 20;
	/**
	 * Must stay declared above the two rule keys: static fields initialise in textual order, so
	 * registerBooleanRule would otherwise invoke a null Method and fail class loading.
	 */
	private static final Method BOOLEAN_RULE_FACTORY = findBooleanRuleFactory();
	/**
	 * Both rules are registered with a default of false, so a world without them set reads as
	 * VANILLA in getWorldMode.
	 */
	private static final GameRules.RuleKey<GameRules.BooleanValue> DISABLE_PEACEFUL_RULE = registerBooleanRule("asdfDisablePeacefulDifficulty");
	private static final GameRules.RuleKey<GameRules.BooleanValue> LOCK_TO_PEACEFUL_RULE = registerBooleanRule("asdfLockDifficultyToPeaceful");

	// Mode chosen on the create world screen, applied once the integrated server starts
	private static volatile WorldDifficultyMode pendingModeForNextWorld = null;
	/**
	 * One static counter for whichever server is current; it is not reset when a server stops, so
	 * the first enforcement on a new server may come before 20 of its own ticks.
	 */
	private static int serverEnforcementTicks = 0;

	/**
	 * Registering this instance on the Forge bus is what delivers onServerTick; ClientEvents is
	 * wired separately through its annotation.
	 */
	public WorldDifficultyModeHandler(Asdf1234ModElements instance) {
		super(instance, 206);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * The pending mode is consumed once and cleared, so only the first server started after
	 * creating a world gets it. Enforcement runs even with nothing pending, so reopened worlds are
	 * corrected from their stored rules at once.
	 */
	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		MinecraftServer server = event.getServer();
		if (pendingModeForNextWorld != null) {
			applyWorldMode(server, pendingModeForNextWorld);
			pendingModeForNextWorld = null;
		}
		enforceWorldMode(server);
	}

	/**
	 * Counts only END phases, so enforcement runs on every 20th completed tick. For example, ticks
	 * 1 to 19 just increment; tick 20 resets to 0 and enforces.
	 */
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null) {
			return;
		}
		serverEnforcementTicks++;
		if (serverEnforcementTicks >= ENFORCEMENT_INTERVAL_TICKS) {
			serverEnforcementTicks = 0;
			enforceWorldMode(server);
		}
	}

	/**
	 * Both rules are written on every call, so VANILLA clears both, and at most one is true after
	 * any call. Enforcing right away applies the new mode without waiting for the tick counter.
	 */
	private static void applyWorldMode(MinecraftServer server, WorldDifficultyMode mode) {
		server.func_200252_aR().func_223585_a(DISABLE_PEACEFUL_RULE)
				.func_223570_a(mode == WorldDifficultyMode.MONSTERS_ALLOWED, server);
		server.func_200252_aR().func_223585_a(LOCK_TO_PEACEFUL_RULE)
				.func_223570_a(mode == WorldDifficultyMode.PEACEFUL_LOCKED, server);
		enforceWorldMode(server);
	}

	/**
	 * Builds a boolean rule type through the reflective factory with default false, then registers
	 * it under the given name; any reflection failure becomes a RuntimeException during class
	 * initialisation.
	 */
	private static GameRules.RuleKey<GameRules.BooleanValue> registerBooleanRule(String name) {
		try {
			GameRules.RuleType<GameRules.BooleanValue> ruleType = (GameRules.RuleType<GameRules.BooleanValue>) BOOLEAN_RULE_FACTORY
					.invoke(null, false);
			return GameRules.func_223595_a(name, ruleType);
		} catch (ReflectiveOperationException exception) {
			throw new RuntimeException("Failed to register gamerule " + name, exception);
		}
	}

	// Looks up the factory under its deobfuscated name first, then its SRG name
	private static Method findBooleanRuleFactory() {
		try {
			Method method = GameRules.BooleanValue.class.getDeclaredMethod("create", boolean.class);
			method.setAccessible(true);
			return method;
		} catch (ReflectiveOperationException ignored) {
			try {
				Method method = GameRules.BooleanValue.class.getDeclaredMethod("func_223571_a", boolean.class);
				method.setAccessible(true);
				return method;
			} catch (ReflectiveOperationException exception) {
				// If neither name resolves, class loading fails, since both rule keys depend on
				// this method.
				throw new RuntimeException("Failed to find GameRules.BooleanValue factory method", exception);
			}
		}
	}

	/**
	 * PEACEFUL_LOCKED sets Peaceful on every run, so a difficulty change is undone by the next
	 * enforcement within 20 ticks. MONSTERS_ALLOWED only acts when the difficulty is Peaceful,
	 * lifting it to Easy and leaving Normal or Hard untouched. VANILLA changes nothing.
	 */
	private static void enforceWorldMode(MinecraftServer server) {
		WorldDifficultyMode mode = getWorldMode(server);
		if (mode == WorldDifficultyMode.PEACEFUL_LOCKED) {
			server.func_147139_a(Difficulty.PEACEFUL, true);
			server.func_213209_d(true);
			return;
		}
		if (mode == WorldDifficultyMode.MONSTERS_ALLOWED && server.func_147135_j() == Difficulty.PEACEFUL) {
			server.func_147139_a(Difficulty.EASY, true);
		}
	}

	/**
	 * The lock rule is checked first, so if both rules were true the world counts as
	 * PEACEFUL_LOCKED. A null server, as from a client with no integrated server, reads as
	 * VANILLA.
	 */
	private static WorldDifficultyMode getWorldMode(MinecraftServer server) {
		if (server == null) {
			return WorldDifficultyMode.VANILLA;
		}
		GameRules rules = server.func_200252_aR();
		if (rules.func_223586_b(LOCK_TO_PEACEFUL_RULE)) {
			return WorldDifficultyMode.PEACEFUL_LOCKED;
		}
		if (rules.func_223586_b(DISABLE_PEACEFUL_RULE)) {
			return WorldDifficultyMode.MONSTERS_ALLOWED;
		}
		return WorldDifficultyMode.VANILLA;
	}

	/**
	 * VANILLA is never offered on the create world screen; it comes only from hardcore or cheat
	 * settings, or from worlds whose rules are both false.
	 */
	private enum WorldDifficultyMode {
		VANILLA,
		MONSTERS_ALLOWED,
		PEACEFUL_LOCKED;

		/**
		 * Any mode other than PEACEFUL_LOCKED toggles to PEACEFUL_LOCKED, so VANILLA also toggles
		 * to PEACEFUL_LOCKED.
		 */
		private WorldDifficultyMode toggle() {
			return this == PEACEFUL_LOCKED ? MONSTERS_ALLOWED : PEACEFUL_LOCKED;
		}

		/**
		 * VANILLA shares the monsters-allowed label, since the screen never shows VANILLA.
		 */
		private String getLabel() {
			return this == PEACEFUL_LOCKED ? PEACEFUL_LABEL : MONSTERS_ALLOWED_LABEL;
		}
	}

	/**
	 * Static client-only handlers on the Forge bus; they run only in the client distribution, so
	 * the server never loads these screen classes.
	 */
	@Mod.EventBusSubscriber(modid = "asdf1234", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static final class ClientEvents {
		/**
		 * Weak keys let a closed create world screen, and its mode and button, be collected
		 * without explicit cleanup; the button is held weakly, since its press handler holds the
		 * screen.
		 */
		private static final Map<CreateWorldScreen, WorldDifficultyMode> CREATE_WORLD_MODES = new WeakHashMap<>();
		/**
		 * Holds the toggle button created for each screen; a new entry replaces the old one when
		 * the screen is initialised again.
		 */
		private static final Map<CreateWorldScreen, WeakReference<Button>> CREATE_WORLD_TOGGLE_BUTTONS = new WeakHashMap<>();
		/**
		 * Each field lookup runs once, when the class loads; a failed lookup stops every handler
		 * here from loading.
		 */
		private static final Field CREATE_WORLD_MORE_OPTIONS_FIELD = ObfuscationReflectionHelper
				.findField(CreateWorldScreen.class, "field_146344_y");
		private static final Field CREATE_WORLD_ALLOW_CHEATS_FIELD = ObfuscationReflectionHelper
				.findField(CreateWorldScreen.class, "field_146340_t");
		private static final Field CREATE_WORLD_HARDCORE_FIELD = ObfuscationReflectionHelper
				.findField(CreateWorldScreen.class, "field_146337_w");
		private static final Field CREATE_WORLD_MAP_FEATURES_BUTTON_FIELD = ObfuscationReflectionHelper
				.findField(CreateWorldScreen.class, "field_146325_B");
		private static final Field CREATE_WORLD_MAP_TYPE_BUTTON_FIELD = ObfuscationReflectionHelper
				.findField(CreateWorldScreen.class, "field_146320_D");
		private static final Field CREATE_WORLD_CUSTOMIZE_TYPE_BUTTON_FIELD = ObfuscationReflectionHelper
				.findField(CreateWorldScreen.class, "field_146322_F");
		private static final Field CREATE_WORLD_CREATE_BUTTON_FIELD = ObfuscationReflectionHelper
				.findField(CreateWorldScreen.class, "field_195355_B");
		private static final Field CREATE_WORLD_SELECTED_INDEX_FIELD = ObfuscationReflectionHelper
				.findField(CreateWorldScreen.class, "field_146331_K");
		private static final Field CREATE_WORLD_WORLD_NAME_FIELD = ObfuscationReflectionHelper
				.findField(CreateWorldScreen.class, "field_146330_J");
		private static final Field CREATE_WORLD_WORLD_SEED_FIELD = ObfuscationReflectionHelper
				.findField(CreateWorldScreen.class, "field_146329_I");
		private static final Field OPTIONS_DIFFICULTY_BUTTON_FIELD = ObfuscationReflectionHelper
				.findField(OptionsScreen.class, "field_175357_i");
		private static final Field OPTIONS_LOCK_BUTTON_FIELD = ObfuscationReflectionHelper
				.findField(OptionsScreen.class, "field_175356_r");
		private static final Field OPTIONS_CURRENT_DIFFICULTY_FIELD = ObfuscationReflectionHelper
				.findField(OptionsScreen.class, "field_213062_f");
		private static final Field SHARE_TO_LAN_ALLOW_CHEATS_BUTTON_FIELD = ObfuscationReflectionHelper
				.findField(ShareToLanScreen.class, "field_146596_f");
		private static final Field SHARE_TO_LAN_ALLOW_CHEATS_FIELD = ObfuscationReflectionHelper
				.findField(ShareToLanScreen.class, "field_146600_i");

		private ClientEvents() {
		}

		/**
		 * The order matters: the beta default is applied while the screen still shows its default
		 * type, before enforcement steps the type away from it.
		 */
		@SubscribeEvent
		public static void onInitGuiPost(GuiScreenEvent.InitGuiEvent.Post event) {
			Screen gui = event.getGui();
			if (gui instanceof CreateWorldScreen) {
				CreateWorldScreen screen = (CreateWorldScreen) gui;
				applyDefaultBetaWorldType(screen);
				enforceAllowedWorldTypes(screen);
				installCreateWorldModeButton(event, screen);
				wrapCreateButton(event, screen);
				return;
			}
			if (gui instanceof OptionsScreen) {
				wrapDifficultyButton(event, (OptionsScreen) gui);
				return;
			}
			if (gui instanceof ShareToLanScreen) {
				removeLanAllowCheatsButton(event, (ShareToLanScreen) gui);
			}
		}

		/**
		 * Re-run every frame because the more options, hardcore and cheats flags and the selected
		 * type can change through the screen's own buttons, which these handlers do not hook.
		 */
		@SubscribeEvent
		public static void onDrawScreenPost(GuiScreenEvent.DrawScreenEvent.Post event) {
			if (!(event.getGui() instanceof CreateWorldScreen)) {
				return;
			}
			enforceAllowedWorldTypes((CreateWorldScreen) event.getGui());
			updateCreateWorldModeButton((CreateWorldScreen) event.getGui());
		}

		// Enter creates the world without going through the wrapped button, so capture the mode here too
		@SubscribeEvent
		public static void onCreateWorldKeyPressed(GuiScreenEvent.KeyboardKeyPressedEvent.Pre event) {
			if (!(event.getGui() instanceof CreateWorldScreen)) {
				return;
			}
			// The Pre event fires before the screen handles the key, so the mode is recorded
			// before any world creation the key triggers.
			int keyCode = event.getKeyCode();
			if (keyCode != ENTER_KEY && keyCode != NUMPAD_ENTER_KEY) {
				return;
			}
			CreateWorldScreen screen = (CreateWorldScreen) event.getGui();
			Button createButton = getFieldValue(CREATE_WORLD_CREATE_BUTTON_FIELD, screen, Button.class);
			// The field now holds the wrapper from wrapCreateButton, so this checks the wrapper's
			// active state; an inactive button means Enter will not create, so nothing is
			// recorded.
			if (createButton != null && createButton.active) {
				pendingModeForNextWorld = resolveCreationMode(screen);
			}
		}

		private static void installCreateWorldModeButton(GuiScreenEvent.InitGuiEvent.Post event, CreateWorldScreen screen) {
			// putIfAbsent keeps a mode already chosen when the same screen is initialised again,
			// for example after a window resize.
			CREATE_WORLD_MODES.putIfAbsent(screen, WorldDifficultyMode.MONSTERS_ALLOWED);
			Button mapFeaturesButton = getFieldValue(CREATE_WORLD_MAP_FEATURES_BUTTON_FIELD, screen, Button.class);
			Button customizeTypeButton = getFieldValue(CREATE_WORLD_CUSTOMIZE_TYPE_BUTTON_FIELD, screen, Button.class);
			// Without those buttons there is no position to copy, so no toggle is added, though
			// the screen still defaults to MONSTERS_ALLOWED.
			if (mapFeaturesButton == null || customizeTypeButton == null) {
				return;
			}
			Button difficultyModeButton = new Button(
					mapFeaturesButton.x,
					customizeTypeButton.y,
					mapFeaturesButton.getWidth(),
					customizeTypeButton.getHeight(),
					getCreateWorldMode(screen).getLabel(),
					button -> toggleCreateWorldMode(screen));
			// Starts hidden; updateCreateWorldModeButton shows it only while the screen's more
			// options flag is true.
			difficultyModeButton.visible = false;
			event.addWidget(difficultyModeButton);
			// Held weakly because the press handler captures the screen, and a strong value would
			// keep the weak key reachable forever.
			CREATE_WORLD_TOGGLE_BUTTONS.put(screen, new WeakReference<>(difficultyModeButton));
			updateCreateWorldModeButton(screen);
		}

		/**
		 * Cycles the type by pressing the screen's own map type button, so the screen updates its
		 * label and state as for a user press.
		 */
		private static void applyDefaultBetaWorldType(CreateWorldScreen screen) {
			if (!shouldUseDefaultBetaWorldType(screen)) {
				return;
			}

			// Returns -1 when no registered type has that name, and then the screen is left as it
			// is.
			int betaWorldTypeIndex = findWorldTypeIndex(DEFAULT_BETA_WORLD_TYPE_NAME);
			if (betaWorldTypeIndex < 0) {
				return;
			}

			Button mapTypeButton = getFieldValue(CREATE_WORLD_MAP_TYPE_BUTTON_FIELD, screen, Button.class);
			if (mapTypeButton == null) {
				return;
			}

			// Press the map type button until the beta world type is selected
			for (int i = 0; i < WorldType.field_77139_a.length; i++) {
				// The check comes before each press, so at most one press per array slot is made;
				// if the beta index is never reached the loop ends without error.
				if (getIntField(CREATE_WORLD_SELECTED_INDEX_FIELD, screen) == betaWorldTypeIndex) {
					return;
				}
				mapTypeButton.onPress();
			}
		}

		/**
		 * Does nothing if the button field is empty or not a Button.
		 */
		private static void removeLanAllowCheatsButton(GuiScreenEvent.InitGuiEvent.Post event, ShareToLanScreen screen) {
			Button allowCheatsButton = getFieldValue(SHARE_TO_LAN_ALLOW_CHEATS_BUTTON_FIELD, screen, Button.class);
			if (allowCheatsButton == null) {
				return;
			}

			// The flag is cleared before the button goes, so a hidden button cannot leave cheats
			// enabled on the LAN world.
			setFieldValue(SHARE_TO_LAN_ALLOW_CHEATS_FIELD, screen, false);
			event.removeWidget(allowCheatsButton);
			allowCheatsButton.visible = false;
			allowCheatsButton.active = false;
		}

		// Only switch to the beta type on a fresh screen: default type, empty seed, default name
		private static boolean shouldUseDefaultBetaWorldType(CreateWorldScreen screen) {
			// Any selection other than the default type means the user already chose one, so it is
			// kept.
			if (getIntField(CREATE_WORLD_SELECTED_INDEX_FIELD, screen) != WorldType.field_77137_b.func_82747_f()) {
				return false;
			}

			// A null seed counts the same as an empty one.
			String worldSeed = getFieldValue(CREATE_WORLD_WORLD_SEED_FIELD, screen, String.class);
			if (worldSeed != null && !worldSeed.isEmpty()) {
				return false;
			}

			String worldName = getFieldValue(CREATE_WORLD_WORLD_NAME_FIELD, screen, String.class);
			// Compares against the translated default name, so a renamed world, or a null name,
			// returns false.
			return I18n.func_135052_a(DEFAULT_WORLD_NAME_KEY).equals(worldName);
		}

		/**
		 * Returns the matching type's own id, not its array position; isSelectedWorldTypeAllowed
		 * and applyDefaultBetaWorldType compare that id with the screen's selected index.
		 */
		private static int findWorldTypeIndex(String worldTypeName) {
			for (WorldType worldType : WorldType.field_77139_a) {
				if (worldType != null && worldTypeName.equals(worldType.func_211888_a())) {
					return worldType.func_82747_f();
				}
			}
			return -1;
		}

		/**
		 * Presses the map type button until an allowed type is selected. The cap is one more than
		 * the array length, and never below 2; for a 16-slot array that is 17 presses, enough for
		 * one full cycle.
		 */
		private static void enforceAllowedWorldTypes(CreateWorldScreen screen) {
			Button mapTypeButton = getFieldValue(CREATE_WORLD_MAP_TYPE_BUTTON_FIELD, screen, Button.class);
			if (mapTypeButton == null || isSelectedWorldTypeAllowed(screen)) {
				return;
			}

			int maxCycles = Math.max(2, WorldType.field_77139_a.length + 1);
			for (int attempt = 0; attempt < maxCycles && !isSelectedWorldTypeAllowed(screen); attempt++) {
				mapTypeButton.onPress();
			}
		}

		/**
		 * An index outside the array counts as not allowed, so enforcement keeps pressing.
		 */
		private static boolean isSelectedWorldTypeAllowed(CreateWorldScreen screen) {
			int selectedIndex = getIntField(CREATE_WORLD_SELECTED_INDEX_FIELD, screen);
			if (selectedIndex < 0 || selectedIndex >= WorldType.field_77139_a.length) {
				return false;
			}
			return isAllowedWorldType(WorldType.field_77139_a[selectedIndex]);
		}

		/**
		 * Only the beta and flat type names pass; null slots fail.
		 */
		private static boolean isAllowedWorldType(WorldType worldType) {
			return worldType != null
					&& (DEFAULT_BETA_WORLD_TYPE_NAME.equals(worldType.func_211888_a())
							|| SUPERFLAT_WORLD_TYPE_NAME.equals(worldType.func_211888_a()));
		}

		/**
		 * Only the wrapper's press handler is new; it copies the original's position, size, label,
		 * active and visible state.
		 */
		private static void wrapCreateButton(GuiScreenEvent.InitGuiEvent.Post event, CreateWorldScreen screen) {
			Button originalCreateButton = getFieldValue(CREATE_WORLD_CREATE_BUTTON_FIELD, screen, Button.class);
			if (originalCreateButton == null) {
				return;
			}

			Button wrappedCreateButton = new Button(
					originalCreateButton.x,
					originalCreateButton.y,
					originalCreateButton.getWidth(),
					originalCreateButton.getHeight(),
					originalCreateButton.getMessage(),
					button -> {
						// The mode is recorded before delegating, so it is already set when the
						// original handler starts world creation.
						pendingModeForNextWorld = resolveCreationMode(screen);
						originalCreateButton.onPress();
					});
			copyButtonState(originalCreateButton, wrappedCreateButton);
			// The original stays the delegate for presses but is taken off the screen, so only the
			// wrapper receives clicks.
			event.removeWidget(originalCreateButton);
			event.addWidget(wrappedCreateButton);
			// Pointing the screen field at the wrapper means later reads of that field, including
			// the Enter handler here, see the wrapper.
			setFieldValue(CREATE_WORLD_CREATE_BUTTON_FIELD, screen, wrappedCreateButton);
		}

		// Replaces the options difficulty button with one that skips Peaceful
		private static void wrapDifficultyButton(GuiScreenEvent.InitGuiEvent.Post event, OptionsScreen screen) {
			// Only MONSTERS_ALLOWED worlds get the Peaceful-skipping button; locked worlds keep
			// the stock button, whose changes the server undoes within 20 ticks.
			if (getClientWorldMode() != WorldDifficultyMode.MONSTERS_ALLOWED) {
				return;
			}

			Button originalDifficultyButton = getFieldValue(OPTIONS_DIFFICULTY_BUTTON_FIELD, screen, Button.class);
			if (originalDifficultyButton == null) {
				return;
			}

			LockIconButton lockButton = getFieldValue(OPTIONS_LOCK_BUTTON_FIELD, screen, LockIconButton.class);
			Button wrappedDifficultyButton = new Button(
					originalDifficultyButton.x,
					originalDifficultyButton.y,
					originalDifficultyButton.getWidth(),
					originalDifficultyButton.getHeight(),
					originalDifficultyButton.getMessage(),
					button -> cycleMonsterAllowedDifficulty(screen, button));
			copyButtonState(originalDifficultyButton, wrappedDifficultyButton);
			// When the lock button's func_175230_c returns true, the wrapper is disabled, even if
			// the copied state was active.
			if (lockButton != null && lockButton.func_175230_c()) {
				wrappedDifficultyButton.active = false;
			}
			event.removeWidget(originalDifficultyButton);
			event.addWidget(wrappedDifficultyButton);
			setFieldValue(OPTIONS_DIFFICULTY_BUTTON_FIELD, screen, wrappedDifficultyButton);
		}

		/**
		 * Steps to the difficulty whose id is one above the current one. If that lookup yields
		 * Peaceful, Easy is used instead; so a step that would wrap to Peaceful lands on Easy, and
		 * Peaceful is never chosen.
		 */
		private static void cycleMonsterAllowedDifficulty(OptionsScreen screen, Button button) {
			Minecraft minecraft = Minecraft.func_71410_x();
			if (minecraft.func_147114_u() == null) {
				return;
			}

			// A null or unreadable current value is treated as Easy, so the first press moves from
			// Easy to the next id.
			Difficulty currentDifficulty = getFieldValue(OPTIONS_CURRENT_DIFFICULTY_FIELD, screen, Difficulty.class);
			if (currentDifficulty == null) {
				currentDifficulty = Difficulty.EASY;
			}
			Difficulty nextDifficulty = Difficulty.func_151523_a(currentDifficulty.func_151525_a() + 1);
			if (nextDifficulty == Difficulty.PEACEFUL) {
				nextDifficulty = Difficulty.EASY;
			}

			// The screen field, the difficulty packet and the button label are updated together,
			// so the screen, the server and the label agree after each press.
			setFieldValue(OPTIONS_CURRENT_DIFFICULTY_FIELD, screen, nextDifficulty);
			minecraft.func_147114_u().func_147297_a(new CSetDifficultyPacket(nextDifficulty));
			button.setMessage(screen.func_175355_a(nextDifficulty));
		}

		/**
		 * Saves the toggled mode for this screen, then refreshes the label at once instead of
		 * waiting for the next frame.
		 */
		private static void toggleCreateWorldMode(CreateWorldScreen screen) {
			CREATE_WORLD_MODES.put(screen, getCreateWorldMode(screen).toggle());
			updateCreateWorldModeButton(screen);
		}

		/**
		 * Returns quietly when no toggle button was installed or it has been collected.
		 */
		private static void updateCreateWorldModeButton(CreateWorldScreen screen) {
			WeakReference<Button> buttonReference = CREATE_WORLD_TOGGLE_BUTTONS.get(screen);
			Button button = buttonReference == null ? null : buttonReference.get();
			if (button == null) {
				return;
			}

			button.setMessage(getCreateWorldMode(screen).getLabel());
			// Visibility follows the screen's more options flag.
			button.visible = getBooleanField(CREATE_WORLD_MORE_OPTIONS_FIELD, screen);
			// The toggle is disabled whenever hardcore or cheats is on, matching
			// resolveCreationMode, which ignores the toggle in those cases.
			button.active = !(getBooleanField(CREATE_WORLD_HARDCORE_FIELD, screen)
					|| getBooleanField(CREATE_WORLD_ALLOW_CHEATS_FIELD, screen));
		}

		// Hardcore or cheat-enabled worlds keep vanilla difficulty handling
		private static WorldDifficultyMode resolveCreationMode(CreateWorldScreen screen) {
			// For example, cheats on with PEACEFUL_LOCKED chosen still records VANILLA, so
			// serverLoad clears both rules.
			if (getBooleanField(CREATE_WORLD_HARDCORE_FIELD, screen)
					|| getBooleanField(CREATE_WORLD_ALLOW_CHEATS_FIELD, screen)) {
				return WorldDifficultyMode.VANILLA;
			}
			return getCreateWorldMode(screen);
		}

		/**
		 * computeIfAbsent fills in MONSTERS_ALLOWED for a screen not yet seen, so this never
		 * returns null.
		 */
		private static WorldDifficultyMode getCreateWorldMode(CreateWorldScreen screen) {
			return CREATE_WORLD_MODES.computeIfAbsent(screen, key -> WorldDifficultyMode.MONSTERS_ALLOWED);
		}

		/**
		 * Reads the integrated server's rules directly, not from packets, so it only has a mode to
		 * report in single-player.
		 */
		private static WorldDifficultyMode getClientWorldMode() {
			Minecraft minecraft = Minecraft.func_71410_x();
			// When func_71356_B returns false this reports VANILLA, so the options button is left
			// unwrapped.
			if (!minecraft.func_71356_B()) {
				return WorldDifficultyMode.VANILLA;
			}

			return WorldDifficultyModeHandler.getWorldMode(minecraft.func_71401_C());
		}

		/**
		 * Only active and visible are copied; position, size and label are passed to each new
		 * Button's constructor.
		 */
		private static void copyButtonState(Button source, Button target) {
			target.active = source.active;
			target.visible = source.visible;
		}

		/**
		 * Access failures become a RuntimeException that names the field; getIntField below
		 * follows the same rule.
		 */
		private static boolean getBooleanField(Field field, Object owner) {
			try {
				return field.getBoolean(owner);
			} catch (IllegalAccessException exception) {
				throw new RuntimeException("Failed to read screen field " + field.getName(), exception);
			}
		}

		private static int getIntField(Field field, Object owner) {
			try {
				return field.getInt(owner);
			} catch (IllegalAccessException exception) {
				throw new RuntimeException("Failed to read screen field " + field.getName(), exception);
			}
		}

		/**
		 * A value of the wrong type, or null, gives null rather than an exception, so callers test
		 * for null instead of catching errors.
		 */
		private static <T> T getFieldValue(Field field, Object owner, Class<T> type) {
			try {
				Object value = field.get(owner);
				return type.isInstance(value) ? type.cast(value) : null;
			} catch (IllegalAccessException exception) {
				throw new RuntimeException("Failed to read screen field " + field.getName(), exception);
			}
		}

		/**
		 * The value is passed as an Object, so a wrong type is only detected by the reflective set
		 * itself.
		 */
		private static void setFieldValue(Field field, Object owner, Object value) {
			try {
				field.set(owner, value);
			} catch (IllegalAccessException exception) {
				throw new RuntimeException("Failed to update screen field " + field.getName(), exception);
			}
		}
	}
}
