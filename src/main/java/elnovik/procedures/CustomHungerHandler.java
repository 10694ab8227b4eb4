/*
 * Replaces a player's hunger bookkeeping with a FoodStats subclass that rescales or drops certain
 * exhaustion amounts, and adds per-tick movement rules for sprinting, boats and an empty food bar.
 * Forge events fill three static maps keyed by player UUID: jumps record a pending jump type,
 * block breaks are counted per game tick, and the world tick stores the last boat position.
 * CustomFoodStats reads and consumes those entries when exhaustion arrives, and checks the call
 * stack to tell hits, damage, swimming and harvesting apart. Player ticks install CustomFoodStats
 * and clear stale entries, and logout drops every entry for that player.
 */
package elnovik.procedures;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@Asdf1234ModElements.ModElement.Tag
public class CustomHungerHandler extends Asdf1234ModElements.ModElement {
	/**
	 * Food-level thresholds for the three regeneration tiers in CustomFoodStats.func_75118_a; the
	 * fast tier needs exactly a full bar of 20.
	 */
	private static final int FAST_REGEN_FOOD_LEVEL = 20;
	private static final int NORMAL_REGEN_MIN_FOOD_LEVEL = 14;
	private static final int SLOW_REGEN_MIN_FOOD_LEVEL = 7;
	/**
	 * Ticks between heals for the normal and slow tiers; the fast tier's 10 ticks is
	 * FAST_REGEN_INTERVAL_TICKS below.
	 */
	private static final int VANILLA_NORMAL_REGEN_INTERVAL_TICKS = 80;
	private static final int SLOW_REGEN_INTERVAL_TICKS = 160;
	private static final float NATURAL_REGEN_HEAL_AMOUNT = 1.0F;
	/**
	 * Exhaustion added per two health points healed, so one regen heal of 1.0 adds 6.0 * 0.5 =
	 * 3.0.
	 */
	private static final float NATURAL_REGEN_EXHAUSTION_PER_HEART = 6.0F;
	private static final int FAST_REGEN_INTERVAL_TICKS = 10;
	/**
	 * Exhaustion amounts that func_75113_a compares within FLOAT_COMPARE_EPSILON to recognise a
	 * jump, hit or block break, and the amounts that replace them.
	 */
	private static final float NORMAL_JUMP_EXHAUSTION = 0.05F;
	private static final float SPRINT_JUMP_VANILLA_EXHAUSTION = 0.2F;
	private static final float SPRINT_JUMP_CUSTOM_EXHAUSTION = 0.5F;
	private static final float ENTITY_HIT_VANILLA_EXHAUSTION = 0.1F;
	private static final float ENTITY_HIT_CUSTOM_EXHAUSTION = 0.3F;
	private static final float BLOCK_BREAK_VANILLA_EXHAUSTION = 0.005F;
	/**
	 * Any exhaustion identified as swimming is multiplied by this, so 0.01 becomes 0.05.
	 */
	private static final float SWIMMING_EXHAUSTION_MULTIPLIER = 5.0F;
	private static final float DAMAGE_TAKEN_NORMAL_CUSTOM_EXHAUSTION = 0.4F;
	private static final float DAMAGE_TAKEN_BYPASS_ARMOR_CUSTOM_EXHAUSTION = 0.2F;
	/**
	 * Exhaustion per centimetre moved: 0.001 for sprinting on top of whatever else applies, and
	 * 0.0005 for steering a boat.
	 */
	private static final float EXTRA_SPRINT_EXHAUSTION_PER_CENTIMETER = 0.001F;
	private static final float BOAT_EXHAUSTION_PER_CENTIMETER = 0.0005F;
	private static final double ZERO_HUNGER_MAX_BOAT_SPEED_BLOCKS_PER_TICK = 0.05D;
	/**
	 * Squared cap of 4.0, so any per-tick move longer than 2 blocks is treated as a teleport or
	 * respawn and charges nothing.
	 */
	private static final double MAX_TRACKED_MOVE_DISTANCE_SQ = 4.0D;
	/**
	 * Tolerance for float matching; also the cutoff below which damage exhaustion counts as zero.
	 */
	private static final float FLOAT_COMPARE_EPSILON = 0.0001F;
	/**
	 * Any modifier with this UUID is removed from movement speed on every call to
	 * applyCustomSprintSpeed.
	 */
	private static final UUID VANILLA_SPRINT_SPEED_MODIFIER_ID = UUID.fromString("662A6B8D-DA3E-4C1C-8813-96EA6097278D");
	private static final double VANILLA_SPRINT_SPEED_BOOST_AMOUNT = 0.30000001192092896D;
	private static final double CUSTOM_SPRINT_SPEED_BOOST_AMOUNT = 0.17D;
	private static final double VANILLA_SPRINT_SPEED_MULTIPLIER = 1.300000011920929D;
	private static final double CUSTOM_SPRINT_SPEED_MULTIPLIER = 1.17D;
	private static final float VANILLA_SPRINT_JUMP_SPEED_BLOCKS_PER_SECOND = 7.127F;
	private static final float TARGET_SPRINT_JUMP_SPEED_BLOCKS_PER_SECOND = 5.4F;
	/**
	 * Horizontal motion multiplier applied once at the moment of a sprint jump.
	 */
	private static final double CUSTOM_SPRINT_JUMP_HORIZONTAL_FACTOR = 0.8418689887778236D;
	/**
	 * MULTIPLY_TOTAL with 0.17 scales the final movement speed by 1.17 while the modifier is
	 * present.
	 */
	private static final AttributeModifier CUSTOM_SPRINT_SPEED_MODIFIER = new AttributeModifier(UUID.fromString("9b77b34c-2d67-4f13-a287-8e24585fa2fe"), "Custom sprint speed boost", CUSTOM_SPRINT_SPEED_BOOST_AMOUNT, AttributeModifier.Operation.MULTIPLY_TOTAL).func_111168_a(false);
	/**
	 * MULTIPLY_TOTAL with -0.5 halves the final walk or swim speed; both are toggled together by
	 * applyZeroHungerPenalties.
	 */
	private static final AttributeModifier ZERO_HUNGER_WALK_MODIFIER = new AttributeModifier(UUID.fromString("e6e5a91a-682f-4f64-b9af-c7db550d2f33"), "Zero hunger walk slowdown", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL).func_111168_a(false);
	private static final AttributeModifier ZERO_HUNGER_SWIM_MODIFIER = new AttributeModifier(UUID.fromString("fca6d840-7145-48b9-ac74-5d4dc5c7396f"), "Zero hunger swim slowdown", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL).func_111168_a(false);
	/**
	 * Reflective handle used only by ensureCustomFoodStats to swap in CustomFoodStats.
	 */
	private static final Field FOOD_STATS_FIELD = ObfuscationReflectionHelper.findField(PlayerEntity.class, "field_71100_bB");
	/**
	 * Shared by all players and keyed by UUID; a jump entry lives at most until the end of the
	 * same player tick, or until func_75113_a consumes it.
	 */
	private static final Map<UUID, JumpType> PENDING_JUMPS = new HashMap<>();
	/**
	 * Counts block breaks per player for one game tick; each matching 0.005 exhaustion call
	 * consumes one.
	 */
	private static final Map<UUID, PendingBlockBreakExhaustion> PENDING_BLOCK_BREAK_EXHAUSTION = new HashMap<>();
	/**
	 * Last horizontal boat position per player, tagged with the boat's entity id so switching
	 * boats starts a fresh track.
	 */
	private static final Map<UUID, TrackedBoatPosition> LAST_BOAT_POSITIONS = new HashMap<>();

