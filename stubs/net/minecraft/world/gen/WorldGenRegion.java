// Stand-in for the host (Minecraft 1.15.2 / Forge): the world as seen while one chunk is decorated; reads and writes go straight to the world.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class WorldGenRegion implements IWorld {
	private final World world;
	private final int chunkX;
	private final int chunkZ;

	/**
	 * The host builds a region from a server world and a list of its chunks; this one takes a
	 * world and the main chunk's coordinates.
	 */
	public WorldGenRegion(World world, int chunkX, int chunkZ) {
		this.world = world;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	public int func_201679_a() {
		return chunkX;
	}

	public int func_201680_b() {
		return chunkZ;
	}

	public long func_72905_C() {
		return world.func_72912_H().func_76063_b();
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return world.func_180495_p(pos);
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		return world.func_180501_a(pos, state, flags);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return world.func_175625_s(pos);
	}

	@Override
	public Biome func_226691_t_(BlockPos pos) {
		return world.func_226691_t_(pos);
	}

	@Override
	public boolean func_201670_d() {
		return world.func_201670_d();
	}

	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		return world.func_201676_a(type, x, z);
	}

	@Override
	public String toString() {
		return "WorldGenRegion[" + chunkX + ", " + chunkZ + "]";
	}
}
