// Stand-in for the host (Minecraft 1.15.2 / Forge): an entity kind with a factory; func_200721_a creates one
// (null when the kind has no factory). The catalogue mobs other than the phantom are created as plain MobEntities.
package net.minecraft.entity;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.world.World;

public class EntityType<T extends Entity> {
	public static final EntityType<PhantomEntity> field_203097_aH = new EntityType<>("phantom", w -> new PhantomEntity(EntityType.field_203097_aH, w));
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

	private final String name;
	private final Function<World, T> factory;

	public EntityType(String name, Function<World, T> factory) {
		this.name = name;
		this.factory = factory;
	}

	private static EntityType<MobEntity> mob(String name) {
		AtomicReference<EntityType<MobEntity>> self = new AtomicReference<>();
		self.set(new EntityType<>(name, w -> new MobEntity(self.get(), w)));
		return self.get();
	}

	public T func_200721_a(World world) {
		return factory == null ? null : factory.apply(world);
	}

	@Override
	public String toString() {
		return name;
	}
}
