package elnovik.painting;

import java.util.Arrays;

import net.minecraft.item.DyeItem;
import net.minecraft.item.ItemStack;

/**
 * Shared canvas rules for the painting station: a 16x16 canvas of opaque ARGB pixels and 16 stored
 * pixel counts, one per dye colour (ids follow the vanilla dye order, white 0 to black 15).
 */
public final class PaintCanvasData {
	public static final int CANVAS_WIDTH = 16;
	public static final int CANVAS_HEIGHT = 16;
	/**
	 * 16 * 16 = 256 pixels.
	 */
	public static final int PIXEL_COUNT = CANVAS_WIDTH * CANVAS_HEIGHT;
	public static final int COLOR_COUNT = 16;
	/**
	 * Most pixels a station stores per colour; three digits keep the counts drawn above the 14 px
	 * swatches readable.
	 */
	public static final int MAX_STORED_COLOR_PIXELS = 999;
	/**
	 * Stored pixels gained for each dye item absorbed.
	 */
	public static final int PIXELS_PER_DYE = 1;

	/**
	 * The vanilla dye colours, white to black, as opaque ARGB. Colour 0 (white) is the blank canvas
	 * and what the eraser writes.
	 */
	private static final int[] DYE_COLORS = new int[]{0xFFF9FFFE, 0xFFF9801D, 0xFFC74EBD, 0xFF3AB3DA, 0xFFFED83D, 0xFF80C71F, 0xFFF38BAA, 0xFF474F52,
			0xFF9D9D97, 0xFF169C9C, 0xFF8932B8, 0xFF3C44AA, 0xFF835432, 0xFF5E7C16, 0xFFB02E26, 0xFF1D1D21};

	private PaintCanvasData() {
	}

	public static boolean stackIsDye(ItemStack stack) {
		// Null, empty and non-dye stacks all count as not dye.
		return stack != null && !stack.func_190926_b() && stack.func_77973_b() instanceof DyeItem;
	}

	/**
	 * Colour id of a dye stack, or -1 when the stack is not dye.
	 */
	public static int getDyeColorId(ItemStack stack) {
		if (!stackIsDye(stack))
			return -1;
		int colorId = ((DyeItem) stack.func_77973_b()).func_195962_g().func_196059_a();
		// Ids outside 0..15 also give -1, so every id returned can index a 16-entry array.
		return colorId >= 0 && colorId < COLOR_COUNT ? colorId : -1;
	}

	/**
	 * Ids outside 0..15 are clamped to the nearest end.
	 */
	public static int getDyeArgbColor(int colorId) {
		// For example, -3 gives white and 20 gives black.
		return DYE_COLORS[Math.max(0, Math.min(colorId, COLOR_COUNT - 1))];
	}

	/**
	 * Canvas pixels are always opaque, so the alpha byte is forced to 0xFF.
	 */
	public static int normalizeArgbColor(int argb) {
		// Only the alpha byte changes: 0x00123456 becomes 0xFF123456.
		return argb | 0xFF000000;
	}

	public static int[] createBlankPixels() {
		int[] pixels = new int[PIXEL_COUNT];
		Arrays.fill(pixels, getDyeArgbColor(0));
		return pixels;
	}

	/**
	 * Always returns a new 256-entry array: entries are made opaque, missing ones are blank and
	 * extra ones are dropped.
	 */
	public static int[] normalizePixels(int[] pixels) {
		int[] result = createBlankPixels();
		if (pixels != null) {
			// A shorter array leaves the rest of the canvas blank. Entries past 255 are ignored.
			for (int i = 0; i < Math.min(pixels.length, PIXEL_COUNT); i++)
				result[i] = normalizeArgbColor(pixels[i]);
		}
		return result;
	}

	/**
	 * Always returns a new 16-entry array: counts are clamped, missing ones are zero and extra ones
	 * are dropped.
	 */
	public static int[] normalizeColorPixels(int[] colorPixels) {
		int[] result = new int[COLOR_COUNT];
		if (colorPixels != null) {
			for (int i = 0; i < Math.min(colorPixels.length, COLOR_COUNT); i++)
				result[i] = sanitizeStoredColorPixels(colorPixels[i]);
		}
		return result;
	}

	public static int sanitizeStoredColorPixels(int count) {
		// For example, -5 becomes 0 and 1200 becomes 999.
		return Math.max(0, Math.min(count, MAX_STORED_COLOR_PIXELS));
	}

	public static boolean isValidPixel(int x, int y) {
		return x >= 0 && x < CANVAS_WIDTH && y >= 0 && y < CANVAS_HEIGHT;
	}

	/**
	 * Mixes the dye over the base colour channel by channel: opacity 100 gives the dye's colour, 0
	 * leaves the base; the percent is clamped to 0..100 and the result is opaque.
	 */
	public static int blendDyeOver(int baseArgb, int colorId, int opacityPercent) {
		int opacity = Math.max(0, Math.min(opacityPercent, 100));
		int base = normalizeArgbColor(baseArgb);
		int dye = getDyeArgbColor(colorId);
		int result = 0xFF000000;
		// Shifts 0, 8 and 16 cover blue, green and red. Alpha comes from the 0xFF000000 start
		// value.
		for (int shift = 0; shift <= 16; shift += 8) {
			int baseChannel = (base >> shift) & 0xFF;
			int dyeChannel = (dye >> shift) & 0xFF;
			// The + 50 rounds to nearest. Example: base 200, dye 100, opacity 30 gives (14000 +
			// 3000 + 50) / 100 = 170.
			int mixed = (baseChannel * (100 - opacity) + dyeChannel * opacity + 50) / 100;
			result |= (mixed & 0xFF) << shift;
		}
		return result;
	}
}
