// Stand-in for the host (Minecraft 1.15.2 / Forge): the player's movement keys and amounts for this tick.
package net.minecraft.util;

public class MovementInput {
	/** Forward key held. */
	public boolean field_187255_c;
	/** Back key held. */
	public boolean field_187256_d;
	/** Forward movement amount (negative backwards). */
	public float field_192832_b;
}
