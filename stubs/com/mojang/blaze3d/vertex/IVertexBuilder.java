// Stand-in for the host (Minecraft 1.15.2 / Forge): a sink for vertices; the stand-in draws nothing.
package com.mojang.blaze3d.vertex;

/**
 * Declares no methods, unlike the host's interface, which has the vertex calls.
 */
public interface IVertexBuilder {
}
