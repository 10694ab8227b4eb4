// Stand-in for the host (Minecraft 1.15.2 / Forge): base of entity models; nothing to draw.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	protected EntityModel() {
	}
}
