// Stand-in for the host (Minecraft 1.15.2 / Forge): grass colour by temperature and humidity (a plain blend).
package net.minecraft.world;

public class GrassColors {
	public static int func_77480_a(double temperature, double humidity) {
		return lookup(temperature, humidity, 0x47CD33, 0xBFB755, 0x80B497);
	}

	// Shared with FoliageColors. Humidity is scaled by temperature, so the colours form a triangle whose
	// corners are warm and wet, warm and dry, and cold.
	static int lookup(double temperature, double humidity, int wet, int dry, int cold) {
		double t = Math.max(0.0D, Math.min(1.0D, temperature));
		double h = Math.max(0.0D, Math.min(1.0D, humidity)) * t;
		// Barycentric blend of the three corners: cold weighs 1 - t, dry t - h, wet h.
		int rgb = 0;
		for (int shift = 16; shift >= 0; shift -= 8) {
			double c = (1.0D - t) * (cold >> shift & 255) + (t - h) * (dry >> shift & 255) + h * (wet >> shift & 255);
			rgb |= Math.min(255, (int) Math.round(c)) << shift;
		}
		return rgb;
	}
}
