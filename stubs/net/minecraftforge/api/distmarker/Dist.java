// Stand-in for the host (Minecraft 1.15.2 / Forge): the two physical sides a class may be loaded on.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
