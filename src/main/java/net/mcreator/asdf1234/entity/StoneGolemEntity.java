package net.mcreator.asdf1234.entity;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

@Asdf1234ModElements.ModElement.Tag
public class StoneGolemEntity extends Asdf1234ModElements.ModElement {
	public static final ResourceLocation STONE_GOLEM_TEXTURE = new ResourceLocation("asdf1234:textures/entities/stone_golem.png");
	public static EntityType<CustomEntity> ENTITY_TYPE;

	public StoneGolemEntity(Asdf1234ModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		ENTITY_TYPE = new EntityType<>("stone_golem", CustomEntity::new);
	}

	public static class CustomEntity extends MobEntity {
		public CustomEntity(World world) {
			super(ENTITY_TYPE, world);
		}
	}
}
