// Stand-in for the host (Minecraft 1.15.2 / Forge): the render layer of each block (solid unless set).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> LAYERS = new HashMap<>();

	public static synchronized void setRenderLayer(Block block, RenderType type) {
		LAYERS.put(block, type);
	}

	// Stand-in getter for runs.
	public static synchronized RenderType getRenderLayer(Block block) {
		RenderType type = LAYERS.get(block);
		return type == null ? RenderType.func_228639_c_() : type;
	}
}
