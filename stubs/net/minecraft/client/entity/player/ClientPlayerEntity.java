// Stand-in for the host (Minecraft 1.15.2 / Forge): the local player; takes the server player's sleeping state as the game's data sync would.
package net.minecraft.client.entity.player;

import java.util.Optional;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	private Pose lastCopiedPose;

	public ClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}

	// Stand-in (called by Minecraft.runTick): the bed position follows the server player's; the pose
	// only when the server's pose changed since the last copy, so client-side pose changes stay.
	public void copySleepingState(PlayerEntity serverPlayer) {
		Optional<BlockPos> serverBed = serverPlayer.func_213374_dv();
		if (!serverBed.equals(this.func_213374_dv())) {
			if (serverBed.isPresent())
				this.func_213342_e(serverBed.get());
			else
				this.func_213366_dy();
		}
		Pose pose = serverPlayer.func_213283_Z();
		if (pose != lastCopiedPose) {
			this.setPose(pose);
			lastCopiedPose = pose;
		}
	}
}
