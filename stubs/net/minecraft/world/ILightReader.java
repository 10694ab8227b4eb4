// Stand-in for the host (Minecraft 1.15.2 / Forge): a block reader that also knows light (no light members are used here).
package net.minecraft.world;

public interface ILightReader extends IBlockReader {
}
