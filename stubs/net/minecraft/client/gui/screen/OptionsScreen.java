// Stand-in for the host (Minecraft 1.15.2 / Forge): the in-game options screen; with a world loaded it has the difficulty button (cycles and sends CSetDifficultyPacket) and the lock button.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.LockIconButton;
import net.minecraft.network.play.client.CSetDifficultyPacket;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Difficulty;

public class OptionsScreen extends Screen {
	// Reached by name by the mod.
	public Button field_175357_i;
	public LockIconButton field_175356_r;
	public Difficulty field_213062_f;

	public OptionsScreen() {
		super(new TranslationTextComponent("options.title"));
	}

	@Override
	protected void init() {
		if (minecraft.field_71441_e == null)
			return;
		field_213062_f = minecraft.field_71441_e.func_72912_H().func_176130_y();
		int x = width / 2 - 155;
		int y = height / 6 - 12 + 24;
		field_175357_i = addButton(new Button(x, y, 130, 20, func_175355_a(field_213062_f), b -> {
			field_213062_f = Difficulty.func_151523_a(field_213062_f.func_151525_a() + 1);
			if (minecraft.func_147114_u() != null)
				minecraft.func_147114_u().func_147297_a(new CSetDifficultyPacket(field_213062_f));
			b.setMessage(func_175355_a(field_213062_f));
		}));
		field_175356_r = addButton(new LockIconButton(x + 130, y, b -> {
		}));
		field_175356_r.func_175229_b(minecraft.field_71441_e.func_72912_H().func_176123_z());
		field_175357_i.active = !field_175356_r.func_175230_c();
	}

	// Label of the difficulty button.
	public String func_175355_a(Difficulty difficulty) {
		return "Difficulty: " + difficulty;
	}
}
