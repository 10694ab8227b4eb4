/*
 * Checks client-side sprint rules at low food. A sprinting client player keeps sprinting at food 4
 * and reads food 4 back after the tick, sprinting stops at zero, and field of view, boat speed and
 * movement input are adjusted. fov posts an FOVUpdateEvent and returns the value its listeners
 * leave.
 */
package elnovik.procedures;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import example.TestGame;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.MovementInput;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

class LowHungerClientSprintHandlerTest {
	static float fov(ClientPlayerEntity c, float hostFov) {
		FOVUpdateEvent event = new FOVUpdateEvent(c, hostFov);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getNewfov();
	}

	@Test
	void lowFoodSprintPassesAndFoodIsPutBackOrKept() {
		ServerPlayerEntity p = TestGame.start("flat");
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity c = mc.field_71439_g;
		// Food 4 still lets the client sprint, and the tick leaves the level at 4; at 0 sprinting
		// is refused and food stays 0.
		c.func_71024_bL().func_75114_a(4);
		c.func_70031_b(true);
		TestGame.tick(p, 1);
		assertTrue(c.func_70051_ag());
		assertEquals(4, c.func_71024_bL().func_75116_a());
		c.func_71024_bL().func_75114_a(0);
		TestGame.tick(p, 1);
		assertFalse(c.func_70051_ag());
		assertEquals(0, c.func_71024_bL().func_75116_a());
		// Overrides the tick to add 4 food after the base tick, so the expected 11 shows that food
		// gained during the tick is not reset to the starting 4.
		ClientPlayerEntity eater = new ClientPlayerEntity(mc.field_71441_e, "Eater") {
			@Override
			public void func_70071_h_() {
				super.func_70071_h_();
				func_71024_bL().func_75122_a(4, 0.0F);
			}
		};
		mc.field_71439_g = eater;
		eater.func_71024_bL().func_75114_a(4);
		TestGame.tick(p, 1);
		assertEquals(11, eater.func_71024_bL().func_75116_a());
	}

	@Test
	void fovAndBoatAtZeroFood() {
		ServerPlayerEntity p = TestGame.start("flat");
		ClientPlayerEntity c = Minecraft.func_71410_x().field_71439_g;
		c.func_70031_b(true);
		// While sprinting, a host FOV of 1.15 becomes 1.085; at zero food, 0.75 becomes 0.98, and
		// 0.92 once riding the boat.
		assertEquals(1.085F, fov(c, 1.15F), 1.0E-4F);
		c.func_71024_bL().func_75114_a(0);
		TestGame.tick(p, 1);
		assertEquals(0.98F, fov(c, 0.75F), 1.0E-4F);
		BoatEntity boat = new BoatEntity(c.field_70170_p, 0.5D, 64.0D, 0.5D);
		c.startRiding(boat);
		c.func_70031_b(true);
		// In a boat at zero food, sprinting is dropped and a z velocity of 0.2 is capped to 0.05.
		boat.func_213293_j(0.0D, 0.0D, 0.2D);
		TestGame.tick(p, 1);
		assertFalse(c.func_70051_ag());
		assertEquals(0.05D, boat.func_213322_ci().field_72449_c, 1.0E-9D);
		assertEquals(0.92F, fov(c, 0.75F), 1.0E-4F);
		// An input with field_187255_c set and field_192832_b at 1.0 must come back cleared and at
		// 0.
		MovementInput input = new MovementInput();
		input.field_187255_c = true;
		input.field_192832_b = 1.0F;
		MinecraftForge.EVENT_BUS.post(new InputUpdateEvent(c, input));
		assertFalse(input.field_187255_c);
		assertEquals(0.0F, input.field_192832_b);
	}
}
