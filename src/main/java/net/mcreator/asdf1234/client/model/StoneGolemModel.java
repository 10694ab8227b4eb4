package net.mcreator.asdf1234.client.model;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

// Blank placeholder: the stone golem's model.
public class StoneGolemModel<T extends Entity> extends EntityModel<T> {
}
