/*
 * Client screen for painting on a block's canvas: it keeps local copies of the canvas ARGB pixels
 * and of a per-colour count of remaining dye pixels, draws a zoomed grid, a palette, opacity
 * buttons and an eraser, and turns left clicks and drags into single-cell edits. Each edit is
 * applied locally at once and also sent to the server as a PaintPixelMessage with the station
 * position, cell, colour, opacity and eraser flag. setState replaces the local copies with new
 * data, keeping the chosen colour if it can still be used. Outside the mode read by
 * isCreativePaintingMode, painting spends one pixel of the selected colour, and colours with none
 * left cannot be chosen.
 */
package net.mcreator.asdf1234.client.gui;

import elnovik.painting.PaintCanvasData;
import elnovik.painting.PaintingStationNetworking;

import net.mcreator.asdf1234.Asdf1234Mod;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PaintingStationScreen extends Screen {
	/**
	 * The dark panel spans 344 px from left - 10, and the right-hand controls all start 162 px
	 * right of left.
	 */
	private static final int PANEL_WIDTH = 320 + 24;
	private static final int PANEL_CENTER_OFFSET = 160 + 2;
	private static final int LEFT_SHIFT = -30;
	private static final int PIXEL_SIZE = 9;
	/**
	 * Each canvas cell is drawn as a 9 px square, so the canvas is CANVAS_WIDTH times 9 px on a
	 * side.
	 */
	private static final int CANVAS_SIZE = PaintCanvasData.CANVAS_WIDTH * PIXEL_SIZE;
	private static final int SWATCH_SIZE = 14;
	private static final int SWATCH_COLUMN_GAP = 6;
	private static final int SWATCH_ROW_GAP = 13;
	private static final int PALETTE_X = PANEL_CENTER_OFFSET;
	private static final int PALETTE_Y = 22;
	/**
	 * Opacity is chosen from these percentages only; four options give a row of 4 * 32 + 3 * 4 =
	 * 140 px.
	 */
	private static final int[] OPACITY_OPTIONS = new int[]{25, 50, 75, 100};
	private static final int OPACITY_BUTTON_WIDTH = 32;
	private static final int OPACITY_BUTTON_HEIGHT = 16;
	private static final int OPACITY_BUTTON_GAP = 4;
	private static final int OPACITY_ROW_WIDTH = OPACITY_OPTIONS.length * OPACITY_BUTTON_WIDTH
			+ (OPACITY_OPTIONS.length - 1) * OPACITY_BUTTON_GAP;
	private static final int OPACITY_Y = 77;
	/**
	 * The eraser is half the opacity row, 70 px wide, and sits at 77 + 16 + 12 = 105 px below top.
	 */
	private static final int ERASER_BUTTON_WIDTH = OPACITY_ROW_WIDTH / 2;
	private static final int ERASER_BUTTON_HEIGHT = 18;
	private static final int ERASER_Y = OPACITY_Y + OPACITY_BUTTON_HEIGHT + 12;
	private static final int ERASER_X_OFFSET = 0;

	private final BlockPos stationPos;

	private int[] pixels;
	private int[] colorPixels;
	private int selectedColorId = 0;
	private int selectedOpacityPercent = 100;
	private boolean eraserMode;
	/**
	 * Last cell painted during the current press; -1 means none, and mouseReleased resets both.
	 */
	private int lastPaintX = -1;
	private int lastPaintY = -1;
	/**
	 * Shown in red under the controls only when not empty; every successful selection or paint
	 * clears it.
	 */
	private String statusText = "";

	public PaintingStationScreen(BlockPos stationPos, int[] pixels, int[] colorPixels) {
		super(new TranslationTextComponent("block.asdf1234.painting_station"));
		this.stationPos = stationPos.func_185334_h();
		// Both arrays go through PaintCanvasData normalisation here and in setState, so later code
		// indexes them without size checks.
		this.pixels = PaintCanvasData.normalizePixels(pixels);
		this.colorPixels = PaintCanvasData.normalizeColorPixels(colorPixels);
		this.selectedColorId = getFirstAvailableColor();
	}

	@Override
	protected void init() {
		int left = getLeft();
		int top = getTop();
		// The Done button sits under the controls at the same x as the palette and closes the
		// screen.
		this.addButton(new Button(left + PALETTE_X, top + 138, 66, 20, "Done", button -> onClose()));
	}

	/**
	 * Keeps the chosen colour when it is still usable after the update, otherwise falls back to
	 * the first usable one.
	 */
	public void setState(int[] pixels, int[] colorPixels) {
		this.pixels = PaintCanvasData.normalizePixels(pixels);
		this.colorPixels = PaintCanvasData.normalizeColorPixels(colorPixels);
		if (!canUseColor(selectedColorId))
			selectedColorId = getFirstAvailableColor();
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		this.renderBackground();
		int left = getLeft();
		int top = getTop();

		// The panel is drawn first, then canvas and controls over it; super.render comes last so
		// the Done button is drawn on top.
		this.fill(left - 10, top - 16, left - 10 + PANEL_WIDTH, top + 172, 0xE0201814);
		this.drawCenteredString(this.font, this.title.func_150254_d(), left + PALETTE_X, top - 9, 0xFFFFFF);
		drawCanvas(left, top);
		drawPalette(left + PALETTE_X, top + PALETTE_Y);
		drawOpacityControls(left + PALETTE_X, top + OPACITY_Y);
		drawEraserButton(left + PALETTE_X + ERASER_X_OFFSET, top + ERASER_Y);
		if (!statusText.isEmpty())
			this.drawString(this.font, statusText, left + PALETTE_X, top + 125, 0xFF7777);
		super.render(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Left clicks are tested in a fixed order: palette, eraser, opacity (only outside eraser
		// mode), then canvas; a palette click on an unusable colour falls through to the later
		// tests.
		if (button == 0) {
			int paletteColor = getPaletteColorAt(mouseX, mouseY);
			if (paletteColor >= 0 && canUseColor(paletteColor)) {
				selectedColorId = paletteColor;
				eraserMode = false;
				statusText = "";
				return true;
			}

			if (isEraserButtonAt(mouseX, mouseY)) {
				// Entering eraser mode resets opacity to 100, and since opacity clicks are ignored
				// in this mode, picking a palette colour is the way back out.
				eraserMode = true;
				selectedOpacityPercent = 100;
				statusText = "";
				return true;
			}

			if (!eraserMode) {
				int opacity = getOpacityAt(mouseX, mouseY);
				if (opacity > 0) {
					selectedOpacityPercent = opacity;
					statusText = "";
					return true;
				}
			}

			if (paintAt(mouseX, mouseY))
				return true;
		}
		return super.mouseClicked(mouseX, mouseY, button);
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// Dragging paints every cell the cursor enters; the lastPaint check in paintAt stops
		// repeats within one cell.
		if (button == 0 && paintAt(mouseX, mouseY))
			return true;
		return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		lastPaintX = -1;
		lastPaintY = -1;
		return super.mouseReleased(mouseX, mouseY, button);
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Key code 256 closes the screen through onClose before the base handler sees it.
		if (keyCode == 256) {
			onClose();
			return true;
		}
		return super.keyPressed(keyCode, scanCode, modifiers);
	}

	@Override
	public void onClose() {
		// Passes null to the client rather than calling super, and only when a client is attached.
		if (this.minecraft != null)
			this.minecraft.func_147108_a(null);
	}

	@Override
	public boolean isPauseScreen() {
		// The game keeps running while this screen is open.
		return false;
	}

	private void drawCanvas(int left, int top) {
		int canvasX = left;
		int canvasY = top + 12;
		this.fill(canvasX - 3, canvasY - 3, canvasX + CANVAS_SIZE + 3, canvasY + CANVAS_SIZE + 3, 0xFF4B3324);
		// Two nested fills give a 3 px outer border and a 1 px inner border around the canvas.
		this.fill(canvasX - 1, canvasY - 1, canvasX + CANVAS_SIZE + 1, canvasY + CANVAS_SIZE + 1, 0xFF1D1511);

		for (int y = 0; y < PaintCanvasData.CANVAS_HEIGHT; y++) {
			for (int x = 0; x < PaintCanvasData.CANVAS_WIDTH; x++) {
				// Pixels are run through normalizeArgbColor before drawing, so a stored value is
				// never drawn raw.
				int color = PaintCanvasData.normalizeArgbColor(pixels[y * PaintCanvasData.CANVAS_WIDTH + x]);
				int x1 = canvasX + x * PIXEL_SIZE;
				int y1 = canvasY + y * PIXEL_SIZE;
				this.fill(x1, y1, x1 + PIXEL_SIZE, y1 + PIXEL_SIZE, color);
			}
		}

		// Using <= draws one more line than there are cells, closing the grid's right and bottom
		// edges; the lines are a translucent dark tint over the cells.
		for (int i = 0; i <= PaintCanvasData.CANVAS_WIDTH; i++) {
			int lineX = canvasX + i * PIXEL_SIZE;
			this.fill(lineX, canvasY, lineX + 1, canvasY + CANVAS_SIZE, 0x40101010);
		}
		for (int i = 0; i <= PaintCanvasData.CANVAS_HEIGHT; i++) {
			int lineY = canvasY + i * PIXEL_SIZE;
			this.fill(canvasX, lineY, canvasX + CANVAS_SIZE, lineY + 1, 0x40101010);
		}
	}

	private void drawPalette(int x, int y) {
		for (int colorId = 0; colorId < PaintCanvasData.COLOR_COUNT; colorId++) {
			// Swatches run eight per row, stepping 20 px across (14 + 6) and 27 px down (14 + 13);
			// colour 9 lands in row 1, column 1.
			int col = colorId % 8;
			int row = colorId / 8;
			int swatchX = x + col * (SWATCH_SIZE + SWATCH_COLUMN_GAP);
			int swatchY = y + row * (SWATCH_SIZE + SWATCH_ROW_GAP);
			int border = colorId == selectedColorId ? 0xFFFFFFFF : 0xFF1D1511;
			int remainingPixels = getRemainingPixels(colorId);
			// The remaining count is drawn 9 px above its swatch, dimmed when zero.
			drawCenteredString(this.font, Integer.toString(remainingPixels), swatchX + SWATCH_SIZE / 2, swatchY - PIXEL_SIZE,
					remainingPixels > 0 ? 0xFFE6DED8 : 0xFF7A6A60);
			this.fill(swatchX - 2, swatchY - 2, swatchX + SWATCH_SIZE + 2, swatchY + SWATCH_SIZE + 2, border);
			this.fill(swatchX, swatchY, swatchX + SWATCH_SIZE, swatchY + SWATCH_SIZE, PaintCanvasData.getDyeArgbColor(colorId));
			// Unusable colours get a dark translucent overlay, while the count above them still
			// shows.
			if (!canUseColor(colorId))
				this.fill(swatchX, swatchY, swatchX + SWATCH_SIZE, swatchY + SWATCH_SIZE, 0xAA000000);
		}
	}

	private void drawOpacityControls(int x, int y) {
		for (int i = 0; i < OPACITY_OPTIONS.length; i++) {
			int opacity = OPACITY_OPTIONS[i];
			int buttonX = x + i * (OPACITY_BUTTON_WIDTH + OPACITY_BUTTON_GAP);
			// A button is only highlighted outside eraser mode, and all buttons are dimmed while
			// erasing.
			int border = !eraserMode && opacity == selectedOpacityPercent ? 0xFFFFFFFF : 0xFF1D1511;
			this.fill(buttonX - 2, y - 2, buttonX + OPACITY_BUTTON_WIDTH + 2, y + OPACITY_BUTTON_HEIGHT + 2, border);
			this.fill(buttonX, y, buttonX + OPACITY_BUTTON_WIDTH, y + OPACITY_BUTTON_HEIGHT, eraserMode ? 0xFF27211D : 0xFF3A302A);
			drawCenteredString(this.font, opacity + "%", buttonX + OPACITY_BUTTON_WIDTH / 2, y + 4, eraserMode ? 0xFF8F837B : 0xFFE6DED8);
		}
	}

	private void drawEraserButton(int x, int y) {
		int border = eraserMode ? 0xFFFFFFFF : 0xFF1D1511;
		this.fill(x - 2, y - 2, x + ERASER_BUTTON_WIDTH + 2, y + ERASER_BUTTON_HEIGHT + 2, border);
		this.fill(x, y, x + ERASER_BUTTON_WIDTH, y + ERASER_BUTTON_HEIGHT, eraserMode ? 0xFF56453B : 0xFF3A302A);
		drawCenteredString(this.font, "Eraser", x + ERASER_BUTTON_WIDTH / 2, y + 5, 0xFFE6DED8);
	}

	private boolean paintAt(double mouseX, double mouseY) {
		int left = getLeft();
		int top = getTop();
		int canvasX = left;
		int canvasY = top + 12;
		// Java division truncates toward zero, so a point up to 8 px left of or above the canvas
		// still maps to column or row 0; points further out give negative indices and fail
		// isValidPixel.
		int pixelX = ((int) mouseX - canvasX) / PIXEL_SIZE;
		int pixelY = ((int) mouseY - canvasY) / PIXEL_SIZE;
		if (!PaintCanvasData.isValidPixel(pixelX, pixelY))
			return false;
		// Returning true on the same cell consumes the event without sending another message.
		if (pixelX == lastPaintX && pixelY == lastPaintY)
			return true;
		if (!eraserMode && !canUseColor(selectedColorId)) {
			statusText = "No pixels";
			return true;
		}

		int index = pixelY * PaintCanvasData.CANVAS_WIDTH + pixelX;
		// A cell already exactly equal to the full dye colour is left alone: nothing is spent or
		// sent, but it still counts as the last painted cell.
		if (!eraserMode && pixels[index] == PaintCanvasData.getDyeArgbColor(selectedColorId)) {
			lastPaintX = pixelX;
			lastPaintY = pixelY;
			statusText = "";
			return true;
		}

		if (eraserMode) {
			// Erasing writes colour 0's ARGB value and spends no pixels.
			pixels[index] = PaintCanvasData.getDyeArgbColor(0);
		} else {
			// Non-eraser painting blends the dye over the current pixel at the chosen opacity,
			// then spends one pixel of that colour unless in creative mode, never going below
			// zero.
			pixels[index] = PaintCanvasData.blendDyeOver(pixels[index], selectedColorId, selectedOpacityPercent);
			if (!isCreativePaintingMode())
				colorPixels[selectedColorId] = Math.max(0, getRemainingPixels(selectedColorId) - 1);
		}

		lastPaintX = pixelX;
		lastPaintY = pixelY;
		statusText = "";
		// The message carries selectedColorId and opacity even when erasing, along with the eraser
		// flag.
		Asdf1234Mod.PACKET_HANDLER.sendToServer(new PaintingStationNetworking.PaintPixelMessage(stationPos, pixelX, pixelY, selectedColorId, selectedOpacityPercent,
				eraserMode));
		return true;
	}

	private int getPaletteColorAt(double mouseX, double mouseY) {
		int paletteX = getLeft() + PALETTE_X;
		int paletteY = getTop() + PALETTE_Y;
		for (int colorId = 0; colorId < PaintCanvasData.COLOR_COUNT; colorId++) {
			int col = colorId % 8;
			int row = colorId / 8;
			int swatchX = paletteX + col * (SWATCH_SIZE + SWATCH_COLUMN_GAP);
			int swatchY = paletteY + row * (SWATCH_SIZE + SWATCH_ROW_GAP);
			// Hit areas include the 2 px border, matching the drawn outline; the first swatch that
			// contains the point wins, and -1 means no swatch.
			if (mouseX >= swatchX - 2 && mouseX < swatchX + SWATCH_SIZE + 2 && mouseY >= swatchY - 2 && mouseY < swatchY + SWATCH_SIZE + 2)
				return colorId;
		}
		return -1;
	}

	private int getOpacityAt(double mouseX, double mouseY) {
		int opacityX = getLeft() + PALETTE_X;
		int opacityY = getTop() + OPACITY_Y;
		for (int i = 0; i < OPACITY_OPTIONS.length; i++) {
			int buttonX = opacityX + i * (OPACITY_BUTTON_WIDTH + OPACITY_BUTTON_GAP);
			// Returns the percentage itself, not the button index; -1 means no button was hit.
			if (mouseX >= buttonX - 2 && mouseX < buttonX + OPACITY_BUTTON_WIDTH + 2 && mouseY >= opacityY - 2 && mouseY < opacityY + OPACITY_BUTTON_HEIGHT + 2)
				return OPACITY_OPTIONS[i];
		}
		return -1;
	}

	private boolean isEraserButtonAt(double mouseX, double mouseY) {
		int buttonX = getLeft() + PALETTE_X + ERASER_X_OFFSET;
		int buttonY = getTop() + ERASER_Y;
		return mouseX >= buttonX - 2 && mouseX < buttonX + ERASER_BUTTON_WIDTH + 2 && mouseY >= buttonY - 2
				&& mouseY < buttonY + ERASER_BUTTON_HEIGHT + 2;
	}

	private boolean canUseColor(int colorId) {
		// Creative mode makes every colour usable regardless of its count.
		return isCreativePaintingMode() || getRemainingPixels(colorId) > 0;
	}

	private int getRemainingPixels(int colorId) {
		// A null array or an id outside the array counts as zero remaining; stored values pass
		// through sanitizeStoredColorPixels.
		return colorPixels == null || colorId < 0 || colorId >= colorPixels.length
				? 0
				: PaintCanvasData.sanitizeStoredColorPixels(colorPixels[colorId]);
	}

	private int getFirstAvailableColor() {
		// Returns 0 in creative mode and also when no colour has pixels left.
		if (isCreativePaintingMode())
			return 0;
		for (int colorId = 0; colorId < PaintCanvasData.COLOR_COUNT; colorId++) {
			if (canUseColor(colorId))
				return colorId;
		}
		return 0;
	}

	private boolean isCreativePaintingMode() {
		// Reads a flag from the local player's abilities; false while no client or no player is
		// present.
		return this.minecraft != null && this.minecraft.field_71439_g != null
				&& this.minecraft.field_71439_g.field_71075_bZ.field_75098_d;
	}

	private int getLeft() {
		// Places the layout 150 px left of the screen centre (120 plus the 30 px LEFT_SHIFT).
		return this.width / 2 - 120 + LEFT_SHIFT;
	}

	private int getTop() {
		return this.height / 2 - 78;
	}
}
