// Stand-in for the host (Minecraft 1.15.2 / Forge): the client's connection to the integrated server; a sent packet is processed at once for the server player behind it.
package net.minecraft.client.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;

public class ClientPlayNetHandler {
	private final ServerPlayerEntity serverPlayer;

	public ClientPlayNetHandler(ServerPlayerEntity serverPlayer) {
		this.serverPlayer = serverPlayer;
	}

	// Stand-in: the server-side player of this connection.
	public ServerPlayerEntity getServerPlayer() {
		return serverPlayer;
	}

	// Client-to-server packets take the server player as their handler.
	@SuppressWarnings("unchecked")
	public void func_147297_a(IPacket<?> packet) {
		((IPacket<ServerPlayerEntity>) packet).func_148833_a(serverPlayer);
	}
}
