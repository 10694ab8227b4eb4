// Stand-in for the host (Minecraft 1.15.2 / Forge): a surface builder's top, under and underwater blocks (the stand-in lays none).
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
}
