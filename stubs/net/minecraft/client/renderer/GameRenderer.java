// Stand-in for the host (Minecraft 1.15.2 / Forge): the game renderer; only its camera.
package net.minecraft.client.renderer;

public class GameRenderer {
	private final ActiveRenderInfo activeRenderInfo = new ActiveRenderInfo();

	public ActiveRenderInfo func_215316_n() {
		return activeRenderInfo;
	}
}
