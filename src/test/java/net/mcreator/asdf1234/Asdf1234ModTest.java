/*
 * Checks that loading the mod builds its elements in sort-id order and wires its event
 * subscribers. It also checks that the registry events register each block, item, tile entity,
 * container and entity type under the mod's namespace. The load is shared through TestGame, so
 * both tests see the same mod instance.
 */
package net.mcreator.asdf1234;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import elnovik.procedures.CustomHungerHandler;
import elnovik.procedures.VanillaExperienceRebalance;
import elnovik.procedures.VanillaFoodRebalance;
import elnovik.procedures.WorldDifficultyModeHandler;
import example.TestGame;
import net.mcreator.asdf1234.block.PaintingStationBlock;
import net.mcreator.asdf1234.entity.StoneGolemEntity;
import net.mcreator.asdf1234.entity.StoneGolemRockProjectileEntity;
import net.mcreator.asdf1234.entity.TraderEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.FoodStats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class Asdf1234ModTest {
	/** The elements are created in sort-id order and the subscribers of both buses are reached. */
	@Test
	void loadsElementsAndReachesSubscribers() {
		List<Class<?>> order = new ArrayList<>();
		// Starting at Integer.MIN_VALUE lets the first element pass. After that, each sort id must
		// be no lower than the one before, so equal ids are allowed.
		int lastSortId = Integer.MIN_VALUE;
		for (Asdf1234ModElements.ModElement element : TestGame.load().elements.getElements()) {
			assertTrue(element.sortid >= lastSortId);
			lastSortId = element.sortid;
			order.add(element.getClass());
		}
		// indexOf gives -1 for a missing class. After this first check, each strict less-than in
		// the chain therefore also proves that the next class is present.
		assertTrue(order.indexOf(CustomHungerHandler.class) >= 0);
		assertTrue(order.indexOf(CustomHungerHandler.class) < order.indexOf(VanillaFoodRebalance.class));
		assertTrue(order.indexOf(VanillaFoodRebalance.class) < order.indexOf(VanillaExperienceRebalance.class));
		assertTrue(order.indexOf(VanillaExperienceRebalance.class) < order.indexOf(WorldDifficultyModeHandler.class));

		// A static mod-bus subscriber ran at common setup.
		assertEquals(235, Items.field_185159_cQ.func_77612_l());
		ServerPlayerEntity player = TestGame.start("default");
		// One tick is enough for both tick-time subscribers checked below to have run.
		TestGame.tick(player, 1);
		// An element's instance subscriber and a static game-bus subscriber ran on the tick.
		assertNotSame(FoodStats.class, player.func_71024_bL().getClass());
		assertFalse(player.field_70170_p.func_82736_K().func_223586_b(GameRules.field_226682_y_));
	}

	/** After the registry events each block, block item, tile entity, container and entity type is registered under its name. */
	@Test
	void registersTheModsObjects() {
		TestGame.load();
		for (String name : "custombedfoot mob_spawn_blocker painted_canvas spawnpointblock".split(" "))
			assertNotNull(ForgeRegistries.BLOCKS.getValue(id(name)));
		// func_200968_a on each tile entity type must return non-null for every name. Only
		// painted_canvas has no item of its own, so the item check flips for that one name.
		for (String name : "frame_1x1 frame_1x2 frame_2x1 frame_2x2 painting_station stone_golem_statue painted_canvas".split(" ")) {
			assertNotNull(ForgeRegistries.TILE_ENTITIES.getValue(id(name)).func_200968_a());
			assertEquals(!name.equals("painted_canvas"), ForgeRegistries.ITEMS.getValue(id(name)) != null);
		}
		// assertSame checks that the registry hands back the very objects held in the classes'
		// static fields, not equal copies.
		assertSame(PaintingStationBlock.block, ForgeRegistries.BLOCKS.getValue(id("painting_station")));
		assertSame(PaintingStationBlock.storageContainerType, ForgeRegistries.CONTAINERS.getValue(id("painting_station_storage")));
		assertSame(StoneGolemEntity.ENTITY_TYPE, ForgeRegistries.ENTITIES.getValue(id("stone_golem")));
		assertSame(StoneGolemRockProjectileEntity.ENTITY_TYPE, ForgeRegistries.ENTITIES.getValue(id("stone_golem_rock_projectile")));
		assertSame(TraderEntity.ENTITY_TYPE, ForgeRegistries.ENTITIES.getValue(id("trader")));
	}

	private static ResourceLocation id(String name) {
		// Every id uses the asdf1234 namespace.
		return new ResourceLocation("asdf1234", name);
	}
}
