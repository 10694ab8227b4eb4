// Stand-in for the host (Minecraft 1.15.2 / Forge): GL state calls; keeps the matrix mode, per mode the push depth and the last identity/translate/scale, and the fog start and end.
package com.mojang.blaze3d.systems;

import java.util.HashMap;
import java.util.Map;

public class RenderSystem {
	// Stand-in: what the calls left on one matrix mode (5888 modelview, 5889 projection, 5890 texture).
	public static final class MatrixRecord {
		public int depth;
		public boolean identityLoaded;
		public float[] translate = {0.0F, 0.0F, 0.0F};
		public float[] scale = {1.0F, 1.0F, 1.0F};
	}

	private static int matrixMode = 5888;
	private static final Map<Integer, MatrixRecord> MATRICES = new HashMap<>();
	private static float fogStart;
	private static float fogEnd;

	public static void matrixMode(int mode) {
		matrixMode = mode;
	}

	public static void pushMatrix() {
		getMatrix(matrixMode).depth++;
	}

	public static void loadIdentity() {
		MatrixRecord record = getMatrix(matrixMode);
		record.identityLoaded = true;
		record.translate = new float[] {0.0F, 0.0F, 0.0F};
		record.scale = new float[] {1.0F, 1.0F, 1.0F};
	}

	public static void translatef(float x, float y, float z) {
		// Replaces the recorded translation, where the host's GL call multiplies it into the
		// current matrix; scalef likewise.
		getMatrix(matrixMode).translate = new float[] {x, y, z};
	}

	public static void scalef(float x, float y, float z) {
		getMatrix(matrixMode).scale = new float[] {x, y, z};
	}

	public static void fogStart(float start) {
		fogStart = start;
	}

	public static void fogEnd(float end) {
		fogEnd = end;
	}

	// Stand-in getters for runs.
	public static int getMatrixMode() {
		return matrixMode;
	}

	public static MatrixRecord getMatrix(int mode) {
		return MATRICES.computeIfAbsent(mode, m -> new MatrixRecord());
	}

	public static float getFogEnd() {
		return fogEnd;
	}

	// Stand-in: back to the start state.
	public static void reset() {
		matrixMode = 5888;
		MATRICES.clear();
		fogStart = 0.0F;
		fogEnd = 0.0F;
	}
}