	public CustomHungerHandler(Asdf1234ModElements instance) {
		super(instance, 202);
		// Registering the instance is what routes the @SubscribeEvent methods below to the Forge
		// bus.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onLivingJump(LivingEvent.LivingJumpEvent event) {
		if (!(event.getEntityLiving() instanceof PlayerEntity))
			return;
		PlayerEntity player = (PlayerEntity) event.getEntityLiving();
		// A jump is recorded only where field_72995_K and field_75102_a are both false, as SPRINT
		// when func_70051_ag() is true and otherwise as NORMAL; a later jump in the same tick
		// overwrites the earlier one.
		if (!player.field_70170_p.field_72995_K && !player.field_71075_bZ.field_75102_a)
			PENDING_JUMPS.put(player.func_110124_au(), player.func_70051_ag() ? JumpType.SPRINT : JumpType.NORMAL);

		// This speed cut runs on both sides, unlike the jump record above.
		if (player.func_70051_ag())
			limitSprintJumpSpeed(player);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// START clears stale block-break counts and refreshes the boat, zero-hunger and sprint
		// modifiers before movement is processed; END repeats the modifiers and adds
		// movement-based exhaustion.
		if (event.phase == TickEvent.Phase.START) {
			clearStalePendingBlockBreak(event.player);
			disableBoatSprinting(event.player);
			applyZeroHungerPenalties(event.player);
			applyCustomSprintSpeed(event.player);
			// Installs CustomFoodStats before this tick's exhaustion calls reach the food stats;
			// the check inside makes repeat calls cheap.
			if (!event.player.field_70170_p.field_72995_K)
				ensureCustomFoodStats(event.player);
			return;
		}

		disableBoatSprinting(event.player);
		applyZeroHungerPenalties(event.player);
		applyCustomSprintSpeed(event.player);
		// Extra sprint exhaustion is charged after movement, so the gap between current and
		// previous position covers this tick's move.
		if (!event.player.field_70170_p.field_72995_K && !event.player.field_71075_bZ.field_75102_a)
			applyExtraSprintExhaustion(event.player);
		// Clears the jump entry at the end of the tick so an unmatched jump never affects later
		// exhaustion. Only the server keeps these entries, and the client player shares its UUID.
		if (!event.player.field_70170_p.field_72995_K)
			PENDING_JUMPS.remove(event.player.func_110124_au());
		// Removes a count left over from an earlier game tick, for example a break whose 0.005
		// call never arrived.
		clearStalePendingBlockBreak(event.player);
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		// Boat handling runs only where field_72995_K is false, once per world tick at END, and
		// skips players with field_75102_a set.
		if (event.world.field_72995_K)
			return;
		if (event.phase != TickEvent.Phase.END)
			return;

		for (PlayerEntity player : event.world.func_217369_A()) {
			if (player.field_71075_bZ.field_75102_a)
				continue;
			applyBoatExhaustion(player);
			applyZeroHungerBoatSpeedCap(player);
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		PENDING_JUMPS.remove(event.getPlayer().func_110124_au());
		PENDING_BLOCK_BREAK_EXHAUSTION.remove(event.getPlayer().func_110124_au());
		LAST_BOAT_POSITIONS.remove(event.getPlayer().func_110124_au());
	}

	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event) {
		PlayerEntity player = event.getPlayer();
		// Breaks are counted only where field_72995_K and field_75102_a are both false, matching
		// the side that consumes them.
		if (player == null || player.field_70170_p.field_72995_K || player.field_71075_bZ.field_75102_a)
			return;

		UUID playerId = player.func_110124_au();
		long gameTime = player.field_70170_p.func_82737_E();
		PendingBlockBreakExhaustion pending = PENDING_BLOCK_BREAK_EXHAUSTION.get(playerId);
		// Several breaks in one game tick add to a single entry; a break in a new tick replaces
		// any older entry with a count of 1.
		if (pending != null && pending.gameTime == gameTime) {
			pending.count++;
			return;
		}

		PENDING_BLOCK_BREAK_EXHAUSTION.put(playerId, new PendingBlockBreakExhaustion(gameTime, 1));
	}

