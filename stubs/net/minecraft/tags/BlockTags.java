// Stand-in for the host (Minecraft 1.15.2 / Forge): block tags (leaves).
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class BlockTags {
	public static final Tag<Block> field_206952_E = new Tag<Block>("leaves", Blocks.field_196642_W, Blocks.field_196645_X,
			Blocks.field_196647_Y, Blocks.field_196648_Z, Blocks.field_196572_aa, Blocks.field_196574_ab);
}
