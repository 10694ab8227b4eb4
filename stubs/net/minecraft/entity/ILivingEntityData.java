// Stand-in for the host (Minecraft 1.15.2 / Forge): extra data handed through a mob's first spawn.
package net.minecraft.entity;

public interface ILivingEntityData {
}
