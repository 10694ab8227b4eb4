// Stand-in for the host (Minecraft 1.15.2 / Forge): client options; only the camera mode (0 = first person).
package net.minecraft.client;

public class GameSettings {
	public int field_74320_O;
}
