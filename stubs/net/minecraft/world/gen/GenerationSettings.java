// Stand-in for the host (Minecraft 1.15.2 / Forge): a chunk generator's settings.
package net.minecraft.world.gen;

public class GenerationSettings {
}
