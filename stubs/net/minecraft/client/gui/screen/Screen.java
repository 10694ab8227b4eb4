// Stand-in for the host (Minecraft 1.15.2 / Forge): a GUI screen holding widgets; init(Minecraft, w, h) rebuilds them and posts InitGuiEvent.Post; draws go to the font's record.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen {
	protected final ITextComponent title;
	protected final List<Widget> buttons = new ArrayList<>();
	protected final List<Widget> children = new ArrayList<>();
	public Minecraft minecraft;
	public FontRenderer font;
	public int width;
	public int height;
	public boolean passEvents;

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	// Stand-in of the host's screen set-up, called by Minecraft.func_147108_a.
	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.field_71466_p;
		this.width = width;
		this.height = height;
		this.buttons.clear();
		this.children.clear();
		this.init();
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, this::addButton, this::removeWidget));
	}

	protected void init() {
	}

	protected <T extends Widget> T addButton(T widget) {
		buttons.add(widget);
		children.add(widget);
		return widget;
	}

	private void removeWidget(Widget widget) {
		buttons.remove(widget);
		children.remove(widget);
	}

	// The widgets a click reaches (the buttons), for runs to find them.
	public List<Widget> children() {
		return children;
	}

	/**
	 * Draws nothing in this stub, unlike Minecraft, where Screen.render renders each of the
	 * screen's buttons.
	 */
	public void render(int mouseX, int mouseY, float partialTicks) {
	}

	public void renderBackground() {
	}

	public void renderTooltip(String text, int x, int y) {
		font.func_211126_b(text, x + 12, y - 12, 0xFFFFFF);
	}

	/**
	 * Fills nothing in this stub, unlike Minecraft, which draws a rectangle of the given colour
	 * here.
	 */
	public void fill(int x1, int y1, int x2, int y2, int color) {
	}

	public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
		font.func_211126_b(text, x - font.func_78256_a(text) / 2, y, color);
	}

	public void drawString(FontRenderer font, String text, int x, int y, int color) {
		font.func_211126_b(text, x, y, color);
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (Widget widget : new ArrayList<>(children))
			if (widget.mouseClicked(mouseX, mouseY, button))
				return true;
		return false;
	}

	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		return false;
	}

	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		return false;
	}

	// Escape (256) closes the screen.
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) {
			onClose();
			return true;
		}
		return false;
	}

	public void onClose() {
		minecraft.func_147108_a(null);
	}

	public boolean isPauseScreen() {
		return true;
	}
}
