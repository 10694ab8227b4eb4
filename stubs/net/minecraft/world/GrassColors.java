// Stand-in for the host (Minecraft 1.15.2 / Forge): grass colour by temperature and humidity, from a 256x256 colormap once one is set, else a plain blend.
package net.minecraft.world;

public class GrassColors {
	private static int[] colorMap;

	public static void func_77479_a(int[] map) {
		colorMap = map;
	}

	public static int func_77480_a(double temperature, double humidity) {
		return lookup(colorMap, temperature, humidity, 0x47CD33, 0xBFB755, 0x80B497);
	}

	// Shared with FoliageColors. Humidity is scaled by temperature, so the map is a triangle whose
	// corners are warm and wet (x 0, y 0), warm and dry (x 0, y 255) and cold (x 255, y 255).
	static int lookup(int[] map, double temperature, double humidity, int wet, int dry, int cold) {
		double t = Math.max(0.0D, Math.min(1.0D, temperature));
		double h = Math.max(0.0D, Math.min(1.0D, humidity)) * t;
		if (map != null) {
			int index = (int) ((1.0D - h) * 255.0D) << 8 | (int) ((1.0D - t) * 255.0D);
			if (index < map.length)
				return map[index];
		}
		// Barycentric blend of the three corners: cold weighs 1 - t, dry t - h, wet h.
		int rgb = 0;
		for (int shift = 16; shift >= 0; shift -= 8) {
			double c = (1.0D - t) * (cold >> shift & 255) + (t - h) * (dry >> shift & 255) + h * (wet >> shift & 255);
			rgb |= Math.min(255, (int) Math.round(c)) << shift;
		}
		return rgb;
	}
}
