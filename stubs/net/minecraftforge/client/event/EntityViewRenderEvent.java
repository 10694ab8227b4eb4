// Stand-in for the host (Minecraft 1.15.2 / Forge): camera events; listeners read the camera and change its angles, the fog or the fog colour.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraftforge.eventbus.api.Event;

public class EntityViewRenderEvent extends Event {
	private final ActiveRenderInfo info;
	private final double renderPartialTicks;

	/**
	 * The host's view events also carry the game renderer, exposed through getRenderer(); these
	 * keep only the camera info and partial ticks.
	 */
	public EntityViewRenderEvent(ActiveRenderInfo info, double renderPartialTicks) {
		this.info = info;
		this.renderPartialTicks = renderPartialTicks;
	}

	public ActiveRenderInfo getInfo() {
		return info;
	}

	public double getRenderPartialTicks() {
		return renderPartialTicks;
	}

	public static class CameraSetup extends EntityViewRenderEvent {
		private float yaw;
		private float pitch;
		private float roll;

		public CameraSetup(ActiveRenderInfo info, double renderPartialTicks, float yaw, float pitch, float roll) {
			super(info, renderPartialTicks);
			this.yaw = yaw;
			this.pitch = pitch;
			this.roll = roll;
		}

		public float getYaw() {
			return yaw;
		}

		public void setYaw(float yaw) {
			this.yaw = yaw;
		}

		public float getPitch() {
			return pitch;
		}

		public void setPitch(float pitch) {
			this.pitch = pitch;
		}

		public float getRoll() {
			return roll;
		}

		public void setRoll(float roll) {
			this.roll = roll;
		}
	}

	public static class FogColors extends EntityViewRenderEvent {
		private float red;
		private float green;
		private float blue;

		public FogColors(ActiveRenderInfo info, double renderPartialTicks, float red, float green, float blue) {
			super(info, renderPartialTicks);
			this.red = red;
			this.green = green;
			this.blue = blue;
		}

		public float getRed() {
			return red;
		}

		public void setRed(float red) {
			this.red = red;
		}

		public float getGreen() {
			return green;
		}

		public void setGreen(float green) {
			this.green = green;
		}

		public float getBlue() {
			return blue;
		}

		public void setBlue(float blue) {
			this.blue = blue;
		}
	}

	public static class RenderFogEvent extends EntityViewRenderEvent {
		private final FogRenderer.FogType type;
		private final float farPlaneDistance;

		public RenderFogEvent(FogRenderer.FogType type, ActiveRenderInfo info, double renderPartialTicks, float farPlaneDistance) {
			super(info, renderPartialTicks);
			this.type = type;
			this.farPlaneDistance = farPlaneDistance;
		}

		public FogRenderer.FogType getType() {
			return type;
		}

		public float getFarPlaneDistance() {
			return farPlaneDistance;
		}
	}
}
