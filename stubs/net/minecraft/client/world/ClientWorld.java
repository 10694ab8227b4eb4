// Stand-in for the host (Minecraft 1.15.2 / Forge): the client's copy of a server world: same info, blocks, tile entities and biomes; own entities and dimension.
package net.minecraft.client.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class ClientWorld extends World {
	private final ServerWorld mirror;

	public ClientWorld(ServerWorld mirror) {
		super(mirror.func_72912_H(), mirror.field_73011_w.func_186058_p(), true);
		mirrorBlocksOf(mirror);
		this.mirror = mirror;
	}

	// The host sends each chunk's biomes to the client as registry ids; here the client looks the server world's biome up by its
	// registry name, so an unregistered biome reaches the client as null.
	@Override
	public Biome func_226691_t_(BlockPos pos) {
		return ForgeRegistries.BIOMES.getValue(mirror.func_226691_t_(pos).getRegistryName());
	}

	// Time lives in the info shared with the server world, which advances it.
	@Override
	public void tick() {
	}
}
