// Stand-in for the host (Minecraft 1.15.2 / Forge): posted around the drawing of each HUD element.
package net.minecraftforge.client.event;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType {
		EXPERIENCE, TEXT
	}

	private final MainWindow window;
	private final ElementType type;

	public RenderGameOverlayEvent(MainWindow window, ElementType type) {
		this.window = window;
		this.type = type;
	}

	public MainWindow getWindow() {
		return window;
	}

	public ElementType getType() {
		return type;
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(MainWindow window, ElementType type) {
			super(window, type);
		}
	}

	/**
	 * The host's Text event also carries left and right line lists; this holds none.
	 */
	public static class Text extends RenderGameOverlayEvent {
		public Text(MainWindow window) {
			super(window, ElementType.TEXT);
		}
	}
}
