// Stand-in for the host (Minecraft 1.15.2 / Forge): a breedable animal (passive mob).
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class AnimalEntity extends AgeableEntity {
	public AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}
}
