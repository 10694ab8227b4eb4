/*
 * Registers a mob entity type with id asdf1234:trader and holds the path of its texture.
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
public class TraderEntity extends Asdf1234ModElements.ModElement {
	/**
	 * Points into the mod's assets under textures/entities; the file must exist there for anything
	 * that binds it.
	 */
	public static final ResourceLocation TRADER_TEXTURE = new ResourceLocation("asdf1234:textures/entities/trader.png");
	/**
	 * Null until initElements runs; any spawn or lookup needs it set first.
	 */
	public static EntityType<CustomEntity> ENTITY_TYPE;

	public TraderEntity(Asdf1234ModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// The CREATURE classification, unlike the golem's MONSTER, places traders in the creature
		// spawn category.
		ENTITY_TYPE = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).func_206830_a("trader");
		elements.entities.add(ENTITY_TYPE.setRegistryName("asdf1234:trader"));
	}

	/**
	 * Adds nothing beyond MobEntity, so all behaviour is the base class's.
	 */
	public static class CustomEntity extends MobEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
