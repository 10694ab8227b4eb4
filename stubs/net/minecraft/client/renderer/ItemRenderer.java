// Stand-in for the host (Minecraft 1.15.2 / Forge): the item renderer; nothing is drawn.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
