package net.mcreator.asdf1234.block;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.block.Block;

@Asdf1234ModElements.ModElement.Tag
public class SpawnpointblockBlock extends Asdf1234ModElements.ModElement {
	public static Block block;

	public SpawnpointblockBlock(Asdf1234ModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		block = new Block(Block.Properties.create());
	}
}
