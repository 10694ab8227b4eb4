// Stand-in for the host (Minecraft 1.15.2 / Forge): the open-to-LAN screen with its allow-cheats button and flag.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TranslationTextComponent;

public class ShareToLanScreen extends Screen {
	// Reached by name by the mod.
	public Button field_146596_f;
	public boolean field_146600_i;

	public ShareToLanScreen() {
		super(new TranslationTextComponent("lanServer.title"));
	}

	@Override
	protected void init() {
		// Only the allow-commands button is built; Minecraft's screen has four.
		field_146596_f = addButton(new Button(width / 2 + 5, 100, 150, 20, I18n.func_135052_a("selectWorld.allowCommands"), b -> field_146600_i = !field_146600_i));
	}
}
