// Stand-in for the host (Minecraft 1.15.2 / Forge): an entity kind, built by EntityType.Builder from a factory and a category;
// func_200721_a creates one (null when the kind has no factory). The catalogue mobs other than the phantom are created as plain MobEntities.
package net.minecraft.entity;

import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<PhantomEntity> field_203097_aH = EntityType.Builder.func_220322_a(PhantomEntity::new, EntityClassification.MONSTER).func_206830_a("phantom");
	public static final EntityType<MobEntity> field_200725_aD = mob("zombie");
	public static final EntityType<MobEntity> field_200741_ag = mob("skeleton");
	public static final EntityType<MobEntity> field_200748_an = mob("spider");
	public static final EntityType<MobEntity> field_200797_k = mob("creeper");
	public static final EntityType<MobEntity> field_204724_o = mob("drowned");
	public static final EntityType<MobEntity> field_200763_C = mob("husk");
	public static final EntityType<MobEntity> field_200750_ap = mob("stray");
	public static final EntityType<MobEntity> field_200794_h = mob("cave_spider");
	public static final EntityType<MobEntity> field_200803_q = mob("enderman");
	public static final EntityType<MobEntity> field_200759_ay = mob("witch");
	public static final EntityType<MobEntity> field_200792_f = mob("blaze");
	public static final EntityType<MobEntity> field_200811_y = mob("ghast");
	public static final EntityType<MobEntity> field_200727_aF = mob("zombie_villager");
	public static final EntityType<MobEntity> field_200743_ai = mob("slime");
	public static final EntityType<MobEntity> field_200737_ac = mob("sheep");
	public static final EntityType<MobEntity> field_200784_X = mob("pig");
	public static final EntityType<MobEntity> field_200795_i = mob("chicken");
	public static final EntityType<MobEntity> field_200796_j = mob("cow");
	public static final EntityType<MobEntity> field_200762_B = mob("horse");
	public static final EntityType<MobEntity> field_200798_l = mob("donkey");
	public static final EntityType<MobEntity> field_200791_e = mob("bat");

	private final String name;
	private final IFactory<T> factory;

	private EntityType(String name, IFactory<T> factory) {
		this.name = name;
		this.factory = factory;
	}

	private static EntityType<MobEntity> mob(String name) {
		// Every kind gets MONSTER here, passive ones included, unlike the game; the builder drops
		// the category anyway.
		return EntityType.Builder.<MobEntity>func_220322_a(MobEntity::new, EntityClassification.MONSTER).func_206830_a(name);
	}

	public T func_200721_a(World world) {
		return factory == null ? null : factory.create(this, world);
	}

	@Override
	public String toString() {
		return name;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		// The category is not needed by the stand-in.
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<T>(factory);
		}

		// Builds the type; the id (a data fixer key in the game) names it.
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<T>(id, factory);
		}
	}
}
