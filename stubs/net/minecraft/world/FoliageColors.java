// Stand-in for the host (Minecraft 1.15.2 / Forge): foliage colour by temperature and humidity (a plain blend) and the fixed leaf colours.
package net.minecraft.world;

public class FoliageColors {
	public static int getFoliageColor(double temperature, double humidity) {
		return GrassColors.lookup(temperature, humidity, 0x1ABF00, 0xAEA42A, 0x60A17B);
	}

	public static int func_77466_a() {
		return 0x619961;
	}

	public static int func_77469_b() {
		return 0x80A755;
	}

	public static int func_77468_c() {
		return 0x48B518;
	}
}
