// Stand-in for the host (Minecraft 1.15.2 / Forge): screen events. InitGuiEvent.Post is posted after a screen's init();
// its add/remove consumers (given by the poster) put widgets on the screen or take them off.
package net.minecraftforge.client.event;

import java.util.function.Consumer;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
	private final Screen gui;

	public GuiScreenEvent(Screen gui) {
		this.gui = gui;
	}

	public Screen getGui() {
		return gui;
	}

	public static class InitGuiEvent extends GuiScreenEvent {
		private final Consumer<Widget> add;
		private final Consumer<Widget> remove;

		public InitGuiEvent(Screen gui, Consumer<Widget> add, Consumer<Widget> remove) {
			super(gui);
			this.add = add;
			this.remove = remove;
		}

		public void addWidget(Widget widget) {
			add.accept(widget);
		}

		public void removeWidget(Widget widget) {
			remove.accept(widget);
		}

		public static class Post extends InitGuiEvent {
			public Post(Screen gui, Consumer<Widget> add, Consumer<Widget> remove) {
				super(gui, add, remove);
			}
		}
	}

	public static class DrawScreenEvent extends GuiScreenEvent {
		public DrawScreenEvent(Screen gui) {
			super(gui);
		}

		public static class Post extends DrawScreenEvent {
			public Post(Screen gui) {
				super(gui);
			}
		}
	}

	public static class KeyboardKeyPressedEvent extends GuiScreenEvent {
		private final int keyCode;

		public KeyboardKeyPressedEvent(Screen gui, int keyCode) {
			super(gui);
			this.keyCode = keyCode;
		}

		public int getKeyCode() {
			return keyCode;
		}

		/**
		 * The host marks this Pre event cancelable, so canceling stops the key reaching the
		 * screen; here it is not annotated.
		 */
		public static class Pre extends KeyboardKeyPressedEvent {
			public Pre(Screen gui, int keyCode) {
				super(gui, keyCode);
			}
		}
	}
}
