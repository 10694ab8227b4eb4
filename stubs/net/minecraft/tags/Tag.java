// Stand-in for the host (Minecraft 1.15.2 / Forge): a named set of things (blocks, fluids).
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Tag<T> {
	private final String name;
	private final Set<T> values;

	@SafeVarargs
	public Tag(String name, T... values) {
		this.name = name;
		this.values = new HashSet<T>(Arrays.asList(values));
	}

	public boolean contains(T value) {
		return values.contains(value);
	}

	@Override
	public String toString() {
		return "Tag[" + name + "]";
	}
}
