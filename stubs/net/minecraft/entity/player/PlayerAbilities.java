// Stand-in for the host (Minecraft 1.15.2 / Forge): a player's abilities: field_75102_a (creative-style: no damage,
// no exhaustion), field_75098_d creative mode, walk speed 0.1.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75102_a;
	public boolean field_75098_d;
	private float walkSpeed = 0.1F;

	public float func_75094_b() {
		return walkSpeed;
	}
}
