// Stand-in for the host (Minecraft 1.15.2 / Forge): data kept at a block position: its type and position, NBT write/read.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	private final TileEntityType<?> type;
	private BlockPos pos;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	// Sets world and position (the world calls it when the tile entity is placed); the stand-in keeps the position.
	public void func_226984_a_(World world, BlockPos pos) {
		this.pos = pos;
	}

	// Mark as changed; nothing is saved in the stand-in.
	public void func_70296_d() {
	}

	public CompoundNBT func_189515_b(CompoundNBT compound) {
		if (pos != null) {
			compound.func_74768_a("x", pos.func_177958_n());
			compound.func_74768_a("y", pos.func_177956_o());
			compound.func_74768_a("z", pos.func_177952_p());
		}
		return compound;
	}

	public void func_145839_a(CompoundNBT compound) {
	}
}
