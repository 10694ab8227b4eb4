// Stand-in for the host (Minecraft 1.15.2 / Forge): tells the client to add an entity of the given type at its place.
package net.minecraft.network.play.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class SSpawnObjectPacket implements IPacket<ClientPlayNetHandler> {
	private final EntityType<?> type;
	private final double x;
	private final double y;
	private final double z;

	/**
	 * Keeps only type and position, dropping the id, UUID, rotation and motion that the game
	 * sends.
	 */
	public SSpawnObjectPacket(Entity entity) {
		this.type = entity.func_200600_R();
		this.x = entity.func_226277_ct_();
		this.y = entity.func_226278_cu_();
		this.z = entity.func_226281_cx_();
	}

	@Override
	public void func_148833_a(ClientPlayNetHandler handler) {
		Entity entity = type.func_200721_a(Minecraft.func_71410_x().field_71441_e);
		if (entity != null) {
			entity.func_70107_b(x, y, z);
			entity.field_70170_p.func_217376_c(entity);
		}
	}
}
