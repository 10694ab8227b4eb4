// Stand-in for the host (Minecraft 1.15.2 / Forge): the create-world screen; the map-type button selects the next world type, the create button records the chosen settings.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.WorldType;

public class CreateWorldScreen extends Screen {
	// Stand-in: the settings the create button was pressed with.
	public static final class CreatedWorld {
		public final String name;
		public final String seed;
		public final int worldTypeIndex;
		public final boolean hardcore;
		public final boolean allowCheats;

		CreatedWorld(String name, String seed, int worldTypeIndex, boolean hardcore, boolean allowCheats) {
			this.name = name;
			this.seed = seed;
			this.worldTypeIndex = worldTypeIndex;
			this.hardcore = hardcore;
			this.allowCheats = allowCheats;
		}
	}

	// The fields the mod reaches by name; public so that runs can set them too.
	public boolean field_146344_y;
	public boolean field_146340_t;
	public boolean field_146337_w;
	public Button field_146325_B;
	public Button field_146320_D;
	public Button field_146322_F;
	public Button field_195355_B;
	public int field_146331_K = WorldType.field_77137_b.func_82747_f();
	public String field_146330_J = I18n.func_135052_a("selectWorld.newWorld");
	public String field_146329_I = "";
	// Stand-in: set by the create button.
	public CreatedWorld createdWorld;

	public CreateWorldScreen() {
		super(new TranslationTextComponent("selectWorld.create"));
	}

	@Override
	protected void init() {
		field_195355_B = addButton(new Button(width / 2 - 155, height - 28, 150, 20, I18n.func_135052_a("selectWorld.create"), b -> createWorld()));
		addButton(new Button(width / 2 - 75, 187, 150, 20, I18n.func_135052_a("selectWorld.moreWorldOptions"), b -> showMoreWorldOptions(!field_146344_y)));
		// Does nothing here; in the host this button toggles structure generation.
		field_146325_B = addButton(new Button(width / 2 - 155, 100, 150, 20, I18n.func_135052_a("selectWorld.mapFeatures"), b -> {
		}));
		field_146320_D = addButton(new Button(width / 2 + 5, 100, 150, 20, I18n.func_135052_a("selectWorld.mapType"), b -> selectNextWorldType()));
		// Empty here; the host opens the world type's customisation screen.
		field_146322_F = addButton(new Button(width / 2 + 5, 120, 150, 20, I18n.func_135052_a("selectWorld.customizeType"), b -> {
		}));
		showMoreWorldOptions(field_146344_y);
	}

	private void showMoreWorldOptions(boolean shown) {
		field_146344_y = shown;
		field_146325_B.visible = shown;
		field_146320_D.visible = shown;
		field_146322_F.visible = shown;
	}

	// Next non-null entry of WorldType.field_77139_a, wrapping round.
	private void selectNextWorldType() {
		WorldType[] types = WorldType.field_77139_a;
		for (int step = 1; step <= types.length; step++) {
			int index = Math.floorMod(field_146331_K + step, types.length);
			// The host also skips types that cannot be created, which this loop does not check.
			if (types[index] != null) {
				field_146331_K = index;
				return;
			}
		}
	}

	// Stand-in of starting the world: records the settings and closes the screen.
	private void createWorld() {
		createdWorld = new CreatedWorld(field_146330_J, field_146329_I, field_146331_K, field_146337_w, field_146340_t);
		if (minecraft != null)
			minecraft.func_147108_a(null);
	}
}
