// Stand-in for the host (Minecraft 1.15.2 / Forge): binds tile entity renderers; each factory is called at once with the
// stand-in dispatcher and the renderer is kept per TileEntityType (stand-in getter getRenderer).
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
	private static final Map<TileEntityType<?>, TileEntityRenderer<?>> RENDERERS = new HashMap<>();

	public static synchronized <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType,
			Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory) {
		RENDERERS.put(tileEntityType, rendererFactory.apply(TileEntityRendererDispatcher.field_147556_a));
	}

	/** Stand-in: the renderer bound to the type, or null. */
	@SuppressWarnings("unchecked")
	public static synchronized <T extends TileEntity> TileEntityRenderer<? super T> getRenderer(TileEntityType<T> tileEntityType) {
		return (TileEntityRenderer<? super T>) RENDERERS.get(tileEntityType);
	}
}
