package net.mcreator.asdf1234.client.renderer.item;

import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;

// Blank placeholder: draws nothing.
public class StoneGolemStatueItemRenderer extends ItemStackTileEntityRenderer {
}
