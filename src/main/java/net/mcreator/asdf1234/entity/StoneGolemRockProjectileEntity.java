package net.mcreator.asdf1234.entity;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

@Asdf1234ModElements.ModElement.Tag
public class StoneGolemRockProjectileEntity extends Asdf1234ModElements.ModElement {
	public static EntityType<CustomEntity> ENTITY_TYPE;

	public StoneGolemRockProjectileEntity(Asdf1234ModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		ENTITY_TYPE = new EntityType<>("stone_golem_rock_projectile", CustomEntity::new);
	}

	public static class CustomEntity extends Entity {
		public CustomEntity(World world) {
			super(ENTITY_TYPE, world);
		}
	}
}
