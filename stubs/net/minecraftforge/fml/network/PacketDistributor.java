// Stand-in for the host (Minecraft 1.15.2 / Forge): packet targets; only PLAYER (one server-side player) is served.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor {
	public static final PacketDistributor PLAYER = new PacketDistributor();

	public PacketTarget with(Supplier<ServerPlayerEntity> player) {
		return new PacketTarget(player);
	}

	public static class PacketTarget {
		private final Supplier<ServerPlayerEntity> player;

		PacketTarget(Supplier<ServerPlayerEntity> player) {
			this.player = player;
		}

		/** Stand-in: the player the packet goes to. */
		public ServerPlayerEntity getPlayer() {
			return player.get();
		}
	}
}
