// Stand-in for the host (Minecraft 1.15.2 / Forge): the client's buffers; only the buffer source.
package net.minecraft.client.renderer;

public class RenderTypeBuffers {
	private final IRenderTypeBuffer.Impl bufferSource = new IRenderTypeBuffer.Impl();

	public IRenderTypeBuffer.Impl func_228487_b_() {
		return bufferSource;
	}
}
