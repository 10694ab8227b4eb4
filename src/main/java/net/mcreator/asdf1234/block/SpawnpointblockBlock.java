/*
 * Registers one plain block under the id asdf1234:spawnpointblock when the element's initElements
 * runs. It builds the block from a material constant and keeps it in the static block field.
 */
package net.mcreator.asdf1234.block;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

@Asdf1234ModElements.ModElement.Tag
public class SpawnpointblockBlock extends Asdf1234ModElements.ModElement {
	public static Block block;

	public SpawnpointblockBlock(Asdf1234ModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.blocks.add(block = new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("asdf1234:spawnpointblock"));
	}
}
