// Stand-in for the host (Minecraft 1.15.2 / Forge): the random that decorates a chunk.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {
	public SharedSeedRandom(long seed) {
		super(seed);
	}
}
