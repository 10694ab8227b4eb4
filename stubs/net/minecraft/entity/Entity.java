// Stand-in for the host (Minecraft 1.15.2 / Forge): an entity: world, position (current, previous, last tick), motion,
// rotation, flags, riding, pose, ids, capabilities gathered through AttachCapabilitiesEvent, and NBT save/load.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.fluid.Fluid;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private static int nextEntityId;

	public World field_70170_p;
	public double field_70169_q;
	public double field_70166_s;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70122_E;
	protected final Random field_70146_Z = new Random();
	private final EntityType<?> type;
	private final int entityId = ++nextEntityId;
	private UUID uniqueId = UUID.randomUUID();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	private double posX;
	private double posY;
	private double posZ;
	private Vec3d motion = Vec3d.field_186680_a;
	private boolean sprinting;
	private boolean sneaking;
	private boolean swimming;
	private boolean inWater;
	private Pose pose = Pose.STANDING;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		func_70088_a();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<Entity>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public int func_145782_y() {
		return entityId;
	}

	public UUID func_110124_au() {
		return uniqueId;
	}

	public String func_195047_I_() {
		return uniqueId.toString();
	}

	// Tick: the previous and last-tick positions become the current one.
	public void func_70071_h_() {
		// In Minecraft, a tick also handles fire, water, portals and more, but here it only copies
		// the position.
		resetPreviousPositions();
	}

	private void resetPreviousPositions() {
		field_70169_q = field_70142_S = posX;
		field_70137_T = posY;
		field_70166_s = field_70136_U = posZ;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		// Minecraft also moves the entity's bounding box when the position is set, but this stub
		// keeps no box.
		posX = x;
		posY = y;
		posZ = z;
	}

	// Sets position and angles; the previous and last-tick positions too.
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		resetPreviousPositions();
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_70047_e() {
		// The eye heights are fixed in this stub, unlike Minecraft, which derives them from the
		// entity's size and pose.
		return pose == Pose.SLEEPING ? 0.2F : 1.62F;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vec3d(x, y, z);
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_203007_ba() {
		return swimming;
	}

	public void func_204711_a(boolean swimming) {
		this.swimming = swimming;
	}

	public boolean func_70090_H() {
		return inWater;
	}

	// Stand-in: whether the entity stands in water.
	public void setInWater(boolean inWater) {
		this.inWater = inWater;
	}

	// Eyes in the fluid: here, in water when the tag is water.
	public boolean func_213290_a(Tag<Fluid> tag, boolean checkChunkLoaded) {
		return inWater && tag == FluidTags.field_206959_a;
	}

	public Pose func_213283_Z() {
		return pose;
	}

	public void setPose(Pose pose) {
		this.pose = pose;
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public List<Entity> func_184188_bt() {
		return Collections.unmodifiableList(passengers);
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	// Stand-in: mounts the vehicle as its last passenger (the first one steers).
	public void startRiding(Entity vehicle) {
		stopRiding();
		ridingEntity = vehicle;
		vehicle.passengers.add(this);
	}

	public void stopRiding() {
		if (ridingEntity != null)
			ridingEntity.passengers.remove(this);
		ridingEntity = null;
	}

	// The first capability provider that offers cap, else empty.
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> result = provider.getCapability(cap, side);
			if (result != null && result.orElse(null) != null)
				return result;
		}
		return LazyOptional.empty();
	}

	// Writes position, rotation, id and the serializable capabilities (under "ForgeCaps"); returns the tag.
	@SuppressWarnings("rawtypes")
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// These keys are the stub's own layout: Minecraft stores the position as a "Pos" list, the
		// angles as "Rotation" and the UUID as two longs, and it also saves motion, fire, air and
		// more.
		nbt.func_74780_a("PosX", posX);
		nbt.func_74780_a("PosY", posY);
		nbt.func_74780_a("PosZ", posZ);
		nbt.func_74776_a("Yaw", field_70177_z);
		nbt.func_74776_a("Pitch", field_70125_A);
		nbt.func_74778_a("UUID", uniqueId.toString());
		CompoundNBT caps = new CompoundNBT();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet())
			if (entry.getValue() instanceof ICapabilitySerializable)
				caps.func_218657_a(entry.getKey().toString(), ((ICapabilitySerializable) entry.getValue()).serializeNBT());
		nbt.func_218657_a("ForgeCaps", caps);
		func_213281_b(nbt);
		return nbt;
	}

	// Reads what func_189511_e wrote.
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void func_70020_e(CompoundNBT nbt) {
		if (nbt.func_74764_b("UUID"))
			uniqueId = UUID.fromString(nbt.func_74779_i("UUID"));
		func_70012_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"), nbt.func_74760_g("Yaw"), nbt.func_74760_g("Pitch"));
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet()) {
			INBT data = caps.func_74781_a(entry.getKey().toString());
			if (data != null && entry.getValue() instanceof ICapabilitySerializable)
				((ICapabilitySerializable) entry.getValue()).deserializeNBT(data);
		}
		func_70037_a(nbt);
	}

	// registerData: the subclass's data parameters (called by the constructor).
	protected abstract void func_70088_a();

	// readAdditional and writeAdditional: the subclass's own NBT data.
	protected abstract void func_70037_a(CompoundNBT nbt);

	protected abstract void func_213281_b(CompoundNBT nbt);

	// createSpawnPacket: the packet that adds the entity on a client.
	public abstract IPacket<?> func_213297_N();
}
