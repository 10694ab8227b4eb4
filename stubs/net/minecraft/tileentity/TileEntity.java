// Stand-in for the host (Minecraft 1.15.2 / Forge): data kept at a block position: its type and position, NBT write/read
// under its type's registry id, and a tile entity made again from what was written.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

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
		ResourceLocation id = ForgeRegistries.TILE_ENTITIES.getKey(type);
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		compound.func_74778_a("id", id.toString());
		// Unlike the game, where the position starts at the origin, an unplaced tile entity writes
		// no x/y/z.
		if (pos != null) {
			compound.func_74768_a("x", pos.func_177958_n());
			compound.func_74768_a("y", pos.func_177956_o());
			compound.func_74768_a("z", pos.func_177952_p());
		}
		return compound;
	}

	public void func_145839_a(CompoundNBT compound) {
		this.pos = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	// A new tile entity of the type registered under the tag's id, read from the tag; null for an unknown id.
	public static TileEntity func_203403_c(CompoundNBT compound) {
		TileEntityType<?> type = ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(compound.func_74779_i("id")));
		if (type == null)
			return null;
		TileEntity tileEntity = type.func_200968_a();
		tileEntity.func_145839_a(compound);
		return tileEntity;
	}
}
