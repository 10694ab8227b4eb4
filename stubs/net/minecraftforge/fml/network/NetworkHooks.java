// Stand-in for the host (Minecraft 1.15.2 / Forge): opens a container on the server and, for the player behind the client's
// connection, its screen on the client with the extra data written by the caller.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SSpawnObjectPacket;

public class NetworkHooks {
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		windowId = windowId % 100 + 1;
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		player.field_71070_bA = container;
		ClientPlayNetHandler connection = Minecraft.func_71410_x().func_147114_u();
		if (connection == null || connection.getServerPlayer() != player)
			return;
		PacketBuffer data = new PacketBuffer();
		// Forge also rejects extra data over 32600 bytes and posts PlayerContainerEvent.Open; this
		// stub does neither.
		extraDataWriter.accept(data);
		ScreenManager.openScreenWithData(container.getType(), Minecraft.func_71410_x(), windowId, containerSupplier.func_145748_c_(), data);
	}

	// The packet that adds a modded entity on the client.
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SSpawnObjectPacket(entity);
	}
}
