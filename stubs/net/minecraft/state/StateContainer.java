// Stand-in for the host (Minecraft 1.15.2 / Forge): a block's base state, built from the properties its states hold,
// each at the first of its allowed values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
	private final S baseState;

	private StateContainer(S baseState) {
		this.baseState = baseState;
	}

	public S func_177621_b() {
		return baseState;
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public StateContainer.Builder<O, S> func_206894_a(IProperty<?>... added) {
			// Unlike the game, accepts duplicate properties and properties with fewer than two
			// values.
			Collections.addAll(properties, added);
			return this;
		}

		// Stand-in: the factory makes the base state from the owner and each property's first value.
		public StateContainer<O, S> func_206893_a(BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
			Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
			for (IProperty<?> property : properties)
				values.put(property, property.func_177700_c().iterator().next());
			return new StateContainer<O, S>(factory.apply(owner, values));
		}
	}
}
