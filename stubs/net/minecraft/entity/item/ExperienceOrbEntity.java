// Stand-in for the host (Minecraft 1.15.2 / Forge): an experience orb holding field_70530_e experience.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
	private static final EntityType<ExperienceOrbEntity> TYPE = new EntityType<>("experience_orb", null);
	public int field_70530_e;

	public ExperienceOrbEntity(World world, double x, double y, double z, int value) {
		super(TYPE, world);
		func_70107_b(x, y, z);
		this.field_70530_e = value;
	}
}
