// Stand-in for the host (Minecraft 1.15.2 / Forge): translated text; with no language files it reads as the key
// followed by its arguments, each after a space.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		StringBuilder text = new StringBuilder(key);
		for (Object arg : args)
			text.append(' ').append(arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg));
		return text.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
