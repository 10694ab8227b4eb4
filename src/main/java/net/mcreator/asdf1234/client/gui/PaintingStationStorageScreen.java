/*
 * Draws the client-side screen for a painting station's storage container: a dark layered panel,
 * one dye slot frame, the player inventory frames, and a grid of colour swatches. Each swatch
 * shows how many pixels of that colour the container reports as stored. Swatches sit eight to a
 * row, and the drawing loop and the hover loop compute positions with the same formula, so the two
 * must change together. Hovering a swatch or its count label shows the count as a tooltip.
 */
package net.mcreator.asdf1234.client.gui;

import elnovik.painting.PaintCanvasData;
import elnovik.painting.PaintingStationStorageContainer;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PaintingStationStorageScreen extends ContainerScreen<PaintingStationStorageContainer> {
	private static final int SWATCH_SIZE = 14;
	private static final int SWATCH_COLUMN_GAP = 6;
	private static final int SWATCH_ROW_GAP = 13;
	private static final int PALETTE_X = 54;
	private static final int PALETTE_Y = 40;

	public PaintingStationStorageScreen(PaintingStationStorageContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, playerInventory, title);
		// Panel width and height; every background fill and the title centring derive from these
		// two values.
		this.field_146999_f = 232;
		this.field_147000_g = 188;
		this.passEvents = false;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		this.renderBackground();
		super.render(mouseX, mouseY, partialTicks);
		// Tooltips run after the super render so they draw over slots and swatches.
		this.func_191948_b(mouseX, mouseY);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Fills paint back to front: a translucent 4-pixel margin, the panel, an upper section
		// from y 18 to 94 and a lower one from 98 to 6 pixels above the bottom, then the palette
		// last so swatches sit on top.
		this.fill(this.field_147003_i - 4, this.field_147009_r - 4,
			this.field_147003_i + this.field_146999_f + 4, this.field_147009_r + this.field_147000_g + 4, 0xE0201814);
		this.fill(this.field_147003_i, this.field_147009_r, this.field_147003_i + this.field_146999_f, this.field_147009_r + this.field_147000_g, 0xFF271E19);
		this.fill(this.field_147003_i + 6, this.field_147009_r + 18, this.field_147003_i + this.field_146999_f - 6, this.field_147009_r + 94, 0xFF342923);
		this.fill(this.field_147003_i + 6, this.field_147009_r + 98, this.field_147003_i + this.field_146999_f - 6, this.field_147009_r + this.field_147000_g - 6, 0xFF2D241F);
		this.drawSlotBackground(this.field_147003_i + 20 - 1, this.field_147009_r + 44 - 1);
		this.drawPlayerInventoryBackgrounds();
		this.drawPalette();
	}

	protected void func_146979_b(int mouseX, int mouseY) {
		// Positions here carry no field_147003_i or field_147009_r offset, unlike the background
		// fills.
		this.drawCenteredString(this.font, this.title.func_150254_d(), this.field_146999_f / 2, 6, 0xFFFFFF);
		this.drawCenteredString(this.font, "Dye", 28, 30, 0xE6DED8);
		this.drawString(this.font, this.field_213127_e.func_145748_c_().func_150254_d(), 35, 90, 0xE6DED8);
	}

	@Override
	protected void func_191948_b(int mouseX, int mouseY) {
		super.func_191948_b(mouseX, mouseY);
		for (int colorId = 0; colorId < PaintCanvasData.COLOR_COUNT; colorId++) {
			int col = colorId % 8;
			int row = colorId / 8;
			// Example: colour 10 gives column 2 and row 1, so the swatch sits 54 + 2 * 20 = 94
			// pixels right and 40 + 27 = 67 pixels down.
			int swatchX = this.field_147003_i + PALETTE_X + col * (SWATCH_SIZE + SWATCH_COLUMN_GAP);
			int swatchY = this.field_147009_r + PALETTE_Y + row * (SWATCH_SIZE + SWATCH_ROW_GAP);
			// Hover area also covers the count label drawn above the swatch
			if (mouseX >= swatchX - 2 && mouseX < swatchX + SWATCH_SIZE + 2
				&& mouseY >= swatchY - 10 && mouseY < swatchY + SWATCH_SIZE + 2) {
				this.renderTooltip(Integer.toString(this.field_147002_h.getStoredColorPixels(colorId)), mouseX, mouseY);
				// Returning on the first hit limits the screen to one tooltip; the 18 by 26 hit
				// boxes are smaller than the 20 and 27 pixel pitches, so neighbouring swatches
				// never both match.
				return;
			}
		}
	}

	private void drawPalette() {
		for (int colorId = 0; colorId < PaintCanvasData.COLOR_COUNT; colorId++) {
			int col = colorId % 8;
			int row = colorId / 8;
			int swatchX = this.field_147003_i + PALETTE_X + col * (SWATCH_SIZE + SWATCH_COLUMN_GAP);
			int swatchY = this.field_147009_r + PALETTE_Y + row * (SWATCH_SIZE + SWATCH_ROW_GAP);
			int count = this.field_147002_h.getStoredColorPixels(colorId);

			this.fill(swatchX - 2, swatchY - 2, swatchX + SWATCH_SIZE + 2, swatchY + SWATCH_SIZE + 2, 0xFF1D1511);
			this.fill(swatchX, swatchY, swatchX + SWATCH_SIZE, swatchY + SWATCH_SIZE, PaintCanvasData.getDyeArgbColor(colorId));
			// Empty colours stay visible but are dimmed by a translucent black overlay, and their
			// count label uses a darker text colour.
			if (count <= 0) {
				this.fill(swatchX, swatchY, swatchX + SWATCH_SIZE, swatchY + SWATCH_SIZE, 0xAA000000);
			}
			this.drawCenteredString(this.font, Integer.toString(count), swatchX + SWATCH_SIZE / 2, swatchY - 9, count > 0 ? 0xE6DED8 : 0x7F6B60);
		}
	}

	private void drawPlayerInventoryBackgrounds() {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Three rows of nine at an 18-pixel pitch, followed by the hotbar row at y 160,
				// which is set apart by a gap.
				this.drawSlotBackground(this.field_147003_i + 35 + column * 18 - 1, this.field_147009_r + 102 + row * 18 - 1);
			}
		}
		for (int column = 0; column < 9; column++) {
			this.drawSlotBackground(this.field_147003_i + 35 + column * 18 - 1, this.field_147009_r + 160 - 1);
		}
	}

	private void drawSlotBackground(int x, int y) {
		// The 18-pixel dark square leaves a one-pixel border around the 16-pixel inner fill, which
		// is why callers pass coordinates one pixel up and left.
		this.fill(x, y, x + 18, y + 18, 0xFF15100D);
		this.fill(x + 1, y + 1, x + 17, y + 17, 0xFF3A302A);
	}
}
