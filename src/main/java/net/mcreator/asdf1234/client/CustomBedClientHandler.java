/*
 * Runs the client side of a custom bed sleep mode for the local player. Each client tick it checks
 * CustombedfootBlock.isCustomSleepActive, opens or closes CustomBedSleepScreen, and when sleep
 * ends it starts a short camera rise and holds the player standing for a few ticks. While sleep is
 * active and field_74320_O is 0, the camera is pinned to the bed's camera position, the hand
 * render is cancelled, and the player body is drawn turned to lie along the bed. The Pre and Post
 * render handlers share static caches of pose, swim values and head visibility, so a first-person
 * Pre must be followed by its Post. Setters and fields that are not public are found by reflection
 * and cached; if a lookup fails, that step is skipped without error.
 */
package net.mcreator.asdf1234.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

import net.mcreator.asdf1234.Asdf1234Mod;
import net.mcreator.asdf1234.block.CustombedfootBlock;
import net.mcreator.asdf1234.client.gui.CustomBedSleepScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "asdf1234", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CustomBedClientHandler {
	/**
	 * Distance in blocks the body is shifted against the bed direction before rotating. For a
	 * direction with x step 1 and z step 0, the shift is (-1.52, 0, 0).
	 */
	private static final float BED_RENDER_OFFSET = 1.52F;
	/**
	 * Set while onRenderPlayerPre re-renders the player itself, so the Pre event fired by that
	 * nested render returns early instead of recursing.
	 */
	private static boolean renderingCustomSleepPlayer = false;
	/**
	 * True only during the render call in onRenderWorldLast. It marks the body being drawn as the
	 * local player's own body, so Pre and Post take their first-person path.
	 */
	private static boolean renderingFirstPersonBody = false;
	/**
	 * Single-slot caches written in Pre and restored in Post or a finally block. A second render
	 * nested between them would overwrite these values.
	 */
	private static boolean cachedHeadVisible = true;
	private static boolean cachedHeadwearVisible = true;
	private static float cachedSwimAnimation = 0.0F;
	private static float cachedLastSwimAnimation = 0.0F;
	/**
	 * Active state from the previous tick, used to detect the tick on which sleep turns from true
	 * to false.
	 */
	private static boolean customSleepWasActive = false;
	/**
	 * Counts down from WAKE_ANIMATION_DURATION after waking and drives the camera blend in
	 * onCameraSetup.
	 */
	private static int wakeAnimationTicks = 0;
	private static final int WAKE_ANIMATION_DURATION = 5;
	/**
	 * While above zero after waking, the player is forced to a standing pose each tick.
	 */
	private static int forcedStandTicks = 0;
	private static final int FORCED_STAND_DURATION = 12;
	/**
	 * Pose and flag saved by cacheAndApplyRenderPose before the first-person body render, then put
	 * back in onRenderPlayerPost.
	 */
	private static Pose cachedRenderPose = Pose.STANDING;
	private static boolean cachedRenderSwimming = false;
	/**
	 * Lazily filled reflection handles. They stay null until a lookup succeeds, so a failed lookup
	 * is retried on every use.
	 */
	private static Method activeRenderInfoSetPositionMethod;
	private static Method entitySetPoseMethod;
	private static Field livingEntitySwimAnimationField;
	private static Field livingEntityLastSwimAnimationField;

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Only the END phase is handled, so the logic runs once per tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		Minecraft minecraft = Minecraft.func_71410_x();
		if (minecraft.field_71439_g == null)
			return;
		boolean active = CustombedfootBlock.isCustomSleepActive(minecraft.field_71439_g);
		// Wake tick example: wakeAnimationTicks becomes 5 and is not decremented this tick.
		// forcedStandTicks becomes 12 and drops to 11 just below, so the forced stand applies on
		// 11 ticks, counting this one.
		if (!active && customSleepWasActive) {
			wakeAnimationTicks = WAKE_ANIMATION_DURATION;
			forcedStandTicks = FORCED_STAND_DURATION;
		} else if (wakeAnimationTicks > 0) {
			wakeAnimationTicks--;
		}
		if (forcedStandTicks > 0) {
			forcedStandTicks--;
		}
		// Skipped while sleep is active, so the forced stand never fights the sleeping state.
		if (!active && forcedStandTicks > 0) {
			minecraft.field_71439_g.func_204711_a(false);
			setEntityPose(minecraft.field_71439_g, Pose.STANDING);
		}
		// The screen is reopened on any tick where something else replaced it. On waking, only
		// this screen is closed; other screens are left open.
		if (active) {
			if (!(minecraft.field_71462_r instanceof CustomBedSleepScreen))
				minecraft.func_147108_a(new CustomBedSleepScreen());
		} else if (minecraft.field_71462_r instanceof CustomBedSleepScreen) {
			minecraft.func_147108_a(null);
		}
		customSleepWasActive = active;
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onCameraSetup(EntityViewRenderEvent.CameraSetup event) {
		Minecraft minecraft = Minecraft.func_71410_x();
		PlayerEntity player = minecraft.field_71439_g;
		// Returns unless field_74320_O is 0 and the camera's entity is the local player.
		if (player == null || minecraft.field_71474_y.field_74320_O != 0
				|| event.getInfo().func_216773_g() != player)
			return;
		Direction direction = CustombedfootBlock.getCustomSleepDirection(player);
		Vec3d cameraPos = CustombedfootBlock.getCustomSleepCameraPos(player);
		// No sleep data means the player is awake. The camera is then touched only while the wake
		// countdown is running.
		if (direction == null || cameraPos == null) {
			if (wakeAnimationTicks <= 0)
				return;
			// Example: the tick right after waking has wakeAnimationTicks at 5. With partial tick
			// 0.5, progress is (0 + 0.5) / 5 = 0.1, and the smoothing below turns it into 0.028.
			float progress = (WAKE_ANIMATION_DURATION - wakeAnimationTicks + (float) event.getRenderPartialTicks())
					/ WAKE_ANIMATION_DURATION;
			progress = MathHelper.func_76131_a(progress, 0.0F, 1.0F);
			// Smoothstep 3p² − 2p³ keeps the same ends, 0 maps to 0 and 1 maps to 1, but eases the
			// start and end of the rise.
			progress = progress * progress * (3.0F - 2.0F * progress);
			setCameraPosition(event.getInfo(),
					getStandingCameraPos(player).func_72441_c(0.0, MathHelper.func_219803_d(progress, -0.32D, 0.0D), 0.0));
			event.setYaw(player.field_70177_z);
			event.setPitch(player.field_70125_A);
			event.setRoll(0.0F);
			return;
		}
		// While sleeping, yaw comes only from the bed direction and pitch is 0, so the view stays
		// fixed along the bed.
		event.setYaw(CustombedfootBlock.getCustomSleepViewYaw(direction));
		event.setPitch(0.0F);
		event.setRoll(0.0F);
		setCameraPosition(event.getInfo(), cameraPos);
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
		if (!(event.getPlayer() instanceof AbstractClientPlayerEntity))
			return;
		Minecraft minecraft = Minecraft.func_71410_x();
		AbstractClientPlayerEntity clientPlayer = (AbstractClientPlayerEntity) event.getPlayer();
		Direction direction = CustombedfootBlock.getCustomSleepDirection(event.getPlayer());
		if (direction == null)
			return;
		// First-person body path. The event is not cancelled: the normal render runs inside the
		// sleeping transform. The head parts are hidden so the camera does not see them, and
		// onRenderPlayerPost undoes every change made here.
		if (renderingFirstPersonBody && minecraft.field_71439_g == clientPlayer) {
			cacheAndApplyRenderPose(clientPlayer);
			PlayerRenderer playerRenderer = getPlayerRenderer(event.getRenderer());
			if (playerRenderer != null) {
				PlayerModel<AbstractClientPlayerEntity> model = playerRenderer.func_217764_d();
				cachedHeadVisible = model.field_78116_c.field_78806_j;
				cachedHeadwearVisible = model.field_178720_f.field_78806_j;
				model.field_78116_c.field_78806_j = false;
				model.field_178720_f.field_78806_j = false;
				model.field_228270_o_ = false;
			}
			cacheAndApplySwimState(clientPlayer);
			// Opens a matrix level that the func_227865_b_ call in onRenderPlayerPost closes. The
			// two must stay paired.
			event.getMatrixStack().func_227860_a_();
			applySleepingTransform(event.getMatrixStack(), direction);
			return;
		}
		// Reached by the nested render started below. Returning lets that render run under the
		// transform already applied.
		if (renderingCustomSleepPlayer)
			return;
		// Path for every other case: the original render is cancelled and the player is drawn
		// again under the sleeping transform with a neutral pose. Everything is restored in
		// finally, so a throwing render does not leave the player in the altered pose.
		event.setCanceled(true);
		event.getMatrixStack().func_227860_a_();
		applySleepingTransform(event.getMatrixStack(), direction);
		Pose originalPose = clientPlayer.func_213283_Z();
		boolean originalSwimming = clientPlayer.func_203007_ba();
		applyNeutralRenderPose(clientPlayer);
		PlayerRenderer playerRenderer = getPlayerRenderer(event.getRenderer());
		boolean originalSneak = false;
		if (playerRenderer != null) {
			PlayerModel<AbstractClientPlayerEntity> model = playerRenderer.func_217764_d();
			originalSneak = model.field_228270_o_;
			model.field_228270_o_ = false;
		}
		// Returns the swim value from before zeroing. The finally block writes it back into
		// model.field_205061_a.
		float originalSwimAnimation = cacheAndApplySwimState(clientPlayer);
		// Set just before the nested render, so the Pre event it fires stops at the
		// renderingCustomSleepPlayer check.
		renderingCustomSleepPlayer = true;
		try {
			event.getRenderer().func_225623_a_(clientPlayer, event.getPlayer().field_70177_z,
					event.getPartialRenderTick(), event.getMatrixStack(), event.getBuffers(), event.getLight());
		} finally {
			if (playerRenderer != null) {
				PlayerModel<AbstractClientPlayerEntity> model = playerRenderer.func_217764_d();
				model.field_205061_a = originalSwimAnimation;
				model.field_228270_o_ = originalSneak;
			}
			restoreSwimState(clientPlayer);
			restoreRenderPose(clientPlayer, originalPose, originalSwimming);
			renderingCustomSleepPlayer = false;
			// Closes the matrix level opened by func_227860_a_ before the transform.
			event.getMatrixStack().func_227865_b_();
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
		if (!(event.getPlayer() instanceof AbstractClientPlayerEntity))
			return;
		// Acts only on the first-person body render, where Pre left state to undo.
		if (!renderingFirstPersonBody || Minecraft.func_71410_x().field_71439_g != event.getPlayer())
			return;
		PlayerRenderer playerRenderer = getPlayerRenderer(event.getRenderer());
		// Pre changed no model parts in this case, but it still opened a matrix level, so that
		// level must be closed here.
		if (playerRenderer == null) {
			event.getMatrixStack().func_227865_b_();
			return;
		}
		PlayerModel<AbstractClientPlayerEntity> model = playerRenderer.func_217764_d();
		model.field_78116_c.field_78806_j = cachedHeadVisible;
		model.field_178720_f.field_78806_j = cachedHeadwearVisible;
		model.field_205061_a = cachedSwimAnimation;
		restoreRenderPose((AbstractClientPlayerEntity) event.getPlayer(), cachedRenderPose, cachedRenderSwimming);
		restoreSwimState((AbstractClientPlayerEntity) event.getPlayer());
		event.getMatrixStack().func_227865_b_();
	}

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void onRenderWorldLast(RenderWorldLastEvent event) {
		Minecraft minecraft = Minecraft.func_71410_x();
		AbstractClientPlayerEntity player = minecraft.field_71439_g;
		// The body is drawn here only while sleep is active and field_74320_O is 0.
		if (player == null || minecraft.field_71474_y.field_74320_O != 0
				|| !CustombedfootBlock.isCustomSleepActive(player))
			return;
		Vec3d projectedView = minecraft.field_71460_t.func_215316_n().func_216785_c();
		float partialTicks = event.getPartialTicks();
		// Interpolated position minus the projected view gives coordinates relative to the camera.
		// Example on x: previous 10, current 10.5, partial 0.4 gives 10.2; minus view x 10.1 gives
		// 0.1.
		double renderX = player.field_70142_S + (player.func_226277_ct_() - player.field_70142_S) * partialTicks
				- projectedView.func_82615_a();
		double renderY = player.field_70137_T + (player.func_226278_cu_() - player.field_70137_T) * partialTicks
				- projectedView.func_82617_b();
		double renderZ = player.field_70136_U + (player.func_226281_cx_() - player.field_70136_U) * partialTicks
				- projectedView.func_82616_c();
		EntityRendererManager renderManager = minecraft.func_175598_ae();
		IRenderTypeBuffer.Impl buffer = minecraft.func_228019_au_().func_228487_b_();
		try {
			// The flag is set inside try so the finally block always clears it, even if the render
			// throws.
			renderingFirstPersonBody = true;
			renderManager.func_229084_a_(player, renderX, renderY, renderZ, player.field_70177_z, partialTicks, event.getMatrixStack(),
					buffer, renderManager.func_229085_a_(player, partialTicks));
			buffer.func_228461_a_();
		} finally {
			renderingFirstPersonBody = false;
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onRenderHand(RenderHandEvent event) {
		Minecraft minecraft = Minecraft.func_71410_x();
		if (minecraft.field_71439_g == null || minecraft.field_71474_y.field_74320_O != 0
				|| !CustombedfootBlock.isCustomSleepActive(minecraft.field_71439_g))
			return;
		event.setCanceled(true);
	}

	/**
	 * Only sends a request to the server. The screen and camera return to normal once
	 * isCustomSleepActive reports false on a later tick.
	 */
	public static void requestLeaveBed() {
		Asdf1234Mod.PACKET_HANDLER.sendToServer(new CustombedfootBlock.LeaveCustomBedMessage());
	}

	/**
	 * Does nothing if the setter is not found. InvocationTargetException is a
	 * ReflectiveOperationException, so errors thrown by the setter itself are also swallowed.
	 */
	private static void setCameraPosition(ActiveRenderInfo info, Vec3d cameraPos) {
		Method method = getActiveRenderInfoSetPositionMethod();
		if (method == null)
			return;
		try {
			method.invoke(info, cameraPos);
		} catch (ReflectiveOperationException ignored) {
		}
	}

	/**
	 * Saves the pose and flag into the shared caches before overwriting them; onRenderPlayerPost
	 * restores them.
	 */
	private static void cacheAndApplyRenderPose(AbstractClientPlayerEntity player) {
		cachedRenderPose = player.func_213283_Z();
		cachedRenderSwimming = player.func_203007_ba();
		applyNeutralRenderPose(player);
	}

	/**
	 * Makes the model upright first, so that applySleepingTransform's rotations alone lay it flat.
	 */
	private static void applyNeutralRenderPose(AbstractClientPlayerEntity player) {
		player.func_204711_a(false);
		setEntityPose(player, Pose.STANDING);
	}

	private static void restoreRenderPose(AbstractClientPlayerEntity player, Pose pose, boolean swimming) {
		player.func_204711_a(swimming);
		setEntityPose(player, pose);
	}

	private static void setEntityPose(AbstractClientPlayerEntity player, Pose pose) {
		Method method = getEntitySetPoseMethod();
		if (method == null)
			return;
		try {
			method.invoke(player, pose);
		} catch (ReflectiveOperationException ignored) {
		}
	}

	/**
	 * Reads both swim fields into the caches, then clears the flag and zeroes both fields. If a
	 * field cannot be found, its read gives 0 and its write is skipped.
	 */
	private static float cacheAndApplySwimState(AbstractClientPlayerEntity player) {
		cachedSwimAnimation = getSwimAnimationFieldValue(player, true);
		cachedLastSwimAnimation = getSwimAnimationFieldValue(player, false);
		player.func_204711_a(false);
		setSwimAnimationFieldValue(player, true, 0.0F);
		setSwimAnimationFieldValue(player, false, 0.0F);
		return cachedSwimAnimation;
	}

	private static void restoreSwimState(AbstractClientPlayerEntity player) {
		setSwimAnimationFieldValue(player, true, cachedSwimAnimation);
		setSwimAnimationFieldValue(player, false, cachedLastSwimAnimation);
	}

	// The camera position setter is not public; find it by its (Vec3d) -> void signature.
	@Nullable
	private static Method getActiveRenderInfoSetPositionMethod() {
		// Cached after the first success; after a failure every call rescans.
		if (activeRenderInfoSetPositionMethod != null)
			return activeRenderInfoSetPositionMethod;
		// Takes the first void method with a single Vec3d parameter. getDeclaredMethods has no
		// fixed order, so if more than one such method exists, which one is chosen is not defined.
		for (Method method : ActiveRenderInfo.class.getDeclaredMethods()) {
			Class<?>[] parameterTypes = method.getParameterTypes();
			if (method.getReturnType() == Void.TYPE && parameterTypes.length == 1 && parameterTypes[0] == Vec3d.class) {
				method.setAccessible(true);
				activeRenderInfoSetPositionMethod = method;
				return activeRenderInfoSetPositionMethod;
			}
		}
		return null;
	}

	@Nullable
	private static Method getEntitySetPoseMethod() {
		if (entitySetPoseMethod != null)
			return entitySetPoseMethod;
		try {
			// Looked up by the exact name "setPose". If that name is absent at runtime, the lookup
			// throws, the handle stays null and pose changes are skipped.
			entitySetPoseMethod = Entity.class.getDeclaredMethod("setPose", Pose.class);
			entitySetPoseMethod.setAccessible(true);
		} catch (ReflectiveOperationException ignored) {
			entitySetPoseMethod = null;
		}
		return entitySetPoseMethod;
	}

	@Nullable
	private static Field getSwimAnimationField(boolean current) {
		// The current flag picks which of the two cached fields and which field name is used.
		Field existing = current ? livingEntitySwimAnimationField : livingEntityLastSwimAnimationField;
		if (existing != null)
			return existing;
		try {
			Field field = LivingEntity.class.getDeclaredField(current ? "swimAnimation" : "lastSwimAnimation");
			field.setAccessible(true);
			if (current)
				livingEntitySwimAnimationField = field;
			else
				livingEntityLastSwimAnimationField = field;
			return field;
		} catch (ReflectiveOperationException ignored) {
			return null;
		}
	}

	private static float getSwimAnimationFieldValue(AbstractClientPlayerEntity player, boolean current) {
		Field field = getSwimAnimationField(current);
		// An unavailable field reads as 0, which gives callers a neutral value.
		if (field == null)
			return 0.0F;
		try {
			return field.getFloat(player);
		} catch (IllegalAccessException ignored) {
			return 0.0F;
		}
	}

	private static void setSwimAnimationFieldValue(AbstractClientPlayerEntity player, boolean current, float value) {
		Field field = getSwimAnimationField(current);
		if (field == null)
			return;
		try {
			field.setFloat(player, value);
		} catch (IllegalAccessException ignored) {
		}
	}

	/**
	 * Returns null when the renderer that func_78713_a gives for the player is not a
	 * PlayerRenderer.
	 */
	@Nullable
	private static PlayerRenderer getPlayerRenderer(EntityRendererManager renderManager, AbstractClientPlayerEntity player) {
		if (!(renderManager.func_78713_a(player) instanceof PlayerRenderer))
			return null;
		return (PlayerRenderer) renderManager.func_78713_a(player);
	}

	@Nullable
	private static PlayerRenderer getPlayerRenderer(EntityRenderer<? super AbstractClientPlayerEntity> renderer) {
		if (!(renderer instanceof PlayerRenderer))
			return null;
		return (PlayerRenderer) renderer;
	}

	/**
	 * Shifts against the bed direction, then rotates about field_229181_d_ by facingAngle, about
	 * field_229183_f_ by 90, and about field_229181_d_ by 270 − facingAngle. Each rotation acts in
	 * the frame left by the previous one, so the order matters. For facingAngle 90, the last turn
	 * is 180.
	 */
	private static void applySleepingTransform(MatrixStack matrixStack, Direction direction) {
		float facingAngle = CustombedfootBlock.getCustomFacingAngleForRender(direction);
		matrixStack.func_227861_a_(-direction.func_82601_c() * BED_RENDER_OFFSET, 0.0, -direction.func_82599_e() * BED_RENDER_OFFSET);
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(facingAngle));
		matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(270.0F - facingAngle));
	}

	private static Vec3d getStandingCameraPos(PlayerEntity player) {
		// Standing camera point: the player's position with y raised by func_70047_e. The wake
		// blend starts 0.32 below this point.
		return new Vec3d(player.func_226277_ct_(), player.func_226278_cu_() + player.func_70047_e(), player.func_226281_cx_());
	}
}