	private static void ensureCustomFoodStats(PlayerEntity player) {
		FoodStats foodStats = player.func_71024_bL();
		if (foodStats instanceof CustomFoodStats)
			return;

		// Values are copied through NBT so food level, saturation, exhaustion and timer carry over
		// to the replacement unchanged.
		CustomFoodStats customFoodStats = new CustomFoodStats(player);
		CompoundNBT data = new CompoundNBT();
		foodStats.func_75117_b(data);
		customFoodStats.func_75112_a(data);
		try {
			// A failed swap is rethrown as unchecked, so the tick fails loudly instead of running
			// on the old food stats.
			FOOD_STATS_FIELD.set(player, customFoodStats);
		} catch (IllegalAccessException exception) {
			throw new RuntimeException("Failed to replace player hunger manager", exception);
		}
	}

	private static void applyExtraSprintExhaustion(PlayerEntity player) {
		// Charges nothing while func_184218_aH() is true, while airborne, or unless
		// func_70051_ag() is true and func_203007_ba() and func_70090_H() are both false.
		if (player.func_184218_aH())
			return;
		if (!player.field_70122_E)
			return;
		if (!player.func_70051_ag() || player.func_203007_ba() || player.func_70090_H())
			return;

		double deltaX = player.func_226277_ct_() - player.field_70169_q;
		double deltaZ = player.func_226281_cx_() - player.field_70166_s;
		double horizontalDistanceSq = (deltaX * deltaX) + (deltaZ * deltaZ);
		if (horizontalDistanceSq <= 0.0D || horizontalDistanceSq > MAX_TRACKED_MOVE_DISTANCE_SQ)
			return;

		// Example: a move of 0.2 in X and 0.1 in Z gives sqrt(0.05) ≈ 0.2236 blocks, which rounds
		// to 22 cm, so 22 * 0.001 = 0.022 exhaustion is added.
		int sprintCentimeters = Math.round((float) (Math.sqrt(horizontalDistanceSq) * 100.0D));
		if (sprintCentimeters > 0)
			player.func_71020_j(sprintCentimeters * EXTRA_SPRINT_EXHAUSTION_PER_CENTIMETER);
	}

