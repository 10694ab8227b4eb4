/*
 * Changes the local player's sprinting, field of view and boat handling on the client according to
 * food level. The START phase of each tick raises a food level of 1 to 6 to 7 and keeps the real
 * value in a static field, and the END phase puts it back, so any food check made during the tick
 * reads 7. At zero food, sprinting is stopped, boat speed is held near 0.05 blocks per tick by
 * both scaling motion and blocking input, and the FOV handler rescales the speed-based zoom. The
 * static field is the only state shared between phases.
 */
package elnovik.procedures;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.util.FoodStats;
import net.minecraft.util.MovementInput;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "asdf1234", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class LowHungerClientSprintHandler {
    private static final int VANILLA_SPRINT_THRESHOLD_FOOD = 6;
    private static final int SPOOFED_SPRINT_FOOD_LEVEL = 7;
    private static final float TARGET_SPRINT_FOV_MODIFIER = 1.085F;
    private static final double CUSTOM_SPRINT_SPEED_MULTIPLIER = 1.17D;
    /**
     * 1.3f widened to double, so the division in applySprintFovAdjustment matches a float-based
     * attribute value.
     */
    private static final double VANILLA_SPRINT_SPEED_MULTIPLIER = 1.3000000119209290D;
    /**
     * 1.17f widened to double; a non-sprint speed is multiplied by this to get the target sprint
     * zoom.
     */
    private static final double TARGET_SPRINT_FOV_SPEED_MULTIPLIER = 1.1700000762939453D;
    /**
     * If this modifier is present on movement speed, sprinting is assumed to multiply speed by
     * 1.17.
     */
    private static final UUID CUSTOM_SPRINT_SPEED_MODIFIER_ID = UUID
            .fromString("9b77b34c-2d67-4f13-a287-8e24585fa2fe");
    /**
     * If only this modifier is present, sprinting is assumed to multiply speed by 1.3.
     */
    private static final UUID VANILLA_SPRINT_SPEED_MODIFIER_ID = UUID
            .fromString("662A6B8D-DA3E-4C1C-8813-96EA6097278D");
    private static final float ZERO_HUNGER_MIN_SPEED_FOV_MODIFIER = 0.98F;
    private static final float ZERO_HUNGER_BOAT_FOV_SCALE = 0.92F;
    /**
     * Its presence on movement speed is what enables both zero-hunger FOV corrections.
     */
    private static final UUID ZERO_HUNGER_WALK_MODIFIER_ID = UUID
            .fromString("e6e5a91a-682f-4f64-b9af-c7db550d2f33");
    /**
     * Compared as squared horizontal speed to avoid a square root in the checks.
     */
    private static final double ZERO_HUNGER_MAX_BOAT_SPEED_BLOCKS_PER_TICK = 0.05D;
    // Real food level saved while a raised value is in place for the tick; -1 when none.
    private static int spoofedRealFoodLevel = -1;

    private LowHungerClientSprintHandler() {
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!(event.player instanceof ClientPlayerEntity)) {
            return;
        }
        ClientPlayerEntity player = (ClientPlayerEntity) event.player;
        Minecraft minecraft = Minecraft.func_71410_x();
        // Ticks for other client player entities are ignored, and so is the local player when
        // abilities field_75102_a is set.
        if (player != minecraft.field_71439_g || player.field_71075_bZ.field_75102_a) {
            return;
        }
        FoodStats foodStats = player.func_71024_bL();

        if (event.phase == TickEvent.Phase.START) {
            // In a boat no food raise happens, and any pending saved value is dropped so the END
            // phase won't restore a stale level.
            if (isRidingBoat(player)) {
                spoofedRealFoodLevel = -1;
                player.func_70031_b(false);
                applyZeroHungerBoatMotionCap(player);
                return;
            }
            // This START step must pair with the restore at END; the saved level lives only
            // between the two phases of one tick.
            spoofSprintFoodLevel(foodStats);
            return;
        }

        // The restore comes first, so the zero-food sprint check below reads the real level, not
        // the raised 7.
        restoreRealFoodLevel(foodStats);
        if (isRidingBoat(player)) {
            player.func_70031_b(false);
            applyZeroHungerBoatMotionCap(player);
            return;
        }
        // At zero food any sprint that started during the tick is stopped at the end of it.
        if (foodStats.func_75116_a() <= 0 && player.func_70051_ag()) {
            player.func_70031_b(false);
        }
    }

    // Lifts a low but non-zero food level above the sprint threshold for the duration of the tick.
    private static void spoofSprintFoodLevel(FoodStats foodStats) {
        int currentFoodLevel = foodStats.func_75116_a();
        // Zero food is never raised, so zero-food players still can't sprint by the food check.
        // Levels above 6 need no raise.
        if (currentFoodLevel <= 0) {
            spoofedRealFoodLevel = -1;
            return;
        }
        if (currentFoodLevel > VANILLA_SPRINT_THRESHOLD_FOOD) {
            spoofedRealFoodLevel = -1;
            return;
        }
        spoofedRealFoodLevel = currentFoodLevel;
        foodStats.func_75114_a(SPOOFED_SPRINT_FOOD_LEVEL);
    }

    private static void restoreRealFoodLevel(FoodStats foodStats) {
        // -1 means nothing was raised this tick.
        if (spoofedRealFoodLevel < 0) {
            return;
        }
        int currentFoodLevel = foodStats.func_75116_a();
        if (currentFoodLevel <= 0) {
            spoofedRealFoodLevel = -1;
            return;
        }
        // If the level rose above 7 during the tick, that newer value is kept. Example: a real
        // level of 4 is raised to 7; if it is still 7 at END, it goes back to 4, but if it became
        // 10, 10 stays.
        if (currentFoodLevel > SPOOFED_SPRINT_FOOD_LEVEL) {
            spoofedRealFoodLevel = -1;
            return;
        }
        foodStats.func_75114_a(spoofedRealFoodLevel);
        spoofedRealFoodLevel = -1;
    }

    @SubscribeEvent
    public static void onFovUpdate(FOVUpdateEvent event) {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft.field_71439_g == null || event.getEntity() != minecraft.field_71439_g) {
            return;
        }
        IAttributeInstance movementSpeed = minecraft.field_71439_g.func_110148_a(SharedMonsterAttributes.field_111263_d);
        if (movementSpeed == null) {
            return;
        }
        // walkSpeed is the divisor in getSpeedFovModifier, so zero or negative values skip all
        // adjustments.
        float walkSpeed = minecraft.field_71439_g.field_71075_bZ.func_75094_b();
        if (walkSpeed <= 0.0F) {
            return;
        }
        if (isRidingBoat(minecraft.field_71439_g)) {
            // In a boat the handler starts from getFov rather than getNewfov, and only the
            // zero-food correction is applied.
            float adjustedFov = event.getFov();
            if (minecraft.field_71439_g.func_71024_bL().func_75116_a() <= 0) {
                adjustedFov = removeZeroHungerBoatFovZoom(adjustedFov, movementSpeed, walkSpeed);
            }
            event.setNewfov(adjustedFov);
            return;
        }
        float adjustedFov = event.getNewfov();
        // The sprint correction runs before the zero-hunger correction, and the second scales the
        // result of the first.
        adjustedFov = applySprintFovAdjustment(adjustedFov, movementSpeed, walkSpeed);
        adjustedFov = applyZeroHungerFovAdjustment(adjustedFov, movementSpeed, walkSpeed);
        event.setNewfov(adjustedFov);
    }

    @SubscribeEvent
    public static void onInputUpdate(InputUpdateEvent event) {
        if (!(event.getPlayer() instanceof ClientPlayerEntity)) {
            return;
        }

        ClientPlayerEntity player = (ClientPlayerEntity) event.getPlayer();
        // Acts only in a boat at zero food.
        if (!isRidingBoat(player) || player.func_71024_bL().func_75116_a() > 0) {
            return;
        }

        BoatEntity boat = (BoatEntity) player.func_184187_bx();
        Vec3d motion = boat.func_213322_ci();
        double horizontalSpeedSq = motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c;
        double maxHorizontalSpeedSq = ZERO_HUNGER_MAX_BOAT_SPEED_BLOCKS_PER_TICK * ZERO_HUNGER_MAX_BOAT_SPEED_BLOCKS_PER_TICK;
        // Input is blocked at exactly 0.05 and above, while applyZeroHungerBoatMotionCap scales
        // motion only when speed is strictly above 0.05.
        if (horizontalSpeedSq < maxHorizontalSpeedSq) {
            return;
        }

        // At the speed cap, block further forward paddling.
        MovementInput input = event.getMovementInput();
        // Clears both movement key flags and any positive field_192832_b value; negative values
        // are left as they are.
        input.field_187255_c = false;
        input.field_187256_d = false;
        if (input.field_192832_b > 0.0F) {
            input.field_192832_b = 0.0F;
        }
    }

    /**
     * Rescales FOV so the speed zoom matches a 1.17 sprint boost, whatever modifier is actually
     * applied. Example: with walk speed 0.1 and the 1.3 modifier, movement 0.13 gives modifier
     * 1.15, the non-sprint speed is 0.1, and the target is (0.117/0.1 + 1) × 0.5 = 1.085, so FOV
     * is multiplied by about 0.943. With the 1.17 modifier the ratio is 1.
     */
    private static float applySprintFovAdjustment(float currentFov, IAttributeInstance movementSpeed, float walkSpeed) {
        double movementValue = movementSpeed.func_111126_e();
        float currentSpeedFovModifier = getSpeedFovModifier(movementValue, walkSpeed);
        if (!isUsableFovModifier(currentSpeedFovModifier)) {
            return currentFov;
        }
        double sprintMovementMultiplier = getSprintMovementMultiplier(movementSpeed);
        boolean sprintActive = Minecraft.func_71410_x().field_71439_g != null
                && Minecraft.func_71410_x().field_71439_g.func_70051_ag();
        // Divides out the assumed sprint multiplier to recover the walking speed; the result is
        // unchanged when no sprint modifier is found.
        double nonSprintMovementValue = movementValue / sprintMovementMultiplier;
        float nonSprintSpeedFovModifier = getSpeedFovModifier(nonSprintMovementValue, walkSpeed);
        if (!isUsableFovModifier(nonSprintSpeedFovModifier)) {
            return currentFov;
        }
        // When not sprinting, the target is the non-sprint zoom, which removes the extra zoom from
        // a sprint modifier that is still present.
        float targetSpeedFovModifier = sprintActive
                ? getSpeedFovModifier(nonSprintMovementValue * TARGET_SPRINT_FOV_SPEED_MULTIPLIER, walkSpeed)
                : nonSprintSpeedFovModifier;
        if (!isUsableFovModifier(targetSpeedFovModifier)) {
            return currentFov;
        }
        return currentFov * (targetSpeedFovModifier / currentSpeedFovModifier);
    }

    private static double getSprintMovementMultiplier(IAttributeInstance movementSpeed) {
        if (movementSpeed.func_111127_a(CUSTOM_SPRINT_SPEED_MODIFIER_ID) != null) {
            return CUSTOM_SPRINT_SPEED_MULTIPLIER;
        }
        if (movementSpeed.func_111127_a(VANILLA_SPRINT_SPEED_MODIFIER_ID) != null) {
            return VANILLA_SPRINT_SPEED_MULTIPLIER;
        }
        // With neither modifier present, the movement value is used as is.
        return 1.0D;
    }

    /**
     * Raises FOV so the slowed-walk zoom never narrows below 0.98. Example: walk 0.1 and movement
     * 0.05 give modifier 0.75, and FOV is multiplied by 0.98/0.75, about 1.307.
     */
    private static float applyZeroHungerFovAdjustment(float currentFov, IAttributeInstance movementSpeed, float walkSpeed) {
        if (movementSpeed.func_111127_a(ZERO_HUNGER_WALK_MODIFIER_ID) == null) {
            return currentFov;
        }

        float speedFovModifier = getSpeedFovModifier(movementSpeed.func_111126_e(), walkSpeed);
        if (!isUsableFovModifier(speedFovModifier)) {
            return currentFov;
        }

        if (speedFovModifier >= ZERO_HUNGER_MIN_SPEED_FOV_MODIFIER) {
            return currentFov;
        }

        return currentFov * (ZERO_HUNGER_MIN_SPEED_FOV_MODIFIER / speedFovModifier);
    }

    /**
     * Undoes the slowdown in the zoom, then narrows by 0.92. Example: movement 0.05 becomes 0.1,
     * so the modifier goes from 0.75 to 1.0, and FOV is multiplied by 1.333 × 0.92, about 1.227.
     */
    private static float removeZeroHungerBoatFovZoom(float currentFov, IAttributeInstance movementSpeed, float walkSpeed) {
        if (movementSpeed.func_111127_a(ZERO_HUNGER_WALK_MODIFIER_ID) == null) {
            return currentFov;
        }

        float currentSpeedFovModifier = getSpeedFovModifier(movementSpeed.func_111126_e(), walkSpeed);
        if (!isUsableFovModifier(currentSpeedFovModifier)) {
            return currentFov;
        }

        // Assumes the slowdown is a -0.5 multiply-total modifier, dividing speed by 0.5; the
        // amount is not read from the attribute.
        double movementWithoutZeroHungerSlow = removeMultiplyTotalModifier(movementSpeed.func_111126_e(), -0.5D);
        float correctedSpeedFovModifier = getSpeedFovModifier(movementWithoutZeroHungerSlow, walkSpeed);
        if (!isUsableFovModifier(correctedSpeedFovModifier)) {
            return currentFov;
        }

        return currentFov * (correctedSpeedFovModifier / currentSpeedFovModifier)
                * ZERO_HUNGER_BOAT_FOV_SCALE;
    }

    private static float getSpeedFovModifier(double movementValue, float walkSpeed) {
        // Half of (speed ratio + 1), so walking at exactly walkSpeed gives 1.0 and each ratio step
        // moves the zoom by half as much.
        return (float) ((movementValue / walkSpeed + 1.0D) * 0.5D);
    }

    private static double removeMultiplyTotalModifier(double currentValue, double modifierAmount) {
        double multiplier = 1.0D + modifierAmount;
        // An amount near -1 would make the multiplier zero, so the value is returned unchanged
        // instead of dividing by zero.
        if (Math.abs(multiplier) < 1.0E-6D) {
            return currentValue;
        }
        return currentValue / multiplier;
    }

    private static boolean isUsableFovModifier(float speedFovModifier) {
        // Rejects NaN, infinite and non-positive values, so every ratio built from these modifiers
        // stays finite and positive.
        return !Float.isNaN(speedFovModifier) && !Float.isInfinite(speedFovModifier)
                && speedFovModifier > 0.0F;
    }

    private static void applyZeroHungerBoatMotionCap(ClientPlayerEntity player) {
        // Guard repeated here because this is also called from the START-phase boat path without a
        // food check.
        if (player.func_71024_bL().func_75116_a() > 0 || !isRidingBoat(player)) {
            return;
        }

        BoatEntity boat = (BoatEntity) player.func_184187_bx();
        Vec3d motion = boat.func_213322_ci();
        double horizontalSpeedSq = motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c;
        double maxHorizontalSpeedSq = ZERO_HUNGER_MAX_BOAT_SPEED_BLOCKS_PER_TICK * ZERO_HUNGER_MAX_BOAT_SPEED_BLOCKS_PER_TICK;
        // The extra zero check guards the division by the square root below.
        if (horizontalSpeedSq <= maxHorizontalSpeedSq || horizontalSpeedSq <= 0.0D) {
            return;
        }

        // Scales only the horizontal components to length 0.05 and keeps vertical motion as it is.
        // Example: motion (0.3, y, 0.4) has speed 0.5, so the scale is 0.1 and the result is
        // (0.03, y, 0.04).
        double capScale = ZERO_HUNGER_MAX_BOAT_SPEED_BLOCKS_PER_TICK / Math.sqrt(horizontalSpeedSq);
        boat.func_213293_j(motion.field_72450_a * capScale, motion.field_72448_b, motion.field_72449_c * capScale);
    }

    private static boolean isRidingBoat(ClientPlayerEntity player) {
        // False when the player rides nothing or any non-boat entity, which also makes the boat
        // casts elsewhere safe only after this returns true.
        return player.func_184187_bx() instanceof BoatEntity;
    }
}
