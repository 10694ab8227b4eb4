// Stand-in for the host (Minecraft 1.15.2 / Forge): only the kinds of fog.
package net.minecraft.client.renderer;

public class FogRenderer {
	public enum FogType {
		FOG_SKY, FOG_TERRAIN
	}
}
