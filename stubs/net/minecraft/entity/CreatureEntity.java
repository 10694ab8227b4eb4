// Stand-in for the host (Minecraft 1.15.2 / Forge): a mob that walks (base of animals and water mobs).
package net.minecraft.entity;

import net.minecraft.world.World;

public class CreatureEntity extends MobEntity {
	public CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
		super(type, world);
	}
}
