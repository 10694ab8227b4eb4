// Stand-in for the host (Minecraft 1.15.2 / Forge): clamp, floor and lerp helpers.
package net.minecraft.util.math;

public class MathHelper {
	public static double func_151237_a(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}

	public static float func_76131_a(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}

	public static int func_76125_a(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	// lerp(delta, start, end)
	public static float func_219799_g(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static double func_219803_d(double delta, double start, double end) {
		return start + delta * (end - start);
	}
}
