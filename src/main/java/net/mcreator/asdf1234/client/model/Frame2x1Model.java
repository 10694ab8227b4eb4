/*
 * Entity model with no parts. Both overrides are empty, so posing changes nothing and rendering
 * emits no vertices, whatever entity or buffer it is given.
 */
package net.mcreator.asdf1234.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

// Blank placeholder: the 2x1 wall frame's model, drawn by WallFrameRenderer.
public class Frame2x1Model extends EntityModel<Entity> {
	/**
	 * Empty, so the limb, age and head angles passed in never move any part.
	 */
	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Writes nothing into the buffer, so light, overlay and the colour factors have no effect.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
	}
}
