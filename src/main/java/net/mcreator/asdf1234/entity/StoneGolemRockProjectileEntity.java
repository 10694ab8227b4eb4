/*
 * Registers a non-living entity type used as a rock projectile, shown on screen through an item.
 * The nested entity keeps no data of its own. It reads and writes nothing to NBT, spawns through
 * Forge's network hook, and gives the item to draw. ENTITY_TYPE is null until initElements has
 * run.
 */
package net.mcreator.asdf1234.entity;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

@Asdf1234ModElements.ModElement.Tag
public class StoneGolemRockProjectileEntity extends Asdf1234ModElements.ModElement {
	/**
	 * Assigned once in initElements; constructors elsewhere need it set first.
	 */
	public static EntityType<CustomEntity> ENTITY_TYPE;

	public StoneGolemRockProjectileEntity(Asdf1234ModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		// The MISC classification keeps it out of the monster and creature spawn categories.
		ENTITY_TYPE = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).func_206830_a("stone_golem_rock_projectile");
		elements.entities.add(ENTITY_TYPE.setRegistryName("asdf1234:stone_golem_rock_projectile"));
	}

	/**
	 * IRendersAsItem lets a sprite renderer draw the entity from the stack that func_184543_l
	 * returns.
	 */
	public static class CustomEntity extends Entity implements IRendersAsItem {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Empty, so the entity adds nothing of its own on top of what the base Entity sets up.
		 */
		@Override
		protected void func_70088_a() {
		}

		/**
		 * Ignores the compound, so a reloaded projectile keeps no state from saved data.
		 */
		@Override
		protected void func_70037_a(CompoundNBT compound) {
		}

		/**
		 * Puts nothing into the compound, so only the base Entity's data is saved.
		 */
		@Override
		protected void func_213281_b(CompoundNBT compound) {
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the modded entity type to clients, so they can
			// construct this CustomEntity.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/** Drawn as a cobblestone sprite. */
		@Override
		public ItemStack func_184543_l() {
			// A new stack on every call, so callers may change it without affecting later frames.
			return new ItemStack(Items.field_221585_m);
		}
	}
}
