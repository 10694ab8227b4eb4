// Stand-in for the host (Minecraft 1.15.2 / Forge): holds the Context a message handler gets.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The server-side player who sent a PLAY_TO_SERVER message; null on the client. */
		public ServerPlayerEntity getSender() {
			return sender;
		}

		/** One thread here: the work runs at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/** Nothing to report back in the loopback. */
		public void setPacketHandled(boolean handled) {
		}
	}
}
