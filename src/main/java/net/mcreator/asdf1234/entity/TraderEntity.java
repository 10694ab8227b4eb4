package net.mcreator.asdf1234.entity;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

@Asdf1234ModElements.ModElement.Tag
public class TraderEntity extends Asdf1234ModElements.ModElement {
	public static final ResourceLocation TRADER_TEXTURE = new ResourceLocation("asdf1234:textures/entities/trader.png");
	public static EntityType<CustomEntity> ENTITY_TYPE;

	public TraderEntity(Asdf1234ModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		ENTITY_TYPE = new EntityType<>("trader", CustomEntity::new);
	}

	public static class CustomEntity extends MobEntity {
		public CustomEntity(World world) {
			super(ENTITY_TYPE, world);
		}
	}
}
