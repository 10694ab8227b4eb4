// Stand-in for the host (Minecraft 1.15.2 / Forge): a model with arms that can hold items; moves the matrix to a hand.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.HandSide;

public interface IHasArm {
	void func_225599_a_(HandSide side, MatrixStack matrixStack);
}
