// Stand-in for the host (Minecraft 1.15.2 / Forge): a growable byte buffer read in the order it was written.
package net.minecraft.network;

import java.util.Arrays;

import net.minecraft.util.math.BlockPos;

/**
 * Stores bytes big-endian in an array that doubles when full, and reads them back in the order
 * they were written.
 */
public class PacketBuffer {
	private byte[] data = new byte[32];
	private int writerIndex;
	private int readerIndex;

	private void put(int b) {
		if (writerIndex == data.length)
			data = Arrays.copyOf(data, data.length * 2);
		data[writerIndex++] = (byte) b;
	}

	private int get() {
		if (readerIndex >= writerIndex)
			throw new IndexOutOfBoundsException("Read past the end of the buffer (" + writerIndex + " bytes)");
		return data[readerIndex++] & 0xFF;
	}

	public PacketBuffer writeBoolean(boolean value) {
		put(value ? 1 : 0);
		return this;
	}

	public boolean readBoolean() {
		return get() != 0;
	}

	public PacketBuffer writeInt(int value) {
		for (int shift = 24; shift >= 0; shift -= 8)
			put(value >>> shift);
		return this;
	}

	public int readInt() {
		int value = 0;
		for (int i = 0; i < 4; i++)
			value = value << 8 | get();
		return value;
	}

	public PacketBuffer writeLong(long value) {
		writeInt((int) (value >>> 32));
		return writeInt((int) value);
	}

	public long readLong() {
		return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
	}

	public PacketBuffer writeDouble(double value) {
		return writeLong(Double.doubleToLongBits(value));
	}

	public double readDouble() {
		return Double.longBitsToDouble(readLong());
	}

	/**
	 * Writes a position as three ints, 12 bytes, unlike Minecraft, which packs it into one long of
	 * 8 bytes.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		writeInt(pos.func_177958_n());
		writeInt(pos.func_177956_o());
		return writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
