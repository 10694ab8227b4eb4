// Stand-in for the host (Minecraft 1.15.2 / Forge): a piece of chat/GUI text; no formatting codes in the stand-in.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();

	/** Formatted text; the same as getString() here. */
	default String func_150254_d() {
		return getString();
	}
}
