// Stand-in for the host (Minecraft 1.15.2 / Forge): one model part; only whether it is shown.
package net.minecraft.client.renderer.model;

public class ModelRenderer {
	public boolean field_78806_j = true;
}
