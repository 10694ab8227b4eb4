package net.mcreator.asdf1234.client.gui;

import net.mcreator.asdf1234.client.CustomBedClientHandler;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

/*
 * Shown by CustomBedClientHandler while the player sleeps in the custom bed; it closes the screen
 * again once the player is awake.
 */
public class CustomBedSleepScreen extends Screen {
	public CustomBedSleepScreen() {
		super(new TranslationTextComponent("gui.asdf1234.custom_bed_sleep"));
	}

	@Override
	protected void init() {
		// A 200-wide button centred on the screen (starting 100 left of middle) and 40 above the
		// bottom edge.
		this.addButton(new Button(this.width / 2 - 100, this.height - 40, 200, 20, "Leave Bed", button -> CustomBedClientHandler.requestLeaveBed()));
	}

	@Override
	public boolean isPauseScreen() {
		// Not a pause screen, so the world keeps running behind it while the player sleeps.
		return false;
	}

	// Escape leaves the bed too; the screen stays until the handler sees the player awake.
	@Override
	public void onClose() {
		CustomBedClientHandler.requestLeaveBed();
	}
}
