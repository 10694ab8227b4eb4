/*
 * Carries the painting station's two messages and the helpers that send them. The server sends
 * CanvasStateMessage, built from a station tile's pixels and counts, either to open the painting
 * screen or to refresh it. The screen sends PaintPixelMessage for each stroke. Whenever the
 * station tile is found, the server handler checks the pixel and the player's distance, paints if
 * both pass, and then answers with a refresh. For each message, encode and decode must handle the
 * fields in the same order.
 */
package elnovik.painting;

import java.util.function.Supplier;

import net.mcreator.asdf1234.Asdf1234Mod;
import net.mcreator.asdf1234.Asdf1234ModElements;
import net.mcreator.asdf1234.block.PaintingStationBlock;
import net.mcreator.asdf1234.client.gui.PaintingStationScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Messages of the painting station: a stroke from the painting screen (client to server), and the
 * canvas state that opens or refreshes that screen (server to client).
 */
public final class PaintingStationNetworking {
	/**
	 * Squared distance from the station's centre within which strokes are accepted (8 blocks).
	 */
	private static final double MAX_USE_DISTANCE_SQ = 64.0D;

	private PaintingStationNetworking() {
	}

	public static void register(Asdf1234ModElements elements) {
		elements.addNetworkMessage(PaintPixelMessage.class, PaintPixelMessage::encode, PaintPixelMessage::decode, PaintPixelMessage::handle);
		elements.addNetworkMessage(CanvasStateMessage.class, CanvasStateMessage::encode, CanvasStateMessage::decode, CanvasStateMessage::handle);
	}

