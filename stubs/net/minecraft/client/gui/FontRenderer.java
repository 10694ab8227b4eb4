// Stand-in for the host (Minecraft 1.15.2 / Forge): text drawing; a character is 6 px wide, and drawn strings are kept with where and in which colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	// Stand-in record of the draw calls, for runs to read.
	public final List<String> drawnStrings = new ArrayList<>();
	public String lastString;
	public float lastX;
	public float lastY;
	public int lastColor;

	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	public int func_211126_b(String text, float x, float y, int color) {
		drawnStrings.add(text);
		lastString = text;
		lastX = x;
		lastY = y;
		lastColor = color;
		return (int) x + func_78256_a(text);
	}
}
