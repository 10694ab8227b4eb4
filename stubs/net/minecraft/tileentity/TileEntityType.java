// Stand-in for the host (Minecraft 1.15.2 / Forge): a kind of tile entity; the stand-in needs only its identity.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraft.block.Block;

public class TileEntityType<T extends TileEntity> {
	private TileEntityType() {
	}

	public static final class Builder<T extends TileEntity> {
		private Builder() {
		}

		// The factory and the blocks of the type are not needed by the stand-in.
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
			return new Builder<T>();
		}

		// The argument (a data fixer type in the game) is ignored.
		public TileEntityType<T> func_206865_a(Object dataFixerType) {
			return new TileEntityType<T>();
		}
	}
}
