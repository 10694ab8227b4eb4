// Stand-in for the host (Minecraft 1.15.2 / Forge): a water mob (passive mob).
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WaterMobEntity extends CreatureEntity {
	public WaterMobEntity(EntityType<? extends WaterMobEntity> type, World world) {
		super(type, world);
	}
}
