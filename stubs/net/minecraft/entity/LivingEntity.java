// Stand-in for the host (Minecraft 1.15.2 / Forge): a living entity: health (max 20), attributes (movement speed with
// the vanilla sprint modifier, Forge swim speed), damage, jump, travel, sleeping in a bed, swim animation.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SSpawnObjectPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	public static final IAttribute SWIM_SPEED = new RangedAttribute(null, "forge.swimSpeed", 1.0D, 0.0D, 1024.0D);
	private static final UUID SPRINTING_SPEED_BOOST_ID = UUID.fromString("662A6B8D-DA3E-4C1C-8813-96EA6097278D");

	public float swimAnimation;
	public float lastSwimAnimation;
	// Stand-in: the move that each tick passes to travel (zero: no move).
	public Vec3d moveInput = Vec3d.field_186680_a;
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
	private float health;
	private BlockPos bedPosition;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
		func_110147_ax();
		this.health = func_110138_aP();
	}

	// Registers the attributes this entity has.
	protected void func_110147_ax() {
		// The game also registers max health, armour and more; here func_110148_a gives null for
		// those.
		registerAttribute(SharedMonsterAttributes.field_111263_d);
		registerAttribute(SWIM_SPEED);
	}

	// Stand-in: adds an attribute instance at its default value.
	protected IAttributeInstance registerAttribute(IAttribute attribute) {
		IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		attributes.put(attribute, instance);
		return instance;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.get(attribute);
	}

	// Sprinting adds the vanilla +30% movement speed modifier (multiply total); not sprinting removes it.
	@Override
	public void func_70031_b(boolean sprinting) {
		super.func_70031_b(sprinting);
		IAttributeInstance speed = func_110148_a(SharedMonsterAttributes.field_111263_d);
		if (speed == null)
			return;
		speed.func_188479_b(SPRINTING_SPEED_BOOST_ID);
		if (sprinting)
			speed.func_111121_a(new AttributeModifier(SPRINTING_SPEED_BOOST_ID, "Sprinting speed boost", 0.30000001192092896D, AttributeModifier.Operation.MULTIPLY_TOTAL));
	}

	// Tick: on the server a sleeper whose bed position holds no bed (Block.isBed) wakes; then previous positions, swim
	// animation, and travel by moveInput.
	@Override
	public void func_70071_h_() {
		if (!field_70170_p.field_72995_K && bedPosition != null) {
			BlockState bed = field_70170_p.func_180495_p(bedPosition);
			if (!bed.func_177230_c().isBed(bed, field_70170_p, bedPosition, this))
				func_213366_dy();
		}
		super.func_70071_h_();
		lastSwimAnimation = swimAnimation;
		swimAnimation = func_203007_ba() ? Math.min(1.0F, swimAnimation + 0.09F) : Math.max(0.0F, swimAnimation - 0.09F);
		if (moveInput.func_72433_c() > 0.0D)
			travel(moveInput);
	}

	// Moves by the vector.
	public void travel(Vec3d move) {
		// No collision, gravity or friction here, unlike the game.
		func_70107_b(func_226277_ct_() + move.field_72450_a, func_226278_cu_() + move.field_72448_b, func_226281_cx_() + move.field_72449_c);
	}

	// Jump: upward motion 0.42 (plus 0.2 forward when sprinting), then LivingJumpEvent.
	public void func_70664_aZ() {
		Vec3d motion = func_213322_ci();
		double x = motion.field_72450_a, z = motion.field_72449_c;
		if (func_70051_ag()) {
			double yaw = field_70177_z * (Math.PI / 180.0D);
			x -= Math.sin(yaw) * 0.2D;
			z += Math.cos(yaw) * 0.2D;
		}
		func_213293_j(x, 0.42D, z);
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		// Fixed here; the game reads the max health attribute.
		return 20.0F;
	}

	public void func_70691_i(float amount) {
		if (health > 0.0F)
			func_70606_j(health + amount);
	}

	// attackEntityFrom: damages a living entity by the amount.
	public boolean func_70097_a(DamageSource source, float amount) {
		if (amount <= 0.0F || health <= 0.0F)
			return false;
		damageEntity(source, amount);
		return true;
	}

	protected void damageEntity(DamageSource source, float amount) {
		func_70606_j(health - amount);
	}

	public java.util.Random func_70681_au() {
		return field_70146_Z;
	}

	public ItemStack func_184614_ca() {
		// Always empty here; the game returns the main-hand stack.
		return ItemStack.field_190927_a;
	}

	// startSleeping: in the bed at pos, pose SLEEPING, placed on the bed.
	public void func_213342_e(BlockPos pos) {
		bedPosition = pos;
		setPose(Pose.SLEEPING);
		func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.6875D, pos.func_177952_p() + 0.5D);
		func_213293_j(0.0D, 0.0D, 0.0D);
	}

	// wakeUp: leaves the bed, pose STANDING.
	public void func_213366_dy() {
		bedPosition = null;
		setPose(Pose.STANDING);
	}

	public boolean func_70608_bn() {
		return bedPosition != null;
	}

	public Optional<BlockPos> func_213374_dv() {
		return Optional.ofNullable(bedPosition);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		func_70606_j(nbt.func_74760_g("Health"));
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		nbt.func_74776_a("Health", health);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return new SSpawnObjectPacket(this);
	}
}
