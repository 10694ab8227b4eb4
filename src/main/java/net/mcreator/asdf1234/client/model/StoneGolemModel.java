/*
 * Generic entity model with no parts, usable for any entity type T. Posing and rendering are both
 * empty, so nothing is moved or drawn.
 */
package net.mcreator.asdf1234.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

// Blank placeholder: the stone golem's model.
public class StoneGolemModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Empty, so the entity's limb, age and head angles leave nothing posed.
	 */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Adds no vertices to the buffer, whatever light, overlay or colour is passed.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
	}
}
