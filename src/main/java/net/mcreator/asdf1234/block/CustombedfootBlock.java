package net.mcreator.asdf1234.block;

import java.util.Optional;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.asdf1234.Asdf1234ModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

/*
 * Foot of a two-block bed whose head lies one block toward FACING. Using it puts the player to
 * sleep facing FACING; the client reads that state through the static getters below.
 */
@Asdf1234ModElements.ModElement.Tag
public class CustombedfootBlock extends Asdf1234ModElements.ModElement {
	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
	/** Height of the sleeper above the bed block's base, and of the eyes above the sleeper. */
	private static final double SLEEP_HEIGHT = 0.6875D;
	private static final double EYE_HEIGHT = 0.2D;
	/**
	 * The sleeper stands at the head block's centre, so the renderer's 1.52 shift puts the feet at
	 * the foot end; the eyes lie 1.62 from the feet, i.e. 1.1 from the foot block's centre.
	 */
	private static final double EYE_FORWARD = 1.1D;
	public static Block block;

	public CustombedfootBlock(Asdf1234ModElements instance) {
		// The message is registered in the constructor, so its id is fixed by the element
		// construction order.
		super(instance, 1);
		elements.addNetworkMessage(LeaveCustomBedMessage.class, LeaveCustomBedMessage::buffer, LeaveCustomBedMessage::new,
				LeaveCustomBedMessage::handler);
	}

	@Override
	public void initElements() {
		elements.blocks.add(block = new CustomBlock().setRegistryName("asdf1234:custombedfoot"));
	}

	public static boolean isCustomSleepActive(PlayerEntity player) {
		return getSleepState(player) != null;
	}

	@Nullable
	public static Direction getCustomSleepDirection(PlayerEntity player) {
		BlockState state = getSleepState(player);
		return state == null ? null : state.func_177229_b(FACING);
	}

	@Nullable
	public static Vec3d getCustomSleepCameraPos(PlayerEntity player) {
		Direction direction = getCustomSleepDirection(player);
		if (direction == null)
			return null;
		// A non-null direction means getSleepState just found the bed position present.
		BlockPos pos = player.func_213374_dv().get();
		// Example: bed at (10, 64, 20) facing east (x step 1) puts the camera at (11.6, 64.8875,
		// 20.5).
		return new Vec3d(pos.func_177958_n() + 0.5D + direction.func_82601_c() * EYE_FORWARD, pos.func_177956_o() + SLEEP_HEIGHT + EYE_HEIGHT,
				pos.func_177952_p() + 0.5D + direction.func_82599_e() * EYE_FORWARD);
	}

	/** Camera yaw looking along the direction: south 0, west 90, north 180, east 270. */
	public static float getCustomSleepViewYaw(Direction direction) {
		return direction.func_185119_l();
	}

	/**
	 * First rotation of the lying transform, chosen so the head points along the direction: south
	 * 90, west 0, north 270, east 180.
	 */
	public static float getCustomFacingAngleForRender(Direction direction) {
		// Adding 450 keeps the value positive before the modulo. South 0 gives 450 % 360 = 90;
		// east 270 gives 180.
		return (450.0F - direction.func_185119_l()) % 360.0F;
	}

	/** The bed block's state when the player sleeps in this bed, else null. */
	@Nullable
	private static BlockState getSleepState(PlayerEntity player) {
		// A null player (such as a packet without a sender), a block not yet created, or a player
		// failing the sleep check all give null.
		if (player == null || block == null || !player.func_70608_bn())
			return null;
		Optional<BlockPos> bed = player.func_213374_dv();
		if (!bed.isPresent())
			return null;
		BlockState state = player.field_70170_p.func_180495_p(bed.get());
		// Any other bed gives null, so the custom camera and render paths apply only to this
		// block.
		return state.func_177230_c() == block ? state : null;
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151580_n));
			// Facing defaults to north.
			func_180632_j(func_176223_P().func_206870_a(FACING, Direction.NORTH));
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/** The host keeps a sleeper only in a block that is a bed. */
		@Override
		public boolean isBed(BlockState state, IBlockReader world, BlockPos pos, @Nullable Entity player) {
			return true;
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
			if (world.field_72995_K || player.func_70608_bn())
				return ActionResultType.SUCCESS;
			Direction facing = state.func_177229_b(FACING);
			player.func_213342_e(pos);
			// Example: foot at (10, 64, 20) with the head one block north; the sleeper stands at
			// (10.5, 64.6875, 19.5).
			player.func_70107_b(pos.func_177958_n() + 0.5D + facing.func_82601_c(), pos.func_177956_o() + SLEEP_HEIGHT,
					pos.func_177952_p() + 0.5D + facing.func_82599_e());
			player.field_70177_z = getCustomSleepViewYaw(facing);
			// Pitch 0 keeps the view level along FACING.
			player.field_70125_A = 0.0F;
			return ActionResultType.SUCCESS;
		}
	}

	public static class LeaveCustomBedMessage {
		public LeaveCustomBedMessage() {
		}

		public LeaveCustomBedMessage(PacketBuffer buffer) {
		}

		public static void buffer(LeaveCustomBedMessage message, PacketBuffer buffer) {
		}

		/**
		 * The message carries no data; its arrival alone asks the server to take the sender out of
		 * this bed.
		 */
		public static void handler(LeaveCustomBedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				ServerPlayerEntity player = context.getSender();
				// Only a sender sleeping in this bed is affected; null senders and other beds are
				// ignored.
				if (isCustomSleepActive(player))
					player.func_213366_dy();
			});
			context.setPacketHandled(true);
		}
	}
}