	private static void applyBoatExhaustion(PlayerEntity player) {
		// Tracking is dropped whenever the player is not in a boat or is not its first passenger,
		// so a later return starts a fresh baseline.
		if (!(player.func_184187_bx() instanceof BoatEntity)) {
			LAST_BOAT_POSITIONS.remove(player.func_110124_au());
			return;
		}

		BoatEntity boat = (BoatEntity) player.func_184187_bx();
		if (boat.func_184188_bt().isEmpty() || boat.func_184188_bt().get(0) != player) {
			LAST_BOAT_POSITIONS.remove(player.func_110124_au());
			return;
		}

		TrackedBoatPosition previousBoatState = LAST_BOAT_POSITIONS.get(player.func_110124_au());
		Vec3d currentBoatPosition = new Vec3d(boat.func_226277_ct_(), 0.0D, boat.func_226281_cx_());
		// The first tick in a boat, or in a different boat, only stores a baseline and charges
		// nothing.
		if (previousBoatState == null || previousBoatState.entityId != boat.func_145782_y()) {
			LAST_BOAT_POSITIONS.put(player.func_110124_au(), new TrackedBoatPosition(boat.func_145782_y(), currentBoatPosition));
			return;
		}

		double deltaX = currentBoatPosition.field_72450_a - previousBoatState.position.field_72450_a;
		double deltaZ = currentBoatPosition.field_72449_c - previousBoatState.position.field_72449_c;
		double horizontalDistanceSq = (deltaX * deltaX) + (deltaZ * deltaZ);
		// The position is stored before the range check, so a rejected long jump still becomes the
		// next baseline.
		LAST_BOAT_POSITIONS.put(player.func_110124_au(), new TrackedBoatPosition(boat.func_145782_y(), currentBoatPosition));
		if (horizontalDistanceSq <= 0.0D || horizontalDistanceSq > MAX_TRACKED_MOVE_DISTANCE_SQ)
			return;

		// Example: 0.3 blocks of boat travel rounds to 30 cm, giving 30 * 0.0005 = 0.015
		// exhaustion.
		int boatCentimeters = Math.round((float) (Math.sqrt(horizontalDistanceSq) * 100.0D));
		if (boatCentimeters > 0)
			player.func_71020_j(boatCentimeters * BOAT_EXHAUSTION_PER_CENTIMETER);
	}

