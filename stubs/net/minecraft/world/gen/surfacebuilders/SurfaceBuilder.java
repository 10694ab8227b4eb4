// Stand-in for the host (Minecraft 1.15.2 / Forge): the surface builders a biome names: the default one and its grass, dirt and gravel blocks.
package net.minecraft.world.gen.surfacebuilders;

public abstract class SurfaceBuilder<C extends ISurfaceBuilderConfig> {
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<SurfaceBuilderConfig>() {
	};
	public static final SurfaceBuilderConfig field_215425_v = new SurfaceBuilderConfig();
}
