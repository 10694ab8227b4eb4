/*
 * Replaces vanilla experience amounts through Forge event handlers, which the constructor
 * registers. Mob drops and ore-mining drops come from fixed tables, where a result of -1 means the
 * vanilla value is kept, and enchanting-table rows get fixed levels. Breeding experience needs two
 * events in order: onBabyEntitySpawn records parent A's position with an expiry in game time, and
 * onEntityJoinWorld later consumes the first nearby orb in the same world and rerolls its value.
 * The static pending list is shared by all worlds, and both handlers prune expired entries from
 * it.
 */
package elnovik.procedures;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.passive.AmbientEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.enchanting.EnchantmentLevelSetEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/*
 * Overrides vanilla experience values:
 * - experience dropped by mobs killed by a player
 * - experience orbs spawned when a player breeds animals
 * - experience dropped when a player mines ores
 * - enchanting-table level costs for the three rows
 */
@Asdf1234ModElements.ModElement.Tag
public class VanillaExperienceRebalance extends Asdf1234ModElements.ModElement {
	// Breeding positions waiting for the experience orb that spawns shortly after the baby.
	private static final List<PendingBreedXp> PENDING_BREED_XP = new ArrayList<>();
	/**
	 * The window is inclusive: an entry made at game time 100 expires at 105, still matches an orb
	 * arriving at 105, and is removed from 106 on, because removal requires expireGameTime <
	 * gameTime.
	 */
	private static final long BREED_XP_WINDOW_TICKS = 5L;
	/**
	 * This is a squared distance, so orbs within 2 blocks of the recorded parent position count as
	 * breeding orbs.
	 */
	private static final double BREED_XP_MATCH_DISTANCE_SQ = 4.0D;

	public VanillaExperienceRebalance(Asdf1234ModElements instance) {
		super(instance, 205);
		// Registering the instance is what lets the @SubscribeEvent methods below receive events;
		// without it none of the overrides run.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onLivingExperienceDrop(LivingExperienceDropEvent event) {
		LivingEntity entity = event.getEntityLiving();
		// Only kills with an attacking player are rebalanced, and nothing happens when the
		// entity's world has field_72995_K set.
		if (entity == null || entity.field_70170_p.field_72995_K || event.getAttackingPlayer() == null)
			return;

		int experience = getMobExperience(entity);
		// A negative result means the type is not in the table, so the vanilla amount already in
		// the event is kept.
		if (experience >= 0)
			event.setDroppedExperience(experience);
	}

	@SubscribeEvent
	public void onBabyEntitySpawn(BabyEntitySpawnEvent event) {
		if (event.getCausedByPlayer() == null || event.getChild() == null || event.getParentA() == null || event.getParentA().field_70170_p.field_72995_K)
			return;

		// Pruning here keeps the list from growing when no matching orb ever appears, since
		// findMatchingBreedXp only runs when an orb joins.
		cleanupExpiredBreedXp(event.getParentA().field_70170_p.func_82737_E());
		// Parent A's coordinates, not the child's, are stored as the spot the orb is expected
		// near, with the expiry set 5 ticks after the current game time.
		PENDING_BREED_XP.add(new PendingBreedXp(
				event.getParentA().field_70170_p, event.getParentA().func_226277_ct_(), event.getParentA().func_226278_cu_(), event.getParentA().func_226281_cx_(), event.getParentA().field_70170_p.func_82737_E() + BREED_XP_WINDOW_TICKS));
	}

	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		if (event.getWorld().func_201670_d() || !(event.getEntity() instanceof ExperienceOrbEntity)) 
			return;

		ExperienceOrbEntity orb = (ExperienceOrbEntity) event.getEntity();
		// A match consumes the pending entry, so each breeding event rewrites at most one orb;
		// orbs with no match fall through unchanged.
		PendingBreedXp matchedBreedXp = findMatchingBreedXp(orb);
		if (matchedBreedXp == null)
			return;

		int experience = getRandomInclusive(orb.field_70170_p.field_73012_v, 0, 1);
		// A roll of 0 cancels the join, so the orb never enters the world; otherwise its value
		// becomes exactly 1.
		if (experience <= 0) {
			event.setCanceled(true);
			return;
		}