	private static void applyZeroHungerBoatSpeedCap(PlayerEntity player) {
		// Applies only when func_75116_a() is zero or below and the player is the boat's first
		// passenger.
		if (player.func_71024_bL().func_75116_a() > 0)
			return;
		if (!(player.func_184187_bx() instanceof BoatEntity))
			return;

		BoatEntity boat = (BoatEntity) player.func_184187_bx();
		if (boat.func_184188_bt().isEmpty() || boat.func_184188_bt().get(0) != player)
			return;

		Vec3d motion = boat.func_213322_ci();
		double horizontalSpeedSq = (motion.field_72450_a * motion.field_72450_a) + (motion.field_72449_c * motion.field_72449_c);
		double maxHorizontalSpeedSq = ZERO_HUNGER_MAX_BOAT_SPEED_BLOCKS_PER_TICK * ZERO_HUNGER_MAX_BOAT_SPEED_BLOCKS_PER_TICK;
		if (horizontalSpeedSq <= maxHorizontalSpeedSq || horizontalSpeedSq <= 0.0D)
			return;

		// Scales X and Z by one factor, keeping direction and vertical motion; motion (0.3, 0.4)
		// has speed 0.5, scale 0.1, and becomes (0.03, 0.04).
		double capScale = ZERO_HUNGER_MAX_BOAT_SPEED_BLOCKS_PER_TICK / Math.sqrt(horizontalSpeedSq);
		boat.func_213293_j(motion.field_72450_a * capScale, motion.field_72448_b, motion.field_72449_c * capScale);
	}

	private static void clearStalePendingBlockBreak(PlayerEntity player) {
		if (player.field_70170_p.field_72995_K)
			return;
		PendingBlockBreakExhaustion pending = PENDING_BLOCK_BREAK_EXHAUSTION.get(player.func_110124_au());
		if (pending != null && pending.gameTime != player.field_70170_p.func_82737_E())
			PENDING_BLOCK_BREAK_EXHAUSTION.remove(player.func_110124_au());
	}

	private static void applyCustomSprintSpeed(PlayerEntity player) {
		IAttributeInstance movementSpeed = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
		if (movementSpeed == null)
			return;

		// The vanilla sprint modifier is stripped on every call, so only the custom 1.17 boost
		// applies while func_70051_ag() is true.
		if (movementSpeed.func_111127_a(VANILLA_SPRINT_SPEED_MODIFIER_ID) != null)
			movementSpeed.func_188479_b(VANILLA_SPRINT_SPEED_MODIFIER_ID);
		setModifier(movementSpeed, CUSTOM_SPRINT_SPEED_MODIFIER, player.func_70051_ag());
	}

	private static void limitSprintJumpSpeed(PlayerEntity player) {
		Vec3d motion = player.func_213322_ci();
		player.func_213293_j(motion.field_72450_a * CUSTOM_SPRINT_JUMP_HORIZONTAL_FACTOR, motion.field_72448_b, motion.field_72449_c * CUSTOM_SPRINT_JUMP_HORIZONTAL_FACTOR);
	}

