package net.mcreator.asdf1234.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import elnovik.painting.PaintingStationNetworking.PaintPixelMessage;
import elnovik.painting.PaintingStationStorageContainer;
import example.TestGame;
import java.util.List;
import net.mcreator.asdf1234.Asdf1234Mod;
import net.mcreator.asdf1234.block.PaintingStationBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PaintingStationTest {
	private static final BlockPos POS = new BlockPos(2, 64, 0);
	private static final int RED = 14, BLANK = 0xFFF9FFFE, RED_ARGB = 0xFFB02E26;
	private final Minecraft mc = Minecraft.func_71410_x();
	private ServerPlayerEntity player;
	private PaintingStationBlock.CustomTileEntity tile;

	@BeforeEach
	void start() {
		player = TestGame.start("flat");
		player.field_70170_p.func_180501_a(POS, PaintingStationBlock.block.func_176223_P(), 3);
		tile = (PaintingStationBlock.CustomTileEntity) player.field_70170_p.func_175625_s(POS);
	}

	private Screen use(boolean sneak) {
		player.func_226284_e_(sneak);
		PaintingStationBlock.block.func_225533_a_(PaintingStationBlock.block.func_176223_P(), player.field_70170_p, POS, player, Hand.MAIN_HAND, null);
		return mc.field_71462_r;
	}

	private static ItemStack red(int n) {
		return new ItemStack(DyeItem.func_195961_a(DyeColor.RED), n);
	}

	private static void click(Screen s, int dx, int dy) {
		s.mouseClicked(s.width / 2 - 150 + dx, s.height / 2 - 78 + dy, 0);
		s.mouseReleased(0, 0, 0);
	}

	private static void cell(Screen s, int x, int y) {
		click(s, x * 9 + 4, 12 + y * 9 + 4);
	}

	private static int painted(PaintingStationBlock.CustomTileEntity tile, int x, int y) {
		return tile.getPixels()[y * 16 + x];
	}

	private static void swatch(Screen s, int id) {
		click(s, 162 + id % 8 * 20 + 3, 22 + id / 8 * 27 + 3);
	}

	private static List<String> drawn(Screen s, int mouseX, int mouseY) {
		s.font.drawnStrings.clear();
		s.render(mouseX, mouseY, 0);
		return s.font.drawnStrings;
	}

	private static int shown(Screen s, int x, int y) throws Exception {
		java.lang.reflect.Field f = PaintingStationScreen.class.getDeclaredField("pixels");
		f.setAccessible(true);
		return ((int[]) f.get(s))[y * 16 + x];
	}

	private int redsHeld() {
		int n = 0;
		for (int i = 0; i < 36; i++)
			if (player.field_71071_by.func_70301_a(i).func_77973_b() == red(1).func_77973_b())
				n += player.field_71071_by.func_70301_a(i).func_190916_E();
		return n;
	}

	/** Job 1: dye put in or shift-clicked becomes stored pixels; the screen shows counts and a hover count. */
	@Test
	void storageTakesDye() {
		Screen screen = use(true);
		assertTrue(screen instanceof PaintingStationStorageScreen);
		PaintingStationStorageContainer c = (PaintingStationStorageContainer) player.field_71070_bA;
		c.field_75151_b.get(0).func_75215_d(red(3));
		assertEquals(3, tile.getStoredColorPixels(RED));
		assertFalse(c.field_75151_b.get(0).func_75216_d());
		player.field_71071_by.func_70299_a(0, red(2));
		c.func_82846_b(player, 28);
		assertEquals(5, tile.getStoredColorPixels(RED));
		assertEquals(0, redsHeld());
		int left = (screen.width - 232) / 2, top = (screen.height - 188) / 2;
		List<String> s = drawn(screen, left + 54 + 6 * 20 + 5, top + 40 + 27 + 5);
		assertEquals("5", s.get(RED));
		assertEquals("0", s.get(0));
		assertEquals("5", screen.font.lastString);
	}

	/** Other items are refused; a partial stack that does not fit stays in the slot and comes back on close. */
	@Test
	void storageRefusesAndHandsBack() {
		use(true);
		PaintingStationStorageContainer c = (PaintingStationStorageContainer) player.field_71070_bA;
		Slot input = c.field_75151_b.get(0);
		assertFalse(input.func_75214_a(new ItemStack(Items.field_151031_f)));
		player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151031_f));
		assertTrue(c.func_82846_b(player, 28).func_190926_b());
		assertEquals(Items.field_151031_f, player.field_71071_by.func_70301_a(0).func_77973_b());
		tile.setStoredColorPixels(RED, 998);
		input.func_75215_d(red(3));
		assertEquals(999, tile.getStoredColorPixels(RED));
		assertEquals(2, input.func_75211_c().func_190916_E());
		mc.field_71462_r.onClose();
		assertEquals(2, redsHeld());
		assertTrue(input.func_75211_c().func_190926_b());
	}

	/** Job 2 as the "Done when": paint, erase for free, and "No pixels" at zero. */
	@Test
	void paintsErasesAndRunsOut() throws Exception {
		tile.setStoredColorPixels(RED, 3);
		Screen s = use(false);
		assertTrue(s instanceof PaintingStationScreen);
		for (int i = 0; i < 256; i++)
			assertEquals(BLANK, shown(s, i % 16, i / 16));
		swatch(s, RED);
		cell(s, 2, 3);
		assertEquals(RED_ARGB, shown(s, 2, 3));
		assertEquals(RED_ARGB, painted(tile, 2, 3));
		assertEquals(2, tile.getStoredColorPixels(RED));
		assertEquals("2", drawn(s, 0, 0).get(1 + RED));
		click(s, 165, 108);
		cell(s, 2, 3);
		assertEquals(BLANK, shown(s, 2, 3));
		assertEquals(BLANK, painted(tile, 2, 3));
		assertEquals(2, tile.getStoredColorPixels(RED));
		swatch(s, RED);
		cell(s, 0, 0);
		cell(s, 1, 0);
		assertFalse(drawn(s, 0, 0).contains("No pixels"));
		cell(s, 5, 5);
		assertTrue(drawn(s, 0, 0).contains("No pixels"));
		assertEquals(BLANK, shown(s, 5, 5));
		assertEquals(BLANK, painted(tile, 5, 5));
		assertEquals(0, tile.getStoredColorPixels(RED));
	}

	/** Each opacity button blends red over white; a drag paints each cell once. */
	@Test
	void opacityBlendsAndDragPaintsOnce() throws Exception {
		tile.setStoredColorPixels(RED, 10);
		Screen s = use(false);
		swatch(s, RED);
		int[] expected = {0xFFE7CBC8, 0xFFD59792, 0xFFC2625C, RED_ARGB};
		for (int i = 0; i < 4; i++) {
			click(s, 162 + i * 36 + 3, 77 + 3);
			cell(s, i, 0);
			assertEquals(expected[i], painted(tile, i, 0));
			assertEquals(expected[i], shown(s, i, 0));
		}
		click(s, 162 + 36 + 3, 77 + 3);
		int x0 = s.width / 2 - 150 + 4, y1 = s.height / 2 - 78 + 12 + 9 + 4;
		s.mouseDragged(x0, y1, 0, 0, 0);
		s.mouseDragged(x0 + 2, y1, 0, 2, 0);
		s.mouseDragged(x0 + 9, y1, 0, 7, 0);
		s.mouseReleased(x0 + 9, y1, 0);
		assertEquals(expected[1], painted(tile, 0, 1));
		assertEquals(expected[1], painted(tile, 1, 1));
		assertEquals(4, tile.getStoredColorPixels(RED));
	}

	/** Creative paints for free; strokes from too far or outside the canvas are ignored, and the screen drops them. */
	@Test
	void creativeAndRefusedStrokes() throws Exception {
		player.field_71075_bZ.field_75098_d = true;
		mc.field_71439_g.field_71075_bZ.field_75098_d = true;
		Screen s = use(false);
		swatch(s, RED);
		cell(s, 2, 3);
		assertEquals(RED_ARGB, painted(tile, 2, 3));
		assertEquals(0, tile.getStoredColorPixels(RED));
		Asdf1234Mod.PACKET_HANDLER.sendToServer(new PaintPixelMessage(POS, 16, 0, RED, 100, false));
		Asdf1234Mod.PACKET_HANDLER.sendToServer(new PaintPixelMessage(POS, -1, 0, RED, 100, false));
		player.func_70107_b(20.5D, 64, 0.5D);
		cell(s, 4, 4);
		for (int i = 0; i < 256; i++)
			assertEquals(i == 3 * 16 + 2 ? RED_ARGB : BLANK, painted(tile, i % 16, i / 16));
		player.field_71075_bZ.field_75098_d = mc.field_71439_g.field_71075_bZ.field_75098_d = false;
		tile.setStoredColorPixels(RED, 2);
		s = use(false);
		assertEquals("Painting Station", drawn(s, 0, 0).get(0));
		cell(s, 4, 4);
		for (int i = 0; i < 256; i++)
			assertEquals(painted(tile, i % 16, i / 16), shown(s, i % 16, i / 16));
		assertEquals("2", drawn(s, 0, 0).get(1 + RED));
	}

	/** The canvas and counts survive save and load by the registered id; loaded data is normalised and clamped. */
	@Test
	void saveLoadNormalises() {
		tile.setStoredColorPixels(RED, 7);
		tile.paintPixel(2, 3, RED, 100, false, false);
		PaintingStationBlock.CustomTileEntity loaded = (PaintingStationBlock.CustomTileEntity) TileEntity.func_203403_c(tile.func_189515_b(new CompoundNBT()));
		assertEquals(RED_ARGB, painted(loaded, 2, 3));
		assertEquals(BLANK, painted(loaded, 0, 0));
		assertEquals(6, loaded.getStoredColorPixels(RED));
		CompoundNBT bad = new CompoundNBT();
		bad.func_74783_a("Pixels", new int[]{0x00123456, RED_ARGB});
		bad.func_74783_a("ColorPixels", new int[]{-5, 5000});
		loaded.func_145839_a(bad);
		assertEquals(0xFF123456, painted(loaded, 0, 0));
		assertEquals(RED_ARGB, painted(loaded, 1, 0));
		assertEquals(BLANK, painted(loaded, 2, 0));
		assertEquals(0, loaded.getStoredColorPixels(0));
		assertEquals(999, loaded.getStoredColorPixels(1));
		assertEquals(0, loaded.getStoredColorPixels(RED));
	}
}
