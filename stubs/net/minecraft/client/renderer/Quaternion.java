// Stand-in for the host (Minecraft 1.15.2 / Forge): a rotation as a unit quaternion.
package net.minecraft.client.renderer;

public class Quaternion {
	public final float x;
	public final float y;
	public final float z;
	public final float w;

	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		double half = (degrees ? Math.toRadians(angle) : angle) / 2.0D;
		float sin = (float) Math.sin(half);
		this.x = axis.getX() * sin;
		this.y = axis.getY() * sin;
		this.z = axis.getZ() * sin;
		this.w = (float) Math.cos(half);
	}
}
