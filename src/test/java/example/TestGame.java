package example;

import net.mcreator.asdf1234.Asdf1234Mod;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Loads the mod once per test run, as the example does, and starts worlds with one player. */
public final class TestGame {
	/**
	 * Cached so every test shares one mod instance; load is synchronized so the instance is
	 * created only once.
	 */
	private static Asdf1234Mod mod;

	private TestGame() {
	}

	public static synchronized Asdf1234Mod load() {
		if (mod == null)
			mod = ForgeExample.load();
		return mod;
	}

	public static ServerPlayerEntity start(String worldType) {
		load();
		// The fixed seed keeps the worlds repeatable between runs.
		return ForgeExample.startWorld(173L, worldType);
	}

	public static void tick(ServerPlayerEntity player, int ticks) {
		for (int i = 0; i < ticks; i++)
			ForgeExample.tick(player);
	}
}