	private static void applyZeroHungerPenalties(PlayerEntity player) {
		// The slowdown applies when func_75116_a() is zero or below and field_75102_a is false,
		// and it also sets the sprint flag to false each tick.
		boolean shouldSlow = !player.field_71075_bZ.field_75102_a && player.func_71024_bL().func_75116_a() <= 0;
		setModifier(player.func_110148_a(SharedMonsterAttributes.field_111263_d), ZERO_HUNGER_WALK_MODIFIER, shouldSlow);
		setModifier(player.func_110148_a(LivingEntity.SWIM_SPEED), ZERO_HUNGER_SWIM_MODIFIER, shouldSlow);
		if (shouldSlow && player.func_70051_ag())
			player.func_70031_b(false);
	}

	private static void disableBoatSprinting(PlayerEntity player) {
		if (player.func_184187_bx() instanceof BoatEntity && player.func_70051_ag())
			player.func_70031_b(false);
	}

	private static void setModifier(IAttributeInstance attributeInstance, AttributeModifier modifier, boolean enabled) {
		if (attributeInstance == null)
			return;

		// Presence is checked by UUID so calling this every tick never adds a modifier twice; a
		// null attribute is skipped.
		boolean hasModifier = attributeInstance.func_111127_a(modifier.func_111167_a()) != null;
		if (enabled) {
			if (!hasModifier)
				attributeInstance.func_111121_a(modifier);
			return;
		}

		if (hasModifier)
			attributeInstance.func_188479_b(modifier.func_111167_a());
	}

	private enum JumpType {
		NORMAL, SPRINT
	}

	/**
	 * Count of breaks in one game tick that still expect a matching 0.005 exhaustion call.
	 */
	private static final class PendingBlockBreakExhaustion {
		private final long gameTime;
		private int count;

		private PendingBlockBreakExhaustion(long gameTime, int count) {
			this.gameTime = gameTime;
			this.count = count;
		}
	}

	private static final class TrackedBoatPosition {
		private final int entityId;
		private final Vec3d position;

		private TrackedBoatPosition(int entityId, Vec3d position) {
			this.entityId = entityId;
			this.position = position;
		}
	}

	private static final class CustomFoodStats extends FoodStats {
		private final PlayerEntity owner;

		private CustomFoodStats(PlayerEntity owner) {
			this.owner = owner;
		}

		@Override
		public void func_75113_a(float exhaustion) {
			// Checks run in order and the first match wins: pending jump, block break, attack hit,
			// damage taken, swimming, then a plain pass-through.
			JumpType jumpType = PENDING_JUMPS.get(owner.func_110124_au());
			// A matched normal jump is dropped entirely and consumes the pending entry.
			if (jumpType == JumpType.NORMAL && almostEquals(exhaustion, NORMAL_JUMP_EXHAUSTION)) {
				PENDING_JUMPS.remove(owner.func_110124_au());
				return;
			}
			// A matched sprint jump charges 0.5 instead of 0.2.
			if (jumpType == JumpType.SPRINT && almostEquals(exhaustion, SPRINT_JUMP_VANILLA_EXHAUSTION)) {
				PENDING_JUMPS.remove(owner.func_110124_au());
				super.func_75113_a(SPRINT_JUMP_CUSTOM_EXHAUSTION);
				return;
			}
			if (isBlockBreakExhaustion(exhaustion))
				return;
			if (isAttackHitExhaustion(exhaustion)) {
				super.func_75113_a(ENTITY_HIT_CUSTOM_EXHAUSTION);
				return;
			}
			// Any amount arriving while damageEntity is on the stack is replaced by a fixed 0.2 or
			// 0.4, whatever the original amount.
			if (isDamageTakenExhaustion()) {
				super.func_75113_a(getDamageTakenExhaustion(exhaustion));
				return;
			}
			if (isSwimmingExhaustion(exhaustion)) {
				super.func_75113_a(exhaustion * SWIMMING_EXHAUSTION_MULTIPLIER);
				return;
			}
			super.func_75113_a(exhaustion);
		}

