// Stand-in for the host (Minecraft 1.15.2 / Forge): a world: blocks over a default terrain, tile entities, time, rules, difficulty, entities (the biomes come from the server and client worlds).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.dimension.OverworldDimension;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public Dimension field_73011_w;
	protected final WorldInfo worldInfo;
	private Map<Long, BlockState> blockStates = new HashMap<Long, BlockState>();
	private Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
	private final List<Entity> entities = new ArrayList<Entity>();
	private final List<PlayerEntity> players = new ArrayList<PlayerEntity>();

	protected World(WorldInfo info, DimensionType type, boolean isRemote) {
		this.worldInfo = info;
		this.field_72995_K = isRemote;
		this.field_73011_w = new OverworldDimension(this, type);
	}

	// Stand-in: this world shows the same block states and tile entities as the source world.
	protected final void mirrorBlocksOf(World source) {
		this.blockStates = source.blockStates;
		this.tileEntities = source.tileEntities;
	}

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (y & 0xFFFL);
	}

	private BlockState stateAt(int x, int y, int z) {
		if (y < 0 || y > 255)
			return Blocks.field_150350_a.func_176223_P();
		BlockState state = blockStates.get(key(x, y, z));
		if (state != null)
			return state;
		// Default terrain: stone up to 59, dirt 60..62, grass at 63, air above.
		Block block = y <= 59 ? Blocks.field_150348_b : y <= 62 ? Blocks.field_150346_d : y == 63 ? Blocks.field_196658_i : Blocks.field_150350_a;
		return block.func_176223_P();
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return stateAt(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	// Sets the state; a block with a tile entity gets a new one unless the same block already had one.
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		int y = pos.func_177956_o();
		if (y < 0 || y > 255)
			return false;
		long k = key(pos.func_177958_n(), y, pos.func_177952_p());
		BlockState old = func_180495_p(pos);
		blockStates.put(k, state);
		Block block = state.func_177230_c();
		if (old.func_177230_c() != block || !block.hasTileEntity(state))
			tileEntities.remove(k);
		if (block.hasTileEntity(state) && !tileEntities.containsKey(k)) {
			TileEntity tileEntity = block.createTileEntity(state, this);
			if (tileEntity != null)
				func_175690_a(pos, tileEntity);
		}
		return true;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		long k = key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		if (tileEntity == null) {
			tileEntities.remove(k);
			return;
		}
		tileEntity.func_226984_a_(this, pos);
		tileEntities.put(k, tileEntity);
	}

	// Y of the highest non-air block + 1 (0 when the column is empty).
	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		for (int y = 255; y >= 0; y--) {
			BlockPos pos = new BlockPos(x, y, z);
			if (!stateAt(x, y, z).isAir(this, pos))
				return y + 1;
		}
		return 0;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public WorldInfo func_72912_H() {
		return worldInfo;
	}

	public long func_82737_E() {
		return worldInfo.getGameTime();
	}

	public long func_72820_D() {
		return worldInfo.getDayTime();
	}

	public void func_72877_b(long dayTime) {
		worldInfo.setDayTime(dayTime);
	}

	// isDaytime: from time of day 23460 to 12541 (the hours when no one may sleep).
	public boolean func_72935_r() {
		long time = func_72820_D() % 24000L;
		return time < 12542L || time > 23459L;
	}

	// Stand-in: one tick advances game time and day time by 1.
	public void tick() {
		worldInfo.setGameTime(worldInfo.getGameTime() + 1L);
		worldInfo.setDayTime(worldInfo.getDayTime() + 1L);
	}

	public GameRules func_82736_K() {
		return worldInfo.func_82574_x();
	}

	public Difficulty func_175659_aa() {
		return worldInfo.func_176130_y();
	}

	// Adds the entity unless an EntityJoinWorldEvent listener cancels it; players also join the player list.
	public boolean func_217376_c(Entity entity) {
		if (entities.contains(entity) || MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
			return false;
		entities.add(entity);
		if (entity instanceof PlayerEntity)
			players.add((PlayerEntity) entity);
		return true;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<PlayerEntity> func_217369_A() {
		return players;
	}
}
