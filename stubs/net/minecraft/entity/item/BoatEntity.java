// Stand-in for the host (Minecraft 1.15.2 / Forge): a boat; its first passenger steers (see Entity.startRiding).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SSpawnObjectPacket;
import net.minecraft.world.World;

/**
 * Unlike the game's boat, it registers no tracked data and saves no wood type.
 */
public class BoatEntity extends Entity {
	private static final EntityType<BoatEntity> TYPE = EntityType.Builder.<BoatEntity>func_220322_a(null, EntityClassification.MISC).func_206830_a("boat");

	public BoatEntity(World world, double x, double y, double z) {
		super(TYPE, world);
		func_70107_b(x, y, z);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
	}

	@Override
	public IPacket<?> func_213297_N() {
		return new SSpawnObjectPacket(this);
	}
}
