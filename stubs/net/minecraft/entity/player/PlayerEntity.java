// Stand-in for the host (Minecraft 1.15.2 / Forge): a player: wake by day, food stats, abilities, experience level, inventory,
// open container, messages, and the exhaustion the host adds: jump 0.05 (sprinting 0.2), attack 0.1, damage the
// source's 0.1 (0 when it bypasses armour), in water 0.01 per block travelled. Exhaustion and the food tick run on the
// server only.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	private static final EntityType<PlayerEntity> TYPE = EntityType.Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_206830_a("player");

	public FoodStats field_71100_bB = new FoodStats();
	public PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public int field_71068_ca;
	public PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
	// Stand-in: every message sent to the player through func_146105_b, oldest first.
	public final List<ITextComponent> receivedMessages = new ArrayList<>();
	private final String name;
	private boolean spectator;

	public PlayerEntity(World world, String name) {
		super(TYPE, world);
		this.name = name;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	// Adds exhaustion to the food stats (server side, and not with field_75102_a).
	public void func_71020_j(float exhaustion) {
		if (!field_71075_bZ.field_75102_a && !field_70170_p.field_72995_K)
			field_71100_bB.func_75113_a(exhaustion);
	}

	// Tick: positions and movement, then on the server the wake of a sleeper by day (Forge's default sleeping time check)
	// and the food stats.
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p.field_72995_K)
			return;
		if (func_70608_bn() && field_70170_p.func_72935_r())
			func_213366_dy();
		field_71100_bB.func_75118_a(this);
	}

	@Override
	public void func_70664_aZ() {
		super.func_70664_aZ();
		func_71020_j(func_70051_ag() ? 0.2F : 0.05F);
	}

	// Attacks the target with the held item: 0.1 exhaustion.
	public void attackTargetEntityWithCurrentItem(Entity target) {
		// Only the exhaustion here; no damage is dealt, unlike the game.
		func_71020_j(0.1F);
	}

	@Override
	protected void damageEntity(DamageSource source, float amount) {
		func_71020_j(source.func_76345_d());
		super.damageEntity(source, amount);
	}

	// Moves; while swimming or in water adds 0.01 exhaustion per block moved.
	@Override
	public void travel(Vec3d move) {
		super.travel(move);
		if (func_203007_ba() || func_70090_H())
			func_71020_j(0.01F * (float) move.func_72433_c());
	}

	public boolean func_70996_bM() {
		return func_110143_aJ() > 0.0F && func_110143_aJ() < func_110138_aP();
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public boolean func_175149_v() {
		// Never set here, so always false; the game checks the game mode.
		return spectator;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// actionBar is ignored here.
		receivedMessages.add(message);
	}

	@Override
	public String func_195047_I_() {
		return name;
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		super.func_213281_b(nbt);
		field_71100_bB.func_75117_b(nbt);
		nbt.func_74768_a("XpLevel", field_71068_ca);
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		super.func_70037_a(nbt);
		field_71100_bB.func_75112_a(nbt);
		field_71068_ca = nbt.func_74762_e("XpLevel");
	}
}
