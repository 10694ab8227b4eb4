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

	// The host's sprint check in the local player's tick: at food 6 or less sprinting stops (not with
	// creative-style abilities).
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Only the food rule is kept; the host also ends sprinting on collision or when forward
		// movement stops.
		if (func_70051_ag() && func_71024_bL().func_75116_a() <= 6 && !field_71075_bZ.field_75102_a)
			func_70031_b(false);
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
