// Stand-in for the host (Minecraft 1.15.2 / Forge): the server-side player, with the server of its world.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;

	/**
	 * The host's constructor also takes the server, a profile and an interaction manager.
	 */
	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = world.func_73046_m();
	}
}
