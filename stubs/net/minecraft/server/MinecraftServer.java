// Stand-in for the host (Minecraft 1.15.2 / Forge): the integrated server: its overworld, game rules, difficulty and lock, and one tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<DimensionType, ServerWorld>();

	// Stand-in: a server with one overworld made from the info.
	public MinecraftServer(WorldInfo info) {
		worlds.put(DimensionType.field_223227_a_, new ServerWorld(this, info));
	}

	public ServerWorld func_71218_a(DimensionType type) {
		return worlds.get(type);
	}

	private ServerWorld overworld() {
		return worlds.get(DimensionType.field_223227_a_);
	}

	public GameRules func_200252_aR() {
		return overworld().func_82736_K();
	}

	public Difficulty func_147135_j() {
		return overworld().func_175659_aa();
	}

	// Sets the difficulty of every world, unless it is locked and force is false.
	public void func_147139_a(Difficulty difficulty, boolean force) {
		// Unlike the game, a hardcore world is not held at hard and no player is sent the new
		// difficulty.
		for (ServerWorld world : worlds.values()) {
			if (force || !world.func_72912_H().func_176123_z())
				world.func_72912_H().setDifficulty(difficulty);
		}
	}

	public void func_213209_d(boolean locked) {
		for (ServerWorld world : worlds.values())
			world.func_72912_H().setDifficultyLocked(locked);
	}

	// Stand-in: one server tick, with the tick events around the server, each world and each player.
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerWorld world : new ArrayList<ServerWorld>(worlds.values())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
			world.tick();
			for (PlayerEntity player : new ArrayList<PlayerEntity>(world.func_217369_A())) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				player.func_70071_h_();
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
