// Stand-in for the host (Minecraft 1.15.2 / Forge): named rules; every registered rule appears with its default in each new GameRules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<String, RuleKey<?>> REGISTERED = new LinkedHashMap<String, RuleKey<?>>();
	public static final RuleKey<BooleanValue> field_226682_y_ = func_223595_a("doInsomnia", BooleanValue.create(true));
	public static final RuleKey<BooleanValue> field_223606_i = func_223595_a("naturalRegeneration", BooleanValue.create(true));

	private final Map<RuleKey<?>, Object> values = new HashMap<RuleKey<?>, Object>();

	public GameRules() {
		for (RuleKey<?> key : REGISTERED.values())
			values.put(key, key.type.factory.get());
	}

	/**
	 * A repeated name silently replaces the earlier key here; the host throws
	 * IllegalStateException on duplicate registration.
	 */
	public static <T> RuleKey<T> func_223595_a(String name, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<T>(name, type);
		REGISTERED.put(name, key);
		return key;
	}

	// A rule registered after this instance was made gets its default on first use.
	@SuppressWarnings("unchecked")
	public <T> T func_223585_a(RuleKey<T> key) {
		Object value = values.get(key);
		if (value == null) {
			value = key.type.factory.get();
			values.put(key, value);
		}
		return (T) value;
	}

	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		return func_223585_a(key).value;
	}

	public static final class RuleKey<T> {
		private final String name;
		private final RuleType<T> type;

		private RuleKey(String name, RuleType<T> type) {
			this.name = name;
			this.type = type;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static class RuleType<T> {
		private final Supplier<T> factory;

		private RuleType(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	public static class BooleanValue {
		private boolean value;

		private BooleanValue(boolean value) {
			this.value = value;
		}

		public static RuleType<BooleanValue> create(final boolean defaultValue) {
			return new RuleType<BooleanValue>(() -> new BooleanValue(defaultValue));
		}

		/**
		 * The server argument is ignored, so no change callback runs, unlike the host, which
		 * notifies the rule's listener.
		 */
		public void func_223570_a(boolean value, MinecraftServer server) {
			this.value = value;
		}

		@Override
		public String toString() {
			return Boolean.toString(value);
		}
	}
}
