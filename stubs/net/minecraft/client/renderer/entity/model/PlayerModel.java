// Stand-in for the host (Minecraft 1.15.2 / Forge): the player model's parts and pose flags that can be shown, hidden or set.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c = new ModelRenderer();
	public ModelRenderer field_178720_f = new ModelRenderer();
	public boolean field_228270_o_;
	public float field_205061_a;
}
