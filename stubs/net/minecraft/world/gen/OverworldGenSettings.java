// Stand-in for the host (Minecraft 1.15.2 / Forge): the overworld chunk generator's settings.
package net.minecraft.world.gen;

public class OverworldGenSettings extends GenerationSettings {
}
