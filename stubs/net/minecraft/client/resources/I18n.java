// Stand-in for the host (Minecraft 1.15.2 / Forge): translation from the language files, as TranslationTextComponent reads them.
package net.minecraft.client.resources;

import net.minecraft.util.text.TranslationTextComponent;

public class I18n {
	public static String func_135052_a(String key, Object... args) {
		return new TranslationTextComponent(key, args).getString();
	}
}
