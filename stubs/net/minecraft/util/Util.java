// Stand-in for the host (Minecraft 1.15.2 / Forge): small helpers; here a monotonic millisecond clock.
package net.minecraft.util;

public class Util {
	public static long func_211177_b() {
		return System.nanoTime() / 1000000L;
	}
}
