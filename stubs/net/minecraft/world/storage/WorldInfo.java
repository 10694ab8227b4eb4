// Stand-in for the host (Minecraft 1.15.2 / Forge): a save's data: seed, world type, game and day time, difficulty and its lock, game rules.
package net.minecraft.world.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldType;

public class WorldInfo {
	private final long seed;
	private final WorldType type;
	private final GameRules rules = new GameRules();
	private long gameTime;
	private long dayTime;
	private Difficulty difficulty = Difficulty.NORMAL;
	private boolean difficultyLocked;

	/**
	 * The host fills these from saved NBT or world settings; here only the seed and type are
	 * given, and the rest start at defaults.
	 */
	public WorldInfo(long seed, WorldType type) {
		this.seed = seed;
		this.type = type;
	}

	public long func_76063_b() {
		return seed;
	}

	public WorldType func_76067_t() {
		return type;
	}

	public GameRules func_82574_x() {
		return rules;
	}

	public Difficulty func_176130_y() {
		return difficulty;
	}

	public boolean func_176123_z() {
		return difficultyLocked;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public void setDifficultyLocked(boolean locked) {
		this.difficultyLocked = locked;
	}

	public long getGameTime() {
		return gameTime;
	}

	public void setGameTime(long time) {
		this.gameTime = time;
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long time) {
		this.dayTime = time;
	}
}
