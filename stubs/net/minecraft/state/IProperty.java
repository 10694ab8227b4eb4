// Stand-in for the host (Minecraft 1.15.2 / Forge): a block state property with values of type T.
package net.minecraft.state;

public interface IProperty<T extends Comparable<T>> {
}
