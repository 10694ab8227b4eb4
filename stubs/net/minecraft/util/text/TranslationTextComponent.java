// Stand-in for the host (Minecraft 1.15.2 / Forge): translated text. The keys' texts come from the en_us language files of
// every namespace (assets/<namespace>/lang/en_us.json in the classpath's directories); a key with no text reads as the
// key followed by its arguments, each after a space.
package net.minecraft.util.text;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TranslationTextComponent implements ITextComponent {
	private static Map<String, String> language;
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		String translated = language().get(key);
		if (translated != null)
			return String.format(translated, args);
		// A missing key here reads as the key plus its arguments; the host shows only the key,
		// since arguments fill slots in the translated text.
		StringBuilder text = new StringBuilder(key);
		for (Object arg : args)
			text.append(' ').append(arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg));
		return text.toString();
	}

	@Override
	public String toString() {
		return getString();
	}

	private static synchronized Map<String, String> language() {
		if (language != null)
			return language;
		Map<String, String> texts = new HashMap<>();
		ClassLoader loader = TranslationTextComponent.class.getClassLoader();
		Set<String> namespaces = new TreeSet<>();
		try {
			for (URL assets : Collections.list(loader.getResources("assets")))
				if ("file".equals(assets.getProtocol()))
					namespaces.addAll(Arrays.asList(new File(assets.toURI()).list()));
			for (String namespace : namespaces)
				for (URL file : Collections.list(loader.getResources("assets/" + namespace + "/lang/en_us.json")))
					try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
						texts.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {
						}.getType()));
					}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot read the language files", e);
		}
		return language = texts;
	}
}
