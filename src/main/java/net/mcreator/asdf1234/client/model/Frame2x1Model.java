package net.mcreator.asdf1234.client.model;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

// Blank placeholder: the 2x1 wall frame's model, drawn by WallFrameRenderer.
public class Frame2x1Model extends EntityModel<Entity> {
}
