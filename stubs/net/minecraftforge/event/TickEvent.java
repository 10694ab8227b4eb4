// Stand-in for the host (Minecraft 1.15.2 / Forge): the tick events posted at the START and END of each server, world, player and client tick.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
	public enum Phase {
		START, END
	}

	/**
	 * Forge's tick events also carry a type and a logical side; these carry only the phase.
	 */
	public final Phase phase;

	public TickEvent(Phase phase) {
		this.phase = phase;
	}

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) {
			super(phase);
		}
	}

	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) {
			super(phase);
		}
	}

	public static class WorldTickEvent extends TickEvent {
		public final World world;

		public WorldTickEvent(Phase phase, World world) {
			super(phase);
			this.world = world;
		}
	}

	public static class PlayerTickEvent extends TickEvent {
		public final PlayerEntity player;

		public PlayerTickEvent(Phase phase, PlayerEntity player) {
			super(phase);
			this.player = player;
		}
	}
}
