// Stand-in for the host (Minecraft 1.15.2 / Forge): the local difficulty handed to spawned mobs; holds the world difficulty.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty difficulty;

	public DifficultyInstance(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	@Override
	public String toString() {
		return "DifficultyInstance[" + difficulty + "]";
	}
}
