// Stand-in for the host (Minecraft 1.15.2 / Forge): spawn events. CheckSpawn: its Result decides (DENY blocks the spawn,
// DEFAULT leaves the vanilla checks); SpecialSpawn: canceling skips the mob's spawn setup.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.HasResult;

public class LivingSpawnEvent extends LivingEvent {
	private final IWorld world;
	private final SpawnReason spawnReason;

	public LivingSpawnEvent(LivingEntity entity, IWorld world, SpawnReason spawnReason) {
		super(entity);
		this.world = world;
		this.spawnReason = spawnReason;
	}

	public IWorld getWorld() {
		return world;
	}

	public SpawnReason getSpawnReason() {
		return spawnReason;
	}

	@HasResult
	public static class CheckSpawn extends LivingSpawnEvent {
		public CheckSpawn(LivingEntity entity, IWorld world, SpawnReason spawnReason) {
			super(entity, world, spawnReason);
		}
	}

	@Cancelable
	public static class SpecialSpawn extends LivingSpawnEvent {
		public SpecialSpawn(LivingEntity entity, IWorld world, SpawnReason spawnReason) {
			super(entity, world, spawnReason);
		}
	}
}
