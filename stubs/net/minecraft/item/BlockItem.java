// Stand-in for the host (Minecraft 1.15.2 / Forge): the item that places a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	public BlockItem(Block block, Item.Properties properties) {
		// The block is dropped; the host's BlockItem keeps it for placing.
		super(properties);
	}
}
