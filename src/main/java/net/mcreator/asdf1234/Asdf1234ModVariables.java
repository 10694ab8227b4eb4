/*
 * Keeps four phantom values per player as a Forge capability, saves them with the player through a
 * storage object and copies them from server to client with a sync message. The constructor
 * registers that message and both listeners. Common setup registers the capability type, after
 * which Forge fills PLAYER_VARIABLES_CAPABILITY, and only then do attach events give each
 * PlayerEntity its own provider. Server code changes a PlayerVariables instance and calls
 * syncPlayerVariables; the client handler then overwrites the local player's copy in place.
 */
package net.mcreator.asdf1234;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class Asdf1234ModVariables {
	public Asdf1234ModVariables(Asdf1234ModElements elements) {
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::init);
		MinecraftForge.EVENT_BUS.register(this);
	}

	private void init(FMLCommonSetupEvent event) {
		// The factory builds instances carrying the defaults declared in PlayerVariables.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// The field stays null until the capability type is registered, so entities attached
		// before that get no provider.
		if (PLAYER_VARIABLES_CAPABILITY != null && event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("asdf1234", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		private final PlayerVariables variables = new PlayerVariables();
		/**
		 * Every lookup returns this same instance, so changes made through getCapability are what
		 * serializeNBT later writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability, or a null one, yields an empty optional.
			return cap != null && cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Delegates to PlayerVariablesStorage so the saved format is defined in one place; the
			// capability field is non-null here because providers are only created once it is set.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, variables, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, variables, null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("phantom_stage", instance.phantom_stage);
			nbt.func_74780_a("phantom_wait_nights", instance.phantom_wait_nights);
			nbt.func_74780_a("phantom_last_night_day", instance.phantom_last_night_day);
			nbt.func_74757_a("phantom_counted_this_night", instance.phantom_counted_this_night);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Input that is not a compound leaves the instance at its current values.
			if (!(inbt instanceof CompoundNBT))
				return;
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.phantom_stage = nbt.func_74769_h("phantom_stage");
			instance.phantom_wait_nights = nbt.func_74769_h("phantom_wait_nights");
			instance.phantom_last_night_day = nbt.func_74769_h("phantom_last_night_day");
			instance.phantom_counted_this_night = nbt.func_74767_n("phantom_counted_this_night");
		}
	}

	public static class PlayerVariables {
		/**
		 * Stands for "no night counted yet": no day index equals it, so the very first night
		 * counts (a default of 0 would skip night 0).
		 */
		public static final double NO_NIGHT_COUNTED = Long.MIN_VALUE;

		/**
		 * The counters are sent as doubles, so the NO_NIGHT_COUNTED default reaches the client
		 * unchanged.
		 */
		public double phantom_stage = 0;
		public double phantom_wait_nights = 0;
		public double phantom_last_night_day = NO_NIGHT_COUNTED;
		public boolean phantom_counted_this_night = false;

		public void syncPlayerVariables(Entity entity) {
			// Does nothing on the client or for non-players; the message holds this object, which
			// buffer encodes when it is sent.
			if (entity instanceof ServerPlayerEntity) {
				ServerPlayerEntity player = (ServerPlayerEntity) entity;
				Asdf1234Mod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(this));
			}
		}

		/**
		 * Copies field by field so the object the provider holds stays the same instance.
		 */
		private void copyFrom(PlayerVariables other) {
			this.phantom_stage = other.phantom_stage;
			this.phantom_wait_nights = other.phantom_wait_nights;
			this.phantom_last_night_day = other.phantom_last_night_day;
			this.phantom_counted_this_night = other.phantom_counted_this_night;
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Reads in exactly the order buffer writes: stage, wait nights, last night day, then
			// the flag; reordering either side corrupts every field after the change.
			this.data = new PlayerVariables();
			this.data.phantom_stage = buffer.readDouble();
			this.data.phantom_wait_nights = buffer.readDouble();
			this.data.phantom_last_night_day = buffer.readDouble();
			this.data.phantom_counted_this_night = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeDouble(message.data.phantom_stage);
			buffer.writeDouble(message.data.phantom_wait_nights);
			buffer.writeDouble(message.data.phantom_last_night_day);
			buffer.writeBoolean(message.data.phantom_counted_this_night);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Only server-to-client copies are applied, on the main thread through enqueueWork; a
			// message in any other direction is still marked handled and dropped.
			if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT)
				context.enqueueWork(() -> ClientHandler.apply(message.data));
			context.setPacketHandled(true);
		}
	}

	/**
	 * Client-only code, kept apart so the server never loads the client classes.
	 */
	private static class ClientHandler {
		static void apply(PlayerVariables data) {
			PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
			if (player == null || PLAYER_VARIABLES_CAPABILITY == null)
				return;
			// orElse(null) covers a player that never received the provider, in which case the
			// update is ignored.
			PlayerVariables variables = player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			if (variables != null)
				variables.copyFrom(data);
		}
	}
}
