// Stand-in for the host (Minecraft 1.15.2 / Forge): a screen element with place, size, message and active/visible flags; a left click inside calls onClick.
package net.minecraft.client.gui.widget;

public class Widget {
	public int x;
	public int y;
	protected int width;
	protected int height;
	public boolean active = true;
	public boolean visible = true;
	private String message;

	public Widget(int x, int y, int width, int height, String message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void onClick(double mouseX, double mouseY) {
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (!active || !visible || button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
			return false;
		// No click sound is played, unlike Minecraft.
		onClick(mouseX, mouseY);
		return true;
	}
}
