package net.mcreator.asdf1234.client.model;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.entity.Entity;

// Blank placeholder: the trader's model, with arms for the held item layer.
public class TraderModel<T extends Entity> extends EntityModel<T> implements IHasArm {
}
