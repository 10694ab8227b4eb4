// Stand-in for the host (Minecraft 1.15.2 / Forge): a push button; onPress (or a click) runs its IPressable.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;

public class Button extends Widget {
	private final IPressable onPress;

	public Button(int x, int y, int width, int height, String text, IPressable onPress) {
		super(x, y, width, height, text);
		this.onPress = onPress;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		onPress();
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