		@Override
		public void func_75122_a(int foodLevelIn, float saturationModifier) {
			super.func_75122_a(foodLevelIn, saturationModifier);
		}

		public void func_75118_a(PlayerEntity player) {
			// Works on a captured copy and writes it back at the end, since the base class keeps
			// these values private.
			FoodState state = FoodState.capture(this);
			Difficulty difficulty = player.field_70170_p.func_175659_aa();
			// Each step above 4.0 exhaustion removes one saturation point first; only with no
			// saturation, and not on peaceful, does the food level drop. Example: exhaustion 4.5
			// and saturation 2.0 become 0.5 and 1.0.
			if (state.exhaustionLevel > 4.0F) {
				state.exhaustionLevel -= 4.0F;
				if (state.saturationLevel > 0.0F)
					state.saturationLevel = Math.max(state.saturationLevel - 1.0F, 0.0F);
				else if (difficulty != Difficulty.PEACEFUL)
					state.foodLevel = Math.max(state.foodLevel - 1, 0);
			}

			boolean naturalRegenEnabled = player.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223606_i);
			// Tiers are tried from highest food level down, all needing the natural-regeneration
			// rule and func_70996_bM() to be true; otherwise the timer resets to 0. Each heal adds
			// 3.0 exhaustion, capped at 40.
			if (naturalRegenEnabled && player.func_70996_bM() && state.foodLevel >= FAST_REGEN_FOOD_LEVEL) {
				state.foodTimer++;
				if (state.foodTimer >= FAST_REGEN_INTERVAL_TICKS) {
					player.func_70691_i(NATURAL_REGEN_HEAL_AMOUNT);
					state.exhaustionLevel = Math.min(state.exhaustionLevel + getNaturalRegenExhaustion(NATURAL_REGEN_HEAL_AMOUNT), 40.0F);
					state.foodTimer = 0;
				}
			} else if (naturalRegenEnabled && state.foodLevel >= NORMAL_REGEN_MIN_FOOD_LEVEL && player.func_70996_bM()) {
				state.foodTimer++;
				if (state.foodTimer >= VANILLA_NORMAL_REGEN_INTERVAL_TICKS) {
					player.func_70691_i(NATURAL_REGEN_HEAL_AMOUNT);
					state.exhaustionLevel = Math.min(state.exhaustionLevel + getNaturalRegenExhaustion(NATURAL_REGEN_HEAL_AMOUNT), 40.0F);
					state.foodTimer = 0;
				}
			} else if (naturalRegenEnabled && state.foodLevel >= SLOW_REGEN_MIN_FOOD_LEVEL && player.func_70996_bM()) {
				state.foodTimer++;
				if (state.foodTimer >= SLOW_REGEN_INTERVAL_TICKS) {
					player.func_70691_i(NATURAL_REGEN_HEAL_AMOUNT);
					state.exhaustionLevel = Math.min(state.exhaustionLevel + getNaturalRegenExhaustion(NATURAL_REGEN_HEAL_AMOUNT), 40.0F);
					state.foodTimer = 0;
				}
			} else {
				state.foodTimer = 0;
			}

			state.apply(this);
		}

		private static float getNaturalRegenExhaustion(float healedHealthPoints) {
			return NATURAL_REGEN_EXHAUSTION_PER_HEART * (healedHealthPoints / 2.0F);
		}

		private static boolean almostEquals(float first, float second) {
			return Math.abs(first - second) < FLOAT_COMPARE_EPSILON;
		}

		private boolean isAttackHitExhaustion(float exhaustion) {
			return almostEquals(exhaustion, ENTITY_HIT_VANILLA_EXHAUSTION) && this.isInsideStack("net.minecraft.entity.player.PlayerEntity", "attackTargetEntityWithCurrentItem");
		}

		private boolean isDamageTakenExhaustion() {
			return this.isInsideStack("net.minecraft.entity.player.PlayerEntity", "damageEntity");
		}

