// Stand-in for the host (Minecraft 1.15.2 / Forge): which way a play packet travels.
package net.minecraftforge.fml.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
