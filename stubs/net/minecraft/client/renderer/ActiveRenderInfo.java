// Stand-in for the host (Minecraft 1.15.2 / Forge): the camera: view entity, position and the fluid it is in (settable; empty by default).
package net.minecraft.client.renderer;

import net.minecraft.entity.Entity;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.math.Vec3d;

public class ActiveRenderInfo {
	private Vec3d position = Vec3d.field_186680_a;
	private Entity renderViewEntity;
	private IFluidState fluidState = () -> true;

	// Stand-in of the per-frame update: view the entity from its eyes.
	public void update(Entity entity) {
		// Minecraft's update also takes view mode and partial ticks; this one uses neither.
		this.renderViewEntity = entity;
		setPosition(new Vec3d(entity.func_226277_ct_(), entity.func_226278_cu_() + entity.func_70047_e(), entity.func_226281_cx_()));
	}

	// The only void(Vec3d) method: the mod finds it by that signature.
	protected void setPosition(Vec3d position) {
		this.position = position;
	}

	public Vec3d func_216785_c() {
		return position;
	}

	public Entity func_216773_g() {
		return renderViewEntity;
	}

	public IFluidState func_216771_k() {
		return fluidState;
	}

	// Stand-in: the fluid the camera is in.
	public void setFluidState(IFluidState fluidState) {
		this.fluidState = fluidState;
	}
}
