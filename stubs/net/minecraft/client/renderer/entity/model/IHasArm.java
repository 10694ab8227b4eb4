// Stand-in for the host (Minecraft 1.15.2 / Forge): marks a model with arms that can hold items.
package net.minecraft.client.renderer.entity.model;

public interface IHasArm {
}
