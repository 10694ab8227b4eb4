/*
 * Registers a mob entity type with id asdf1234:stone_golem and holds the path of its texture.
 * initElements builds the type and adds it to the element lists, so ENTITY_TYPE stays null until
 * that call.
 */
package net.mcreator.asdf1234.entity;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

@Asdf1234ModElements.ModElement.Tag
public class StoneGolemEntity extends Asdf1234ModElements.ModElement {
	/**
	 * Points into the mod's own assets under textures/entities; the file must exist there for
	 * anything that binds it.
	 */
	public static final ResourceLocation STONE_GOLEM_TEXTURE = new ResourceLocation("asdf1234:textures/entities/stone_golem.png");
	/**
	 * Null until initElements runs; any code that spawns the entity or looks up its type needs it
	 * set first.
	 */
	public static EntityType<CustomEntity> ENTITY_TYPE;

	public StoneGolemEntity(Asdf1234ModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is the factory for every spawned golem. The MONSTER classification
		// puts it in that spawn category.
		ENTITY_TYPE = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_206830_a("stone_golem");
		// The id given to the builder has no namespace, while the registry name adds asdf1234.
		elements.entities.add(ENTITY_TYPE.setRegistryName("asdf1234:stone_golem"));
	}

	public static class CustomEntity extends MobEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