		private float getDamageTakenExhaustion(float exhaustion) {
			// Zero or near-zero damage exhaustion maps to 0.2 and anything larger maps to 0.4.
			return exhaustion <= FLOAT_COMPARE_EPSILON ? DAMAGE_TAKEN_BYPASS_ARMOR_CUSTOM_EXHAUSTION : DAMAGE_TAKEN_NORMAL_CUSTOM_EXHAUSTION;
		}

		private boolean isSwimmingExhaustion(float exhaustion) {
			// Requires a positive amount, one of three fluid checks on the owner, and a travel
			// frame from PlayerEntity on the stack.
			return exhaustion > FLOAT_COMPARE_EPSILON && (owner.func_203007_ba() || owner.func_213290_a(FluidTags.field_206959_a, true) || owner.func_70090_H()) && this.isInsideStack("net.minecraft.entity.player.PlayerEntity", "travel");
		}

		private boolean isBlockBreakExhaustion(float exhaustion) {
			if (!almostEquals(exhaustion, BLOCK_BREAK_VANILLA_EXHAUSTION))
				return false;

			PendingBlockBreakExhaustion pending = PENDING_BLOCK_BREAK_EXHAUSTION.get(owner.func_110124_au());
			// Needs an unused break recorded in this same game tick and a harvestBlock frame from
			// any class under net.minecraft.block.
			if (pending == null || pending.count <= 0 || pending.gameTime != owner.field_70170_p.func_82737_E())
				return false;
			if (!isInsideBlockHarvestStack())
				return false;

			// The entry is removed once its count reaches 0, so later 0.005 calls in this tick
			// pass through unchanged.
			pending.count--;
			if (pending.count <= 0)
				PENDING_BLOCK_BREAK_EXHAUSTION.remove(owner.func_110124_au());
			return true;
		}

		private boolean isInsideBlockHarvestStack() {
			return this.isInsideStack("net.minecraft.block.", "harvestBlock");
		}

		// Identifies the source of an exhaustion call by looking for a calling method on the current stack
		private boolean isInsideStack(String classNamePrefix, String methodName) {
			// Walks the whole stack on every call; the method name must match exactly, while the
			// class name only needs to start with the prefix.
			for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
				if (methodName.equals(element.getMethodName()) && element.getClassName().startsWith(classNamePrefix))
					return true;
			}
			return false;
		}

	}

	// Reads and writes the private FoodStats values through their NBT form
	private static final class FoodState {
		private int foodLevel;
		private float saturationLevel;
		private float exhaustionLevel;
		private int foodTimer;

		private static FoodState capture(FoodStats foodStats) {
			CompoundNBT data = new CompoundNBT();
			foodStats.func_75117_b(data);
			FoodState state = new FoodState();
			state.foodLevel = data.func_74762_e("foodLevel");
			state.saturationLevel = data.func_74760_g("foodSaturationLevel");
			state.exhaustionLevel = data.func_74760_g("foodExhaustionLevel");
			state.foodTimer = data.func_74762_e("foodTickTimer");
			return state;
		}

		private void apply(FoodStats foodStats) {
			CompoundNBT data = new CompoundNBT();
			// Food is clamped to 0..20, saturation to 0..foodLevel, exhaustion to 0..40 and the
			// timer to 0 or more; for example food 5 with saturation 8 is stored as saturation 5.
			data.func_74768_a("foodLevel", MathHelper.func_76125_a(this.foodLevel, 0, 20));
			data.func_74776_a("foodSaturationLevel", MathHelper.func_76131_a(this.saturationLevel, 0.0F, this.foodLevel));
			data.func_74776_a("foodExhaustionLevel", MathHelper.func_76131_a(this.exhaustionLevel, 0.0F, 40.0F));
			data.func_74768_a("foodTickTimer", Math.max(this.foodTimer, 0));
			foodStats.func_75112_a(data);
		}

	}

}
