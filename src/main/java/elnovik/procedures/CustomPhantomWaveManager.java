/*
 * Replaces natural phantom spawning with waves paced by nights counted per player, and replaces
 * the phantom's drops of one item with a custom roll. Natural phantom spawns are denied or
 * cancelled, and a boolean game rule is switched off on every server world tick and every server
 * player tick. On each server player tick, a night is counted once per day index while the time of
 * day is inside the counting window, using the player's capability variables. When the counted
 * nights reach the current stage's interval, phantoms spawn above the player and target them, and
 * the stage moves on cyclically.
 */
package elnovik.procedures;

import net.mcreator.asdf1234.Asdf1234Mod;
import net.mcreator.asdf1234.Asdf1234ModVariables;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "asdf1234", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class CustomPhantomWaveManager {
    // Nights to wait before each wave, and how many phantoms that wave spawns.
    private static final int[] WAVE_DAY_INTERVALS = {5, 3, 1};
    /**
     * Both arrays are indexed by the same stage, so they must keep equal length: stage 0 waits 5
     * nights for 5 phantoms, stage 1 waits 3 for 4, stage 2 waits 1 for 3, then the stage wraps to
     * 0.
     */
    private static final int[] WAVE_PHANTOM_COUNTS = {5, 4, 3};

    // Window of the day time in which a night is counted.
    private static final long NIGHT_COUNT_START = 13000L;
    /**
     * The window is half-open, [13000, 14000), and is only checked on player ticks, so a player
     * who is not ticking during the whole window gets no night counted that day.
     */
    private static final long NIGHT_COUNT_END = 14000L;

    private CustomPhantomWaveManager() {
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // Runs once per tick per server world, only in the END phase; client-side worlds are
        // skipped by the func_201670_d check.
        if (event.phase != TickEvent.Phase.END || !(event.world instanceof ServerWorld) || event.world.func_201670_d())
            return;
        enforceNoInsomnia((ServerWorld) event.world);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        handlePlayerTick(event.player);
    }

    @SubscribeEvent
    public static void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        if (event.getWorld().func_201670_d() || !(event.getWorld() instanceof ServerWorld))
            return;
        // Only NATURAL spawns of the phantom type are denied; spawnWave adds its phantoms with
        // MOB_SUMMONED, so they don't match this filter.
        if (event.getEntityLiving().func_200600_R() == EntityType.field_203097_aH && event.getSpawnReason() == SpawnReason.NATURAL) {
            event.setResult(Event.Result.DENY);
            return;
        }
    }

    @SubscribeEvent
    public static void onSpecialSpawn(LivingSpawnEvent.SpecialSpawn event) {
        if (event.getWorld().func_201670_d() || !(event.getWorld() instanceof ServerWorld))
            return;
        // Same filter as the check-spawn handler, applied to the special-spawn event by cancelling
        // it.
        if (event.getEntityLiving().func_200600_R() == EntityType.field_203097_aH && event.getSpawnReason() == SpawnReason.NATURAL) {
            event.setCanceled(true);
            return;
        }
    }

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (event.getEntityLiving().func_200600_R() != EntityType.field_203097_aH)
            return;
        // Every stack of this item is stripped before the custom count is added, so the entity's
        // own drop amount never stacks with the roll below.
        event.getDrops().removeIf(drop -> drop.func_92059_d().func_77973_b() == Items.field_204840_eX);

        int dropCount = CustomPhantomWaveManager.getCustomPhantomMembraneCount(event);
        if (dropCount > 0) {
            // The replacement is a single stack at the dying entity's position.
            event.getDrops().add(new ItemEntity(event.getEntityLiving().field_70170_p,
                    event.getEntityLiving().func_226277_ct_(), event.getEntityLiving().func_226278_cu_(),
                    event.getEntityLiving().func_226281_cx_(),
                    new ItemStack(Items.field_204840_eX, dropCount)));
        }
    }

    /**
     * Roll table, where looting is clamped to 0..3: killer not a player, or looting 0, drops one
     * 75% of the time; looting 1 drops one 90% of the time; looting 2 drops nothing 10% of the
     * time, else one or two at 45% each; looting 3 or more always drops, one at 40% and two at
     * 60%.
     */
    private static int getCustomPhantomMembraneCount(LivingDropsEvent event) {
        float roll = event.getEntityLiving().field_70170_p.field_73012_v.nextFloat();
        // func_76346_g is the damage's true source, so indirect kills by a player still use the
        // looting table.
        if (!(event.getSource().func_76346_g() instanceof PlayerEntity)) {
            return roll < 0.75F ? 1 : 0;
        }

        int lootingLevel = MathHelper.func_76125_a(event.getLootingLevel(), 0, 3);
        if (lootingLevel <= 0)
            return roll < 0.75F ? 1 : 0;
        if (lootingLevel == 1)
            return roll < 0.90F ? 1 : 0;
        if (lootingLevel == 2)
            return roll < 0.90F ? (event.getEntityLiving().field_70170_p.field_73012_v.nextBoolean() ? 1 : 2) : 0;
        // The looting-3 case draws a fresh float; the earlier roll is not used on this path.
        return event.getEntityLiving().field_70170_p.field_73012_v.nextFloat() < 0.40F ? 1 : 2;
    }

    public static void handlePlayerTick(PlayerEntity player) {
        // Only server players in a server world are handled, and players for whom func_175149_v
        // returns true are skipped.
        if (!(player instanceof ServerPlayerEntity) || player.field_70170_p.field_72995_K || player.func_175149_v())
            return;

        ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;
        ServerWorld world = (ServerWorld) serverPlayer.field_70170_p;
        // Returns null when the player lacks the capability, in which case nothing is counted for
        // that tick.
        Asdf1234ModVariables.PlayerVariables variables = getPlayerVariables(serverPlayer);
        if (variables == null)
            return;

        enforceNoInsomnia(world);
        processNightProgress(serverPlayer, world, variables);
    }

    public static void enforceNoInsomnia(ServerWorld world) {
        // The server is needed because the rule setter takes it as an argument.
        if (world == null || world.func_73046_m() == null)
            return;
        if (world.func_82736_K().func_223586_b(GameRules.field_226682_y_)) {
            world.func_82736_K().func_223585_a(GameRules.field_226682_y_)
                    .func_223570_a(false, world.func_73046_m());
        }
    }

    private static void processNightProgress(ServerPlayerEntity player, ServerWorld world,
            Asdf1234ModVariables.PlayerVariables variables) {
        long dayTime = world.func_72820_D();
        // floorMod and floorDiv keep negative day times in range: -1000 gives time of day 23000 on
        // day -1. For example, 61500 gives day 2 at time 13500, which is inside the window.
        long timeOfDay = Math.floorMod(dayTime, 24000L);
        long dayIndex = Math.floorDiv(dayTime, 24000L);
        boolean changed = false;

        // Outside the window the flag is cleared, and variables are synced only if the flag
        // actually changed, so idle ticks don't resync every tick.
        if (timeOfDay < NIGHT_COUNT_START || timeOfDay >= NIGHT_COUNT_END) {
            if (variables.phantom_counted_this_night) {
                variables.phantom_counted_this_night = false;
                changed = true;
            }
            if (changed)
                variables.syncPlayerVariables(player);
            return;
        }

        // This night was already counted for the player.
        if ((long) variables.phantom_last_night_day == dayIndex) {
            // Repeated ticks inside the same night's window neither count again nor resync once
            // the flag is already set.
            if (!variables.phantom_counted_this_night) {
                variables.phantom_counted_this_night = true;
                variables.syncPlayerVariables(player);
            }
            return;
        }

        // A saved stage outside 0..2 is clamped, so a bad value runs stage 0 or stage 2 instead of
        // indexing out of bounds.
        int stage = MathHelper.func_76125_a((int) variables.phantom_stage, 0, WAVE_DAY_INTERVALS.length - 1);
        int requiredDays = WAVE_DAY_INTERVALS[stage];
        int phantomCount = WAVE_PHANTOM_COUNTS[stage];

        variables.phantom_last_night_day = dayIndex;
        variables.phantom_counted_this_night = true;
        // A negative stored count is treated as zero before this night is added.
        variables.phantom_wait_nights = Math.max(0.0D, variables.phantom_wait_nights) + 1.0D;
        changed = true;

        // Example: at stage 1, which requires 3, nights counted on days 10, 11 and 12 raise the
        // count to 3. On day 12 four phantoms spawn, the count resets to 0 and the stage becomes
        // 2.
        if (MathHelper.func_76128_c(variables.phantom_wait_nights) >= requiredDays) {
            variables.phantom_wait_nights = 0.0D;
            // Stage 2 wraps back to 0, so the waves repeat in a cycle.
            variables.phantom_stage = (stage + 1) % WAVE_DAY_INTERVALS.length;

            int spawnedPhantoms = spawnWave(world, player, phantomCount);
            // The message is sent only when at least one phantom was actually added.
            if (spawnedPhantoms > 0) {
                player.func_146105_b(new StringTextComponent("The phantoms are coming."),
                        false);
            }

            // The log shows a 1-based wave number and the spawned count against the requested
            // count.
            Asdf1234Mod.LOGGER.info(
                    "[CustomPhantomWave] Wave {} triggered for player '{}' on day {}. Spawned {}/{} phantoms.",
                    stage + 1, player.func_195047_I_(), dayIndex, spawnedPhantoms, phantomCount);
        }

        if (changed)
            variables.syncPlayerVariables(player);
    }

    /**
     * Returns how many phantoms were added; a failed creation is skipped without retry, so the
     * result can be below phantomCount.
     */
    private static int spawnWave(ServerWorld world, ServerPlayerEntity player, int phantomCount) {
        int spawnedPhantoms = 0;
        for (int i = 0; i < phantomCount; i++) {
            BlockPos spawnPos = getSpawnPos(world, player);
            PhantomEntity phantom = EntityType.field_203097_aH.func_200721_a(world);
            if (phantom == null)
                continue;

            // Centres the phantom on the chosen block and gives it a random yaw.
            phantom.func_70012_b(spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D,
                    world.field_73012_v.nextFloat() * 360.0F, 0.0F);
            // Runs the initial spawn setup with the local difficulty at the spawn spot, tagged
            // MOB_SUMMONED.
            phantom.func_213386_a(world, world.func_175649_E(spawnPos), SpawnReason.MOB_SUMMONED,
                    null, null);
            // Sets the player as the phantom's target before it joins the world.
            phantom.func_70624_b(player);
            world.func_217376_c(phantom);
            spawnedPhantoms++;
        }
        return spawnedPhantoms;
    }

    // Picks a point high above the player, within 10 blocks horizontally.
    private static BlockPos getSpawnPos(ServerWorld world, ServerPlayerEntity player) {
        // nextInt(21) - 10 gives offsets from -10 to 10 inclusive on each horizontal axis.
        int x = MathHelper.func_76128_c(player.func_226277_ct_() + (world.field_73012_v.nextInt(21) - 10));
        int z = MathHelper.func_76128_c(player.func_226281_cx_() + (world.field_73012_v.nextInt(21) - 10));
        int surfaceY = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z);
        int playerY = MathHelper.func_76128_c(player.func_226278_cu_()) + 25 + world.field_73012_v.nextInt(11);
        // Example: with the surface at 64 and the player at y 70, the surface option is 84 to 89
        // and the player option is 95 to 105, so the higher one wins. The result is always at
        // least 20 above the surface and at least 25 above the player.
        int y = Math.max(surfaceY + 20 + world.field_73012_v.nextInt(6), playerY);
        return new BlockPos(x, y, z);
    }

    private static Asdf1234ModVariables.PlayerVariables getPlayerVariables(PlayerEntity player) {
        // orElse(null) turns a missing capability into null, which handlePlayerTick checks for.
        return player.getCapability(Asdf1234ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }
}
