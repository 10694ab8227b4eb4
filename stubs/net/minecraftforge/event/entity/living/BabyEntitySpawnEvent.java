// Stand-in for the host (Minecraft 1.15.2 / Forge): posted when two animals breed a child.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Not cancelable in this stub, unlike Forge, so setCanceled throws here.
 */
public class BabyEntitySpawnEvent extends Event {
	private final MobEntity parentA;
	private final AgeableEntity child;
	private final PlayerEntity causedByPlayer;

	public BabyEntitySpawnEvent(MobEntity parentA, AgeableEntity child, PlayerEntity causedByPlayer) {
		this.parentA = parentA;
		this.child = child;
		this.causedByPlayer = causedByPlayer;
	}

	public MobEntity getParentA() {
		return parentA;
	}

	public AgeableEntity getChild() {
		return child;
	}

	public PlayerEntity getCausedByPlayer() {
		return causedByPlayer;
	}
}
