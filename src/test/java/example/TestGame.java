package example;

import net.minecraft.entity.player.ServerPlayerEntity;

/** Loads the mod once per test run, as the example does, and starts worlds with one player. */
public final class TestGame {
	private static boolean loaded;

	private TestGame() {
	}

	public static synchronized void load() {
		if (!loaded) {
			ForgeExample.load();
			loaded = true;
		}
	}

	public static ServerPlayerEntity start(String worldType) {
		load();
		return ForgeExample.startWorld(173L, worldType);
	}

	public static void tick(ServerPlayerEntity player, int ticks) {
		for (int i = 0; i < ticks; i++)
			ForgeExample.tick(player);
	}
}
