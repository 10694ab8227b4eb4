// Stand-in for the host (Minecraft 1.15.2 / Forge): a creature with young (the child of a breeding).
package net.minecraft.entity;

import net.minecraft.world.World;

public class AgeableEntity extends CreatureEntity {
	public AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}
}
