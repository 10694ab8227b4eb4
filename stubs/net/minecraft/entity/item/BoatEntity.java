// Stand-in for the host (Minecraft 1.15.2 / Forge): a boat; its first passenger steers (see Entity.startRiding).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BoatEntity extends Entity {
	private static final EntityType<BoatEntity> TYPE = new EntityType<>("boat", null);

	public BoatEntity(World world, double x, double y, double z) {
		super(TYPE, world);
		func_70107_b(x, y, z);
	}
}
