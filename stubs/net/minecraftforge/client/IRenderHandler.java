// Stand-in for the host (Minecraft 1.15.2 / Forge): a custom sky, cloud or weather renderer of a dimension (nothing is drawn here).
package net.minecraftforge.client;

public interface IRenderHandler {
}
