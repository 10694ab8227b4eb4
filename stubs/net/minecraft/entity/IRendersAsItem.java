// Stand-in for the host (Minecraft 1.15.2 / Forge): an entity drawn as the sprite of an item stack.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