		orb.field_70530_e = experience;
	}

	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event) {
		PlayerEntity player = event.getPlayer();
		if (player == null || player.field_70170_p.field_72995_K || player.func_184812_l_()) 
			return;

		BlockState state = event.getState();
		IWorld world = event.getWorld();
		if (state == null || !(world instanceof IBlockReader)) 
			return;

		// If the main-hand item carries enchantment field_185306_r at any level, the vanilla drop
		// is left untouched.
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, player.func_184614_ca()) > 0)
			return;

		// When the player cannot harvest the block, the vanilla amount the event already carries
		// stays in place.
		if (!ForgeHooks.canHarvestBlock(state, player, world, event.getPos()))
			return;

		int experience = getOreExperience(state.func_177230_c(), player.func_70681_au());
		if (experience >= 0)
			event.setExpToDrop(experience);
	}

	@SubscribeEvent
	public void onEnchantmentLevelSet(EnchantmentLevelSetEvent event) {
		// A row whose original level is 0 or below keeps that value, so only offered rows are
		// raised to the fixed costs 8, 16 and 24.
		if (event.getOriginalLevel() <= 0) 
			return;

		switch (event.getEnchantRow()) {
			case 0 :
				event.setLevel(8);
				break;
			case 1 :
				event.setLevel(16);
				break;
			case 2 :
				event.setLevel(24);
				break;
			default :
				break;
		}
	}

	/**
	 * The fixed types are tested before isPassiveXpMob, so a listed type keeps its fixed value
	 * even if it is also an animal, water or ambient mob; any other mob returns -1.
	 */
	private static int getMobExperience(LivingEntity entity) {
		EntityType<?> entityType = entity.func_200600_R();

		if (entityType == EntityType.field_200725_aD
				|| entityType == EntityType.field_200741_ag
				|| entityType == EntityType.field_200748_an
				|| entityType == EntityType.field_200797_k)
			return 7;

		if (entityType == EntityType.field_204724_o
				|| entityType == EntityType.field_200763_C
				|| entityType == EntityType.field_200750_ap
				|| entityType == EntityType.field_200794_h)
			return 8;

		if (entityType == EntityType.field_200803_q)
			return 9;

		if (entityType == EntityType.field_200759_ay)
			return 10;

		if (entityType == EntityType.field_200792_f)
			return 12;

		if (entityType == EntityType.field_200811_y)
			return 13;

		// Passive mobs drop 0 or 1, rolled from the entity's own random.
		if (isPassiveXpMob(entity))
			return getRandomInclusive(entity.func_70681_au(), 0, 1);

		return -1;
	}

	/**
	 * Unlisted blocks return -1; ranged cases roll inclusive bounds, for example 3 to 5 rolls
	 * nextInt(3) and adds 3.
	 */
	private static int getOreExperience(Block block, Random random) {
		if (block == Blocks.field_150365_q)
			return getRandomInclusive(random, 1, 2);
		if (block == Blocks.field_150366_p)
			return 1;
		if (block == Blocks.field_150352_o)
			return 2;
		if (block == Blocks.field_150450_ax)
			return getRandomInclusive(random, 3, 5);
		if (block == Blocks.field_150369_x)
			return getRandomInclusive(random, 5, 7);
		if (block == Blocks.field_150482_ag)
			return getRandomInclusive(random, 6, 8);
		if (block == Blocks.field_150412_bA)
			return getRandomInclusive(random, 7, 9);
		if (block == Blocks.field_196766_fg)
			return getRandomInclusive(random, 5, 6);
		return -1;
	}

	/**
	 * Both bounds are inclusive; max must be at least min, because nextInt rejects a bound below
	 * 1.
	 */
	private static int getRandomInclusive(Random random, int min, int max) {
		return min + random.nextInt((max - min) + 1);
	}

	private static boolean isPassiveXpMob(LivingEntity entity) {
		return entity instanceof AnimalEntity || entity instanceof WaterMobEntity || entity instanceof AmbientEntity;
	}

	/**
	 * The list is walked once: expired entries passed along the way are removed, and the first
	 * live entry in the same world and within range is removed and returned.
	 */
	private static PendingBreedXp findMatchingBreedXp(ExperienceOrbEntity orb) {
		long gameTime = orb.field_70170_p.func_82737_E();
		Iterator<PendingBreedXp> iterator = PENDING_BREED_XP.iterator();
		while (iterator.hasNext()) {
			PendingBreedXp pending = iterator.next();
			if (pending.expireGameTime < gameTime) {
				iterator.remove();
				continue;
			}

			if (pending.matches(orb)) {
				iterator.remove();
				return pending;
			}
		}
		return null;
	}

	/**
	 * Every entry whose expiry is strictly before gameTime is removed, and entries from other
	 * worlds are judged against this world's clock as well.
	 */
	private static void cleanupExpiredBreedXp(long gameTime) {
		Iterator<PendingBreedXp> iterator = PENDING_BREED_XP.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().expireGameTime < gameTime)
				iterator.remove();
		}
	}

	/**
	 * Holds one recorded breeding: matches compares the world by identity, and expireGameTime is
	 * the last tick at which an orb may match.
	 */
	private static class PendingBreedXp {
		private final World world;
		private final double x;
		private final double y;
		private final double z;
		private final long expireGameTime;

		private PendingBreedXp(World world, double x, double y, double z, long expireGameTime) {
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
			this.expireGameTime = expireGameTime;
		}

		private boolean matches(Entity entity) {
			if (entity.field_70170_p != world) 
				return false;

			// The distance from func_70092_e is compared against the squared threshold, so no
			// square root is needed.
			return entity.func_70092_e(x, y, z) <= BREED_XP_MATCH_DISTANCE_SQ;
		}
	}
}
