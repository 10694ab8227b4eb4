// Stand-in for the host (Minecraft 1.15.2 / Forge): the client asks the server to change the difficulty
// (the server leaves a locked difficulty alone).
package net.minecraft.network.play.client;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.Difficulty;

public class CSetDifficultyPacket implements IPacket<ServerPlayerEntity> {
	private final Difficulty difficulty;

	public CSetDifficultyPacket(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	@Override
	public void func_148833_a(ServerPlayerEntity player) {
		// Unlike the game, no permission is checked.
		player.field_71133_b.func_147139_a(difficulty, false);
	}
}
