// Stand-in for the host (Minecraft 1.15.2 / Forge): the renderer bound to each tile entity type.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

	// Forge's binding hook (ClientRegistry.bindTileEntityRenderer).
	public <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) {
		renderers.put(type, renderer);
	}

	// Stand-in getter for runs.
	public TileEntityRenderer<?> getRenderer(TileEntityType<?> type) {
		return renderers.get(type);
	}
}
