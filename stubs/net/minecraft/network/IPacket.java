// Stand-in for the host (Minecraft 1.15.2 / Forge): a packet, run by the handler on the receiving side.
package net.minecraft.network;

public interface IPacket<T> {
	void func_148833_a(T handler);
}
