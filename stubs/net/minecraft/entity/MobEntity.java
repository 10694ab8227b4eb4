// Stand-in for the host (Minecraft 1.15.2 / Forge): a mob: keeps its attack target and the reason it was spawned for.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class MobEntity extends LivingEntity {
	// Stand-in: the reason given to the last func_213386_a call (null before).
	public SpawnReason spawnReason;
	private LivingEntity attackTarget;

	public MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
	}

	// onInitialSpawn: records the reason; returns the spawn data unchanged.
	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
		this.spawnReason = reason;
		return spawnData;
	}

	public void func_70624_b(LivingEntity target) {
		this.attackTarget = target;
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}
}
