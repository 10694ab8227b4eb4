// Stand-in for the host (Minecraft 1.15.2 / Forge): why a mob is spawned.
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL, MOB_SUMMONED
}