	/**
	 * Opens the painting screen on the player's client with the station's canvas and counts.
	 */
	public static void openPaintingScreen(ServerPlayerEntity player, BlockPos pos, PaintingStationBlock.CustomTileEntity tile) {
		Asdf1234Mod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player),
				new CanvasStateMessage(pos, tile.getPixels(), tile.getColorPixels(), true));
	}

	private static void sendState(ServerPlayerEntity player, BlockPos pos, PaintingStationBlock.CustomTileEntity tile) {
		// Sent with openScreen false, so it only updates a PaintingStationScreen that is already
		// open.
		Asdf1234Mod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new CanvasStateMessage(pos, tile.getPixels(), tile.getColorPixels(), false));
	}

	/**
	 * The fields hold the stroke as the client sent it. The handler checks only the pixel position
	 * and the distance; the colour id, opacity and eraser flag go to paintPixel unchanged.
	 */
	public static class PaintPixelMessage {
		private final BlockPos pos;
		private final int pixelX;
		private final int pixelY;
		private final int colorId;
		private final int opacityPercent;
		private final boolean eraser;

		public PaintPixelMessage(BlockPos pos, int pixelX, int pixelY, int colorId, int opacityPercent, boolean eraser) {
			this.pos = pos;
			this.pixelX = pixelX;
			this.pixelY = pixelY;
			this.colorId = colorId;
			this.opacityPercent = opacityPercent;
			this.eraser = eraser;
		}

		/**
		 * Wire layout: the position, then x, y, colour id and opacity as ints, then the eraser
		 * flag. decode works because Java evaluates constructor arguments left to right, reading
		 * them back in this same order.
		 */
		public static void encode(PaintPixelMessage message, PacketBuffer buffer) {
			buffer.func_179255_a(message.pos);
			buffer.writeInt(message.pixelX);
			buffer.writeInt(message.pixelY);
			buffer.writeInt(message.colorId);
			buffer.writeInt(message.opacityPercent);
			buffer.writeBoolean(message.eraser);
		}

		public static PaintPixelMessage decode(PacketBuffer buffer) {
			return new PaintPixelMessage(buffer.func_179259_c(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readBoolean());
		}

		public static void handle(PaintPixelMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the body on the game thread, where the world and the tile can be
			// read and changed.
			context.enqueueWork(() -> {
				ServerPlayerEntity player = context.getSender();
				// A null sender means the message did not come from a player, so nothing is done.
				if (player == null)
					return;
				BlockPos pos = message.pos;
				TileEntity tileEntity = player.field_70170_p.func_175625_s(pos);
				// If the position holds no station, the stroke is dropped and no refresh is sent.
				if (!(tileEntity instanceof PaintingStationBlock.CustomTileEntity))
					return;
				PaintingStationBlock.CustomTileEntity tile = (PaintingStationBlock.CustomTileEntity) tileEntity;
				// Distance is measured from the block's centre. For a station at (10, 64, 10) that
				// is (10.5, 64.5, 10.5), and a player exactly 8 blocks away (squared 64) is still
				// accepted.
				if (PaintCanvasData.isValidPixel(message.pixelX, message.pixelY)
						&& player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= MAX_USE_DISTANCE_SQ)
					tile.paintPixel(message.pixelX, message.pixelY, message.colorId, message.opacityPercent, message.eraser,
							player.field_71075_bZ.field_75098_d);
				// The state goes back for every stroke at a station, painted or refused (outside the
				// canvas or from too far), so the screen drops a local stroke the server refused.
				sendState(player, pos, tile);
			});
			// The packet is marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * The station's canvas and counts: opens the painting screen, or refreshes the one that is open.
	 */
	public static class CanvasStateMessage {
		private final BlockPos pos;
		private final int[] pixels;
		private final int[] colorPixels;
		private final boolean openScreen;

		public CanvasStateMessage(BlockPos pos, int[] pixels, int[] colorPixels, boolean openScreen) {
			this.pos = pos;
			// Both arrays are normalised, so a null or short array from the tile still becomes 256
			// pixels and 16 counts. encode then always writes the fixed number of ints that decode
			// reads.
			this.pixels = PaintCanvasData.normalizePixels(pixels);
			this.colorPixels = PaintCanvasData.normalizeColorPixels(colorPixels);
			this.openScreen = openScreen;
		}

		public static void encode(CanvasStateMessage message, PacketBuffer buffer) {
			writeCanvas(buffer, message.pos, message.pixels, message.colorPixels);
			buffer.writeBoolean(message.openScreen);
		}

		public static CanvasStateMessage decode(PacketBuffer buffer) {
			BlockPos pos = buffer.func_179259_c();
			int[] pixels = readInts(buffer, PaintCanvasData.PIXEL_COUNT);
			int[] colorPixels = readInts(buffer, PaintCanvasData.COLOR_COUNT);
			return new CanvasStateMessage(pos, pixels, colorPixels, buffer.readBoolean());
		}

		public static void handle(CanvasStateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Only server-to-client copies are acted on. A copy arriving at the server is ignored
			// but still marked handled.
			if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT)
				context.enqueueWork(() -> {
					if (message.openScreen)
						ClientHandler.openScreen(message.pos, message.pixels, message.colorPixels);
					else
						ClientHandler.updateScreen(message.pixels, message.colorPixels);
				});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Writes the position, the 256 pixels, then the 16 counts, with no length prefix. encode
	 * appends the openScreen flag after these.
	 */
	private static void writeCanvas(PacketBuffer buffer, BlockPos pos, int[] pixels, int[] colorPixels) {
		buffer.func_179255_a(pos);
		for (int pixel : pixels)
			buffer.writeInt(pixel);
		for (int count : colorPixels)
			buffer.writeInt(count);
	}

	/**
	 * Reads exactly length ints, relying on the sender having written that many.
	 */
	private static int[] readInts(PacketBuffer buffer, int length) {
		int[] values = new int[length];
		for (int i = 0; i < length; i++)
			values[i] = buffer.readInt();
		return values;
	}

	/**
	 * Client-only code, kept apart so the server never loads the screen classes.
	 */
	private static class ClientHandler {
		/**
		 * Replaces whatever screen is open with a new one for this station.
		 */
		static void openScreen(BlockPos pos, int[] pixels, int[] colorPixels) {
			Minecraft.func_71410_x().func_147108_a(new PaintingStationScreen(pos, pixels, colorPixels));
		}

		static void updateScreen(int[] pixels, int[] colorPixels) {
			Minecraft minecraft = Minecraft.func_71410_x();
			// If the player has closed the screen or switched to another, the refresh is dropped.
			if (minecraft.field_71462_r instanceof PaintingStationScreen)
				((PaintingStationScreen) minecraft.field_71462_r).setState(pixels, colorPixels);
		}
	}
}
