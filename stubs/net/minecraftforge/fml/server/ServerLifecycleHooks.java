// Stand-in for the host (Minecraft 1.15.2 / Forge): the running server, or null.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/** Stand-in setter. */
	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
