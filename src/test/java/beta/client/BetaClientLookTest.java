/*
 * Client tests for the beta173 look. They cover dimension light levels, night fog on seed-chosen
 * days, cave fog that blends by the tick below y 50, the level number above the XP bar and the
 * glint texture matrix. The helpers drive Forge events directly: fogEnd and red post fog events
 * against one shared ActiveRenderInfo and read back what handlers wrote. Tests share the static
 * client, so each one starts its own world first.
 */
package beta.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import example.ForgeExample;
import example.TestGame;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Util;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.OverworldDimension;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class BetaClientLookTest {
	static final Minecraft MC = Minecraft.func_71410_x();
	/**
	 * Shared by every fog post. caveFogBlendsBelowY50 changes its fluid state and must put it
	 * back.
	 */
	static final ActiveRenderInfo INFO = new ActiveRenderInfo();

	/** A beta173 world with no cave fog left over from an earlier world. */
	static ServerPlayerEntity beta(long seed) {
		// Starting and ticking a default world first clears any cave fog blend left over before
		// the seed's world starts.
		TestGame.tick(TestGame.start("default"), 1);
		ServerPlayerEntity p = ForgeExample.startWorld(seed, "beta173");
		TestGame.tick(p, 1);
		return p;
	}

	/**
	 * Returns -1 when no handler touched the fog end, because it resets the fog end to -1 before
	 * posting; 256 is the far distance passed in.
	 */
	static float fogEnd(ServerPlayerEntity p, long time) {
		p.field_70170_p.func_72877_b(time);
		RenderSystem.fogEnd(-1);
		MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(FogRenderer.FogType.FOG_TERRAIN, INFO, 1, 256));
		return RenderSystem.getFogEnd();
	}

	/**
	 * The colour starts at pure white, so any value under 1 is a handler's change.
	 */
	static float red() {
		EntityViewRenderEvent.FogColors e = new EntityViewRenderEvent.FogColors(INFO, 1, 1, 1, 1);
		MinecraftForge.EVENT_BUS.post(e);
		return e.getRed();
	}

	/**
	 * Smoothstep of the blend pulls red down toward 0.38431373. For example, blend 0.5 gives
	 * smoothstep 0.5 and red 1 - 0.5 * 0.61568627 ≈ 0.692.
	 */
	static float cave(float blend) {
		return 1 - blend * blend * (3 - 2 * blend) * (1 - 0.38431373F);
	}

	/**
	 * Tests each day's night at tick 18000 for days 0 to 199, treating fog end under 100 as foggy,
	 * and returns the first day that matches. It throws if no day in that range matches.
	 */
	static int foggyDay(ServerPlayerEntity p, boolean foggy) {
		for (int d = 0; d < 200; d++)
			if (fogEnd(p, d * 24000L + 18000) < 100 == foggy)
				return d;
		throw new AssertionError();
	}

	/**
	 * Lightmap colour for white at sky 0.2; the x component gives the red channel.
	 */
	static float light(Dimension dim, long time) {
		dim.getWorld().func_72877_b(time);
		Vector3f c = new Vector3f(1, 1, 1);
		dim.getLightmapColors(0, 0.2F, 1, 1, c);
		return c.getX();
	}

	@Test
	void betaOverworldGetsDimensionLightAndFog() {
		ServerPlayerEntity p = beta(173);
		Dimension dim = MC.field_71441_e.field_73011_w;
		// Beta worlds must use their own Dimension subclass.
		assertNotSame(OverworldDimension.class, dim.getClass());
		OverworldDimension vanilla = new OverworldDimension(MC.field_71441_e, dim.func_186058_p());
		// Level 0 is just above zero, level 3 is half of vanilla's, and levels rise strictly up to
		// 15, matching vanilla from level 6.
		assertTrue(dim.func_227174_a_(0) > 0 && dim.func_227174_a_(0) < 1e-6);
		assertEquals(vanilla.func_227174_a_(3) / 2, dim.func_227174_a_(3), 1e-6);
		for (int l = 1; l < 16; l++) {
			assertTrue(dim.func_227174_a_(l) > dim.func_227174_a_(l - 1));
			assertEquals(l >= 6, dim.func_227174_a_(l) == vanilla.func_227174_a_(l), "level " + l);
		}
		assertEquals(1, light(dim, 6000));
		// Noon gives full light. Night is below 1, and day 4's night is darker than day 0's.
		assertTrue(light(dim, 4 * 24000 + 18000) < light(dim, 18000));
		assertTrue(light(dim, 18000) < 1);
		int d = foggyDay(p, true);
		assertTrue(fogEnd(p, d * 24000L + 18000) < fogEnd(p, d * 24000L + 6000));
		// Fog thickens only at night; the foggy day's noon keeps the full 256.
		assertEquals(256, fogEnd(p, d * 24000L + 6000), 1e-3);
	}

	/** Foggy days follow the day number alone; a foggy night runs past midnight into the next morning. */
	@Test
	void foggyDayAndWindowAcrossMidnight() {
		ServerPlayerEntity p = beta(173);
		int foggy = foggyDay(p, true), clear = foggyDay(p, false);
		// A clear night still thins the fog to 45 percent of the way toward 46.08: 256 - 0.45 *
		// 209.92 = 161.536.
		assertEquals(256 - 0.45F * (256 - 46.08F), fogEnd(p, clear * 24000L + 18000), 1e-2);
		// Seed 99 reuses the day found under seed 173, so fog days depend on the day number only.
		p = beta(99);
		assertEquals(46.08F, fogEnd(p, foggy * 24000L + 18000), 1e-2);
		assertEquals(46.08F, fogEnd(p, foggy * 24000L + 23500), 1e-2);
		// Fog holds past midnight until tick 500 of the next day and clears by 4500; a clear day's
		// following morning is clear as well.
		assertEquals(46.08F, fogEnd(p, (foggy + 1) * 24000L + 500), 1e-2);
		assertEquals(256, fogEnd(p, (foggy + 1) * 24000L + 4500), 1e-3);
		assertEquals(256, fogEnd(p, (clear + 1) * 24000L + 500), 1e-3);
	}

	/** Cave fog blends 0.01 a tick in and out; none in a fluid or with the option off. */
	@Test
	void caveFogBlendsBelowY50() {
		ServerPlayerEntity p = beta(173);
		p.field_70170_p.func_72877_b(6000);
		MC.field_71439_g.func_70107_b(0.5, 40, 0.5);
		// 50 ticks at 0.01 per tick gives blend 0.5; fog end becomes 256 - 0.5 * 163.84 = 174.08.
		TestGame.tick(p, 50);
		assertEquals(cave(0.5F), red(), 1e-3);
		assertEquals(256 - 0.5F * (256 - 92.16F), fogEnd(p, 6000), 1e-1);
		// With the fluid state switched, handlers leave both colour and fog alone; finally
		// restores it for later tests.
		INFO.setFluidState(() -> false);
		try {
			assertEquals(1, red());
			assertEquals(-1, fogEnd(p, 6000));
		} finally {
			INFO.setFluidState(() -> true);
		}
		MC.field_71439_g.func_70107_b(0.5, 64, 0.5);
		// Back at y 64 the blend falls 0.01 per tick: 0.5 - 0.2 = 0.3 after 20 ticks, then 0 after
		// 30 more.
		TestGame.tick(p, 20);
		assertEquals(cave(0.3F), red(), 1e-3);
		TestGame.tick(p, 30);
		assertEquals(1, red());
		// With the option off, 10 ticks at y 40 add no blend; the finally turns it back on for
		// other tests.
		BetaClientOptions.setCaveFogEnabled(false);
		try {
			MC.field_71439_g.func_70107_b(0.5, 40, 0.5);
			TestGame.tick(p, 10);
			assertEquals(1, red());
		} finally {
			BetaClientOptions.setCaveFogEnabled(true);
		}
	}

	@Test
	void vanillaWorldUntouched() {
		ServerPlayerEntity p = TestGame.start("default");
		MC.field_71439_g.func_70107_b(0.5, 40, 0.5);
		TestGame.tick(p, 20);
		// A default world keeps the vanilla class, fog is untouched (-1) and the colour stays
		// white.
		assertSame(OverworldDimension.class, MC.field_71441_e.field_73011_w.getClass());
		assertEquals(-1, fogEnd(p, 18000));
		assertEquals(1, red());
	}

	@Test
	void levelNumberAboveExperienceBar() {
		TestGame.start("beta173");
		java.util.List<String> drawn = MC.field_71466_p.drawnStrings;
		drawn.clear();
		MC.field_71439_g.field_71068_ca = 7;
		// TEXT draws nothing; only the EXPERIENCE overlay draws the bracketed level, at the
		// asserted x, y and colour.
		post(RenderGameOverlayEvent.ElementType.TEXT);
		assertTrue(drawn.isEmpty());
		post(RenderGameOverlayEvent.ElementType.EXPERIENCE);
		assertEquals("[7]", drawn.toString());
		assertEquals((427 - 6) / 2, MC.field_71466_p.lastX);
		assertEquals(240 - 35, MC.field_71466_p.lastY);
		assertEquals(0x98E360, MC.field_71466_p.lastColor);
		// Level 0 and a null player each draw nothing, so only the earlier "[7]" remains.
		MC.field_71439_g.field_71068_ca = 0;
		post(RenderGameOverlayEvent.ElementType.EXPERIENCE);
		MC.field_71439_g = null;
		post(RenderGameOverlayEvent.ElementType.EXPERIENCE);
		assertEquals(1, drawn.size());
	}

	static void post(RenderGameOverlayEvent.ElementType type) {
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(MC.func_228018_at_(), type));
	}

	@Test
	void glintSetsTextureMatrix() {
		RenderSystem.reset();
		// Expected offset: milliseconds times 8 modulo 25000, scaled to 0 to 0.5.
		float expected = (Util.func_211177_b() * 8L % 25000L) / 25000.0F * 0.5F;
		BetaGlintPatch.setupCustomGlintTexturing(0.16F);
		assertEquals(5888, RenderSystem.getMatrixMode());
		RenderSystem.MatrixRecord tex = RenderSystem.getMatrix(5890);
		assertTrue(tex.identityLoaded);
		assertEquals(1, tex.depth);
		float shift = Math.abs(tex.translate[0] - expected);
		// A shift near 0.5 allows for the clock wrapping between the expected value and the patch
		// call.
		assertTrue(shift < 0.01F || shift > 0.49F);
		// The texture matrix gets an identity load, one push, the same x and y translate, no z
		// translate and a uniform scale of 0.16. Mode 5888 is left current with nothing pushed.
		assertArrayEquals(new float[] {tex.translate[0], tex.translate[0], 0}, tex.translate);
		assertArrayEquals(new float[] {0.16F, 0.16F, 0.16F}, tex.scale);
		assertEquals(0, RenderSystem.getMatrix(5888).depth);
	}
}
