// Stand-in for the host (Minecraft 1.15.2 / Forge): a stack of 4x4 transforms; push/pop/translate/scale/rotate change it, a run reads the top and the depth.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.renderer.Quaternion;

public class MatrixStack {
	// Row-major 4x4 matrices; the stack starts with the identity and never gets empty.
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
	}

	public void func_227860_a_() {
		stack.push(stack.peek().clone());
	}

	public void func_227865_b_() {
		if (stack.size() == 1)
			throw new IllegalStateException("MatrixStack pop without push");
		stack.pop();
	}

	public void func_227861_a_(double x, double y, double z) {
		multiply(new double[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
	}

	public void func_227862_a_(float x, float y, float z) {
		multiply(new double[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
	}

	public void func_227863_a_(Quaternion q) {
		double x = q.x, y = q.y, z = q.z, w = q.w;
		multiply(new double[] {1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
				2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
				2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0, 0, 0, 0, 1});
	}

	private void multiply(double[] m) {
		double[] top = stack.peek();
		double[] result = new double[16];
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 4; c++)
				for (int k = 0; k < 4; k++)
					result[r * 4 + c] += top[r * 4 + k] * m[k * 4 + c];
		System.arraycopy(result, 0, top, 0, 16);
	}

	// Stand-in: a copy of the current (top) transform, row-major.
	public double[] getTop() {
		return stack.peek().clone();
	}

	// Stand-in: number of entries (1 when balanced).
	public int getDepth() {
		return stack.size();
	}
}
