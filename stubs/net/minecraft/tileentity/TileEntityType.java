// Stand-in for the host (Minecraft 1.15.2 / Forge): a kind of tile entity, which makes new ones of its kind.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	private final Supplier<? extends T> factory;

	private TileEntityType(Supplier<? extends T> factory) {
		this.factory = factory;
	}

	public T func_200968_a() {
		return factory.get();
	}

	public static final class Builder<T extends TileEntity> {
		private final Supplier<? extends T> factory;

		private Builder(Supplier<? extends T> factory) {
			this.factory = factory;
		}

		// The blocks of the type are not needed by the stand-in.
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
			return new Builder<T>(factory);
		}

		// The argument (a data fixer type in the game) is ignored.
		public TileEntityType<T> func_206865_a(Object dataFixerType) {
			return new TileEntityType<T>(factory);
		}
	}
}
