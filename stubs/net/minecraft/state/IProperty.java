// Stand-in for the host (Minecraft 1.15.2 / Forge): a block state property with values of type T.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
	// The values the property allows, the first being the base state's.
	Collection<T> func_177700_c();
}
