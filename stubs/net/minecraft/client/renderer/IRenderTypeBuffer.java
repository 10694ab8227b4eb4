// Stand-in for the host (Minecraft 1.15.2 / Forge): where draws go; nothing is drawn.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
	class Impl implements IRenderTypeBuffer {
		// Finishes the batched drawing; nothing is drawn in the stand-in.
		public void func_228461_a_() {
		}
	}
}
