// Stand-in for the host (Minecraft 1.15.2 / Forge): the client's copy of a server world: same info, blocks and tile entities; own entities and dimension.
package net.minecraft.client.world;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ClientWorld extends World {
	public ClientWorld(ServerWorld mirror) {
		super(mirror.func_72912_H(), mirror.field_73011_w.func_186058_p(), true);
		mirrorBlocksOf(mirror);
	}

	// Time lives in the info shared with the server world, which advances it.
	@Override
	public void tick() {
	}
}
