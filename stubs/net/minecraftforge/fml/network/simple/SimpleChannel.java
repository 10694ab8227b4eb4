// Stand-in for the host (Minecraft 1.15.2 / Forge): a loopback channel: a sent message is encoded into a PacketBuffer,
// decoded into a new message and handed to the registered handler with a Context (see sendToServer and send).
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private static final class Message<MSG> {
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Message(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index is ignored and messages are keyed by class; Forge sends the index as the
		// discriminator.
		messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
	}

	/** Delivered with the server-side player of the client's connection as sender; dropped when there is no connection. */
	public <MSG> void sendToServer(MSG message) {
		ClientPlayNetHandler connection = Minecraft.func_71410_x().func_147114_u();
		if (connection != null)
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, connection.getServerPlayer()));
	}

	/** Delivered (sender null) only when the target player is the one behind the client's connection; otherwise dropped. */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		ClientPlayNetHandler connection = Minecraft.func_71410_x().func_147114_u();
		if (connection != null && connection.getServerPlayer() == target.getPlayer())
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		Message<MSG> codec = (Message<MSG>) messages.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message type " + message.getClass().getName());
		PacketBuffer buffer = new PacketBuffer();
		codec.encoder.accept(message, buffer);
		codec.handler.accept(codec.decoder.apply(buffer), () -> context);
	}
}
