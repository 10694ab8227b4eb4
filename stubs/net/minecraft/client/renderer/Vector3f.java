// Stand-in for the host (Minecraft 1.15.2 / Forge): a mutable float 3-vector; axis constants give rotations.
package net.minecraft.client.renderer;

public class Vector3f {
	public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
	public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);
	private float x;
	private float y;
	private float z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// Rotation about this axis by the angle in degrees.
	public Quaternion func_229187_a_(float degrees) {
		return new Quaternion(this, degrees, true);
	}

	// Moves toward the other vector by the fraction.
	public void func_229190_a_(Vector3f other, float fraction) {
		x += (other.x - x) * fraction;
		y += (other.y - y) * fraction;
		z += (other.z - z) * fraction;
	}

	public void func_195898_a(float factor) {
		x *= factor;
		y *= factor;
		z *= factor;
	}

	public void func_229189_a_(Vector3f other) {
		x += other.x;
		y += other.y;
		z += other.z;
	}

	// Stand-in getters for runs.
	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getZ() {
		return z;
	}
}
