/*
 * Changes client fog, fog colour and night lighting in the overworld when the world type name is
 * "beta173". At the end of each client tick it eases a cave-fog blend toward 1 or 0 from the
 * player's height and an option, and swaps the world's dimension object through reflection for a
 * subclass that reshapes low light levels and darkens night sky light. Fog events mix base
 * distances, thick night or foggy-day distances, and cave distances, and fog colour events blend
 * toward a fixed cave tint. All state is static and resets whenever no patchable world is loaded.
 */
package beta.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.dimension.OverworldDimension;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber(
        modid = "asdf1234",
        value = {Dist.CLIENT},
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public final class BetaLightingController {
    // Resolved once when the class loads; a failed lookup surfaces then and not per tick.
    private static final Field WORLD_DIMENSION_FIELD = initWorldDimensionField();
    private static final boolean DEBUG_FORCE_FOGGY_CYCLE_EVERY_DAY = false;
    // A day whose hashed value falls below this gets a foggy night and the following morning.
    private static final float FOGGY_CYCLE_CHANCE = 0.24F;
    // Caps the ordinary nightly fog, so only a foggy cycle reaches full thickness.
    private static final float DAILY_NIGHT_FOG_MAX_STRENGTH = 0.45F;
    // Thick and cave distances scale by the smaller of the far plane and this value; at far plane
    // 256, thick terrain fog ends at 0.24 × 192 = 46.08 blocks.
    private static final float FIXED_FOG_REFERENCE_DISTANCE = 192.0F;

    // Fractions that are multiplied by the far plane (base) or the reference distance (thick,
    // cave) to give block distances.
    private static final float BASE_TERRAIN_FOG_START = 0.25F;
    private static final float BASE_TERRAIN_FOG_END = 1.0F;
    private static final float BASE_SKY_FOG_END = 0.8F;
    private static final float THICK_TERRAIN_FOG_START = 0.0F;
    private static final float THICK_TERRAIN_FOG_END = 0.24F;
    private static final float THICK_SKY_FOG_END = 0.18F;

    private static final double CAVE_FOG_Y_THRESHOLD = 50.0D;
    // At 0.01 per tick a full fade in or out takes 100 ticks.
    private static final float CAVE_FOG_BLEND_PER_TICK = 0.01F;
    private static final float CAVE_TERRAIN_FOG_START = 0.11F;
    private static final float CAVE_TERRAIN_FOG_END = 0.48F;
    private static final float CAVE_SKY_FOG_END = 0.39F;
    private static final float CAVE_FOG_RED = 0.38431373F;
    private static final float CAVE_FOG_GREEN = 0.44313726F;
    private static final float CAVE_FOG_BLUE = 0.54901963F;

    // Compared by identity each tick so the dimension swap is not redone for the same world.
    private static ClientWorld patchedWorld;
    // Stepped each tick; the previous value lets render calls interpolate by partial ticks.
    private static float caveFogBlendStrength;
    private static float previousCaveFogBlendStrength;

    private BetaLightingController() {
    }

    private static Field initWorldDimensionField() {
        // Made writable so installCustomLighting can assign the replacement dimension.
        Field field = ObfuscationReflectionHelper.findField(World.class, "field_73011_w");
        field.setAccessible(true);
        return field;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs once per tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft minecraft = Minecraft.func_71410_x();
        ClientWorld world = minecraft.field_71441_e;
        if (world == null) {
            // No world loaded: all state is cleared so the next world starts with no cave fog
            // carried over.
            patchedWorld = null;
            caveFogBlendStrength = 0.0F;
            previousCaveFogBlendStrength = 0.0F;
            return;
        }

        if (!shouldPatch(world)) {
            // The record is cleared only when it names this world; the blend is zeroed so fog
            // returns to normal at once.
            if (patchedWorld == world) {
                patchedWorld = null;
            }
            caveFogBlendStrength = 0.0F;
            previousCaveFogBlendStrength = 0.0F;
            return;
        }

        // The blend advances before the install check, so it keeps easing every tick after
        // installation.
        updateCaveFogBlend(minecraft);
        // Both tests are needed: if the same world's dimension is no longer the replacement, it is
        // installed again.
        if (patchedWorld == world && world.field_73011_w instanceof BetaLightingOverworldDimension) {
            return;
        }

        installCustomLighting(world);
    }

    @SubscribeEvent
    public static void onRenderFog(EntityViewRenderEvent.RenderFogEvent event) {
        Minecraft minecraft = Minecraft.func_71410_x();
        ClientWorld world = minecraft.field_71441_e;
        if (world == null || !shouldPatch(world)) {
            return;
        }

        ActiveRenderInfo info = event.getInfo();
        // Skips when the camera info's state is not empty, leaving that fog as it is.
        if (!info.func_216771_k().func_206888_e()) {
            return;
        }

        float farPlane = event.getFarPlaneDistance();
        // Without a positive far plane there is nothing to scale.
        if (farPlane <= 0.0F) {
            return;
        }

        float partialTicks = (float)event.getRenderPartialTicks();
        float thickFogStrength = getThickFogStrength(world.func_72820_D(), partialTicks);
        float caveFogStrength = getCaveFogStrength(partialTicks);
        boolean caveFogZoneActive = isCaveFogZoneActive(minecraft);
        float fogReferenceDistance = Math.min(farPlane, FIXED_FOG_REFERENCE_DISTANCE);

        // Example: far plane 256, thick 0.5, cave 0 gives base 64–256, thick 0–46.08, so surface
        // fog runs from 32 to 151.04 blocks.
        if (event.getType() == FogRenderer.FogType.FOG_TERRAIN) {
            float baseFogStartBlocks = BASE_TERRAIN_FOG_START * farPlane;
            float baseFogEndBlocks = BASE_TERRAIN_FOG_END * farPlane;
            float thickFogStartBlocks = THICK_TERRAIN_FOG_START * fogReferenceDistance;
            float thickFogEndBlocks = THICK_TERRAIN_FOG_END * fogReferenceDistance;
            float caveFogStartBlocks = CAVE_TERRAIN_FOG_START * fogReferenceDistance;
            float caveFogEndBlocks = CAVE_TERRAIN_FOG_END * fogReferenceDistance;
            float surfaceFogStartBlocks =
                    MathHelper.func_219799_g(thickFogStrength, baseFogStartBlocks, thickFogStartBlocks);
            float surfaceFogEndBlocks =
                    MathHelper.func_219799_g(thickFogStrength, baseFogEndBlocks, thickFogEndBlocks);
            // In the cave zone the thick surface fog is dropped, so the cave fade starts from the
            // base distances.
            float transitionFogStartBlocks = caveFogZoneActive ? baseFogStartBlocks : surfaceFogStartBlocks;
            float transitionFogEndBlocks = caveFogZoneActive ? baseFogEndBlocks : surfaceFogEndBlocks;
            float fogStartBlocks =
                    MathHelper.func_219799_g(caveFogStrength, transitionFogStartBlocks, caveFogStartBlocks);
            float fogEndBlocks =
                    MathHelper.func_219799_g(caveFogStrength, transitionFogEndBlocks, caveFogEndBlocks);
            RenderSystem.fogStart(fogStartBlocks);
            // The end is kept at least 0.001 past the start so the range never collapses or
            // inverts.
            RenderSystem.fogEnd(Math.max(fogStartBlocks + 0.001F, fogEndBlocks));
        } else if (event.getType() == FogRenderer.FogType.FOG_SKY) {
            float baseFogEndBlocks = BASE_SKY_FOG_END * farPlane;
            float thickSkyFogEndBlocks = THICK_SKY_FOG_END * fogReferenceDistance;
            float caveSkyFogEndBlocks = CAVE_SKY_FOG_END * fogReferenceDistance;
            float surfaceFogEndBlocks =
                    MathHelper.func_219799_g(thickFogStrength, baseFogEndBlocks, thickSkyFogEndBlocks);
            float transitionFogEndBlocks = caveFogZoneActive ? baseFogEndBlocks : surfaceFogEndBlocks;
            float fogEndBlocks =
                    MathHelper.func_219799_g(caveFogStrength, transitionFogEndBlocks, caveSkyFogEndBlocks);
            // Sky fog always starts at the camera; only its end is blended.
            RenderSystem.fogStart(0.0F);
            RenderSystem.fogEnd(Math.max(0.001F, fogEndBlocks));
        }
    }

    @SubscribeEvent
    public static void onFogColors(EntityViewRenderEvent.FogColors event) {
        Minecraft minecraft = Minecraft.func_71410_x();
        ClientWorld world = minecraft.field_71441_e;
        if (world == null || !shouldPatch(world)) {
            return;
        }

        ActiveRenderInfo info = event.getInfo();
        if (!info.func_216771_k().func_206888_e()) {
            return;
        }

        float partialTicks = (float)event.getRenderPartialTicks();
        float caveFogStrength = getCaveFogStrength(partialTicks);
        // With no cave blend the event's colours are left unchanged.
        if (caveFogStrength <= 0.0F) {
            return;
        }

        // Linear blend toward the cave tint; for example, strength 0.5 turns red 0.8 into 0.8 +
        // 0.5 × (0.384 − 0.8) ≈ 0.592.
        event.setRed(MathHelper.func_219799_g(caveFogStrength, event.getRed(), CAVE_FOG_RED));
        event.setGreen(MathHelper.func_219799_g(caveFogStrength, event.getGreen(), CAVE_FOG_GREEN));
        event.setBlue(MathHelper.func_219799_g(caveFogStrength, event.getBlue(), CAVE_FOG_BLUE));
    }

    private static void updateCaveFogBlend(Minecraft minecraft) {
        // Saved before stepping so getCaveFogStrength can interpolate between the last two ticks.
        previousCaveFogBlendStrength = caveFogBlendStrength;
        float target = 0.0F;
        if (isCaveFogZoneActive(minecraft)) {
            target = 1.0F;
        }

        caveFogBlendStrength = approach(caveFogBlendStrength, target, CAVE_FOG_BLEND_PER_TICK);
    }

    private static boolean isCaveFogZoneActive(Minecraft minecraft) {
        // Needs the option on and a player at Y 50 or below.
        return BetaClientOptions.isCaveFogEnabled()
                && minecraft.field_71439_g != null
                && minecraft.field_71439_g.func_226278_cu_() <= CAVE_FOG_Y_THRESHOLD;
    }

    private static float getCaveFogStrength(float partialTicks) {
        // Interpolated between ticks, then eased by smooth01.
        float interpolated =
                MathHelper.func_219799_g(partialTicks, previousCaveFogBlendStrength, caveFogBlendStrength);
        return smooth01(interpolated);
    }

    // Moves by at most step without overshooting; for example, 0.995 toward 1 with step 0.01 gives
    // 1.0, and equal values are returned as they are.
    private static float approach(float current, float target, float step) {
        if (current < target) {
            return Math.min(current + step, target);
        }
        if (current > target) {
            return Math.max(current - step, target);
        }
        return current;
    }

    private static float getThickFogStrength(long dayTime, float partialTicks) {
        // Nightly fog reaches at most 0.45, a foggy cycle up to 1, and the stronger of the two
        // applies.
        float dailyNightFog = getDailyNightFogStrength(dayTime, partialTicks) * DAILY_NIGHT_FOG_MAX_STRENGTH;
        float foggyCycle = getFoggyCycleStrength(dayTime, partialTicks);
        return Math.max(dailyNightFog, foggyCycle);
    }

    private static float getDailyNightFogStrength(long dayTime, float partialTicks) {
        float time = getWrappedDayTime(dayTime, partialTicks);
        // Fades in from 12500 to 14000, is full until 21000, and is gone by 22250.
        return getWindowStrength(time, 12500.0F, 14000.0F, 21000.0F, 22250.0F);
    }

    private static float getFoggyCycleStrength(long dayTime, float partialTicks) {
        long cycleDay = getFoggyCycleDay(dayTime, partialTicks);
        if (!hasFoggyCycle(cycleDay)) {
            return 0.0F;
        }

        float time = getWrappedDayTime(dayTime, partialTicks);
        // The foggy night stays full later than the ordinary one, until 22000, and fades out by
        // 23250.
        float night = getWindowStrength(time, 12500.0F, 14000.0F, 22000.0F, 23250.0F);
        // The morning window wraps past midnight: it fades in over 22000–23250, is full until
        // 1250, and is gone by 4000; taking the maximum covers the overlap.
        float morning = getWrappedWindowStrength(time, 22000.0F, 23250.0F, 1250.0F, 4000.0F);
        return Math.max(night, morning);
    }

    // The early-morning part of a foggy cycle belongs to the previous day's cycle.
    private static long getFoggyCycleDay(long dayTime, float partialTicks) {
        // floorDiv keeps day numbering correct for negative day times.
        long day = Math.floorDiv(dayTime, 24000L);
        float time = getWrappedDayTime(dayTime, partialTicks);
        // Example: dayTime 48100 gives day 2 and time 100, so cycle day 1, and that morning
        // follows the decision made for day 1's night.
        return time <= 4000.0F ? day - 1L : day;
    }

    private static boolean hasFoggyCycle(long cycleDay) {
        if (DEBUG_FORCE_FOGGY_CYCLE_EVERY_DAY) {
            return true;
        }

        // The day number is scaled and offset before hashing, so a given day always gets the same
        // answer.
        return getDailyChance(cycleDay * 341873128712L + 132897987541L) < FOGGY_CYCLE_CHANCE;
    }

    // Mixes the seed and maps its top 24 bits to a value in [0, 1].
    private static float getDailyChance(long seed) {
        // Three xor-shift and multiply rounds spread the bits of the seed; the overflow on
        // multiplication is intended wraparound.
        long value = seed;
        value ^= value >>> 33;
        value *= -49064778989728563L;
        value ^= value >>> 33;
        value *= -4265267296055464877L;
        value ^= value >>> 33;
        // The result is 0 when the top 24 bits are all clear and 1.0 when they are all set.
        return (value >>> 40 & 0xFFFFFFL) / 16777215.0F;
    }

    private static float getWrappedDayTime(long dayTime, float partialTicks) {
        // Java's % keeps the sign of dayTime, so negative results are shifted up by one day; for
        // example, −100 becomes 23900.
        float time = dayTime % 24000L + partialTicks;
        return time < 0.0F ? time + 24000.0F : time;
    }

    // Window that wraps around midnight: fades in before the day ends and fades out after it starts.
    private static float getWrappedWindowStrength(
            float time,
            float fadeInStart,
            float fullStart,
            float fullEnd,
            float fadeOutEnd
    ) {
        // Evening side: full strength runs to the end of the day. Otherwise the morning side is
        // full from 0; for example, time 500 with full end 1250 gives 1.
        if (time >= fadeInStart) {
            return getWindowStrength(time, fadeInStart, fullStart, 24000.0F, 24000.0F);
        }

        return getWindowStrength(time, 0.0F, 0.0F, fullEnd, fadeOutEnd);
    }

    private static float getWindowStrength(float time, float fadeInStart, float fullStart, float fullEnd, float fadeOutEnd) {
        // Outside the fade range the strength is 0, which also keeps the divisions below from
        // dividing by zero when both fade points are equal.
        if (time < fadeInStart || time > fadeOutEnd) {
            return 0.0F;
        }

        if (time < fullStart) {
            // Example: time 13250 in a 12500–14000 fade gives 750/1500 = 0.5, and smooth01(0.5) =
            // 0.5.
            return smooth01((time - fadeInStart) / (fullStart - fadeInStart));
        }

        if (time <= fullEnd) {
            return 1.0F;
        }

        return 1.0F - smooth01((time - fullEnd) / (fadeOutEnd - fullEnd));
    }

    private static float smooth01(float value) {
        float clamped = MathHelper.func_76131_a(value, 0.0F, 1.0F);
        // Smoothstep 3t² − 2t³ of the clamped input; 0.25 maps to 0.15625.
        return clamped * clamped * (3.0F - 2.0F * clamped);
    }

    private static boolean shouldPatch(ClientWorld world) {
        // Limited to the overworld dimension type and the "beta173" world type name; a null world
        // type never matches.
        if (world.field_73011_w.func_186058_p() != DimensionType.field_223227_a_) {
            return false;
        }

        WorldType worldType = world.func_72912_H().func_76067_t();
        return worldType != null && "beta173".equals(worldType.func_211888_a());
    }

    // Replaces the world's dimension instance with one that applies the custom lighting.
    private static void installCustomLighting(ClientWorld world) {
        try {
            Dimension originalDimension = world.field_73011_w;
            // Already replaced, so only the record is updated.
            if (originalDimension instanceof BetaLightingOverworldDimension) {
                patchedWorld = world;
                return;
            }

            BetaLightingOverworldDimension replacement = new BetaLightingOverworldDimension(world, originalDimension.func_186058_p());
            // The world's sky, cloud and weather renderers are copied so the swap keeps them.
            replacement.setSkyRenderer(originalDimension.getSkyRenderer());
            replacement.setCloudRenderer(originalDimension.getCloudRenderer());
            replacement.setWeatherRenderer(originalDimension.getWeatherRenderer());
            WORLD_DIMENSION_FIELD.set(world, replacement);
            patchedWorld = world;
        } catch (IllegalAccessException exception) {
            // A failed write is rethrown unchecked and breaks out of the client tick.
            throw new RuntimeException("Failed to install beta lighting dimension override", exception);
        }
    }

    // Replacement dimension that darkens light levels 0–6 and applies a night adjustment to the
    // lightmap sky term.
    private static final class BetaLightingOverworldDimension extends OverworldDimension {
        private BetaLightingOverworldDimension(World world, DimensionType type) {
            super(world, type);
        }

        @Override
        public float func_227174_a_(int lightLevel) {
            float vanilla = super.func_227174_a_(lightLevel);
            if (lightLevel <= 6) {
                // Levels 0–6 map to t in 0..1, and smootherstep t³(6t² − 15t + 10) moves the value
                // from 1e-7 up to the vanilla value; level 3 lands halfway and level 6 equals
                // vanilla.
                float t = MathHelper.func_76131_a(lightLevel / 6.0F, 0.0F, 1.0F);
                float smooth = t * t * t * (t * (t * 6.0F - 15.0F) + 10.0F);
                float floor = 1.0e-7F;
                return MathHelper.func_76131_a(MathHelper.func_219799_g(smooth, floor, vanilla), 0.0F, 1.0F);
            }
            return vanilla;
        }

        public void getLightmapColors(float partialTicks, float sunBrightness, float blockLightScale, float skyLightFactor, Vector3f colors) {
            // Nothing changes without sky light or outside the night window.
            if (skyLightFactor <= 0.0F) {
                return;
            }

            float night = getNightFactor(this.getWorld().func_72820_D(), partialTicks);
            if (night <= 0.0F) {
                return;
            }

            int moonPhase = this.func_76559_b(this.getWorld().func_72820_D());
            float moonPhaseLight = Dimension.field_111203_a[moonPhase];
            // For phase values between 0 and 1 this yields 0.05 to 0.27 of the sky term retained
            // at full night.
            float retainedMoonlight = MathHelper.func_76131_a(0.05F + moonPhaseLight * 0.22F, 0.03F, 0.27F);
            // skyRetain falls from 1 at dusk to the retained moonlight at midnight; with night 1
            // and retention 0.27 it is 0.27.
            float skyRetain = MathHelper.func_219799_g(night, 1.0F, retainedMoonlight);
            Vector3f skyContribution = new Vector3f(sunBrightness, sunBrightness, 1.0F);
            skyContribution.func_229190_a_(new Vector3f(1.0F, 1.0F, 1.0F), 0.35F);
            skyContribution.func_195898_a(skyLightFactor);
            // The sky term is lightened toward white by 0.35, scaled by the sky factor, then by
            // skyRetain − 1, which is 0 or below, so adding it to colors can only darken them; in
            // the 0.27 example it removes 0.73 of the term.
            skyContribution.func_195898_a(skyRetain - 1.0F);
            colors.func_229189_a_(skyContribution);
        }

        private static float getNightFactor(long dayTime, float partialTicks) {
            float time = dayTime % 24000L + partialTicks;
            // Rises linearly from 0 at 12000 to 1 at 18000, then falls back to 0 at 23000; for
            // example, time 20500 gives 0.5.
            if (time < 12000.0F || time > 23000.0F) {
                return 0.0F;
            }

            if (time <= 18000.0F) {
                return (time - 12000.0F) / 6000.0F;
            }

            return (23000.0F - time) / 5000.0F;
        }
    }
}
