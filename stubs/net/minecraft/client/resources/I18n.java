// Stand-in for the host (Minecraft 1.15.2 / Forge): translation without language files: the key, followed by the arguments if any.
package net.minecraft.client.resources;

public class I18n {
	public static String func_135052_a(String key, Object... args) {
		StringBuilder text = new StringBuilder(key);
		for (Object arg : args)
			text.append(' ').append(arg);
		return text.toString();
	}
}
