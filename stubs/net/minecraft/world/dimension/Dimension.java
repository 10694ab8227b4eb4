// Stand-in for the host (Minecraft 1.15.2 / Forge): a world's dimension: type, moon phase, light-level brightness, the lightmap hook and the custom sky/cloud/weather renderers.
package net.minecraft.world.dimension;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.world.World;
import net.minecraftforge.client.IRenderHandler;

public abstract class Dimension {
	// Moon brightness per moon phase (full moon first).
	public static final float[] field_111203_a = {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};

	private final World world;
	private final DimensionType type;
	private final float[] brightness = new float[16];
	private IRenderHandler skyRenderer;
	private IRenderHandler cloudRenderer;
	private IRenderHandler weatherRenderer;

	protected Dimension(World world, DimensionType type) {
		this.world = world;
		this.type = type;
		for (int level = 0; level < 16; level++) {
			float f = level / 15.0F;
			brightness[level] = f / (4.0F - 3.0F * f);
		}
	}

	public DimensionType func_186058_p() {
		return type;
	}

	public World getWorld() {
		return world;
	}

	// Light level (0..15) -> brightness (0..1).
	public float func_227174_a_(int lightLevel) {
		return brightness[Math.max(0, Math.min(15, lightLevel))];
	}

	// Moon phase 0..7 for a day time, one phase per 24000-tick day.
	public int func_76559_b(long dayTime) {
		return (int) Math.floorMod(Math.floorDiv(dayTime, 24000L), 8L);
	}

	// Forge's hook for the light texture: may change a lightmap colour; does nothing here.
	public void getLightmapColors(float partialTicks, float sunBrightness, float blockLight, float skyLight, Vector3f colors) {
	}

	public IRenderHandler getSkyRenderer() {
		return skyRenderer;
	}

	public void setSkyRenderer(IRenderHandler renderer) {
		skyRenderer = renderer;
	}

	public IRenderHandler getCloudRenderer() {
		return cloudRenderer;
	}

	public void setCloudRenderer(IRenderHandler renderer) {
		cloudRenderer = renderer;
	}

	public IRenderHandler getWeatherRenderer() {
		return weatherRenderer;
	}

	public void setWeatherRenderer(IRenderHandler renderer) {
		weatherRenderer = renderer;
	}
}
