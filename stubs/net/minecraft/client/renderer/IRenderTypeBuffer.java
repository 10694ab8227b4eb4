// Stand-in for the host (Minecraft 1.15.2 / Forge): where draws go; Impl counts its flushes.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
	class Impl implements IRenderTypeBuffer {
		private int finishCount;

		public void func_228461_a_() {
			finishCount++;
		}

		// Stand-in: how often the buffer was flushed.
		public int getFinishCount() {
			return finishCount;
		}
	}
}
