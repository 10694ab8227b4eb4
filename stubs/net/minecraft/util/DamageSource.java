// Stand-in for the host (Minecraft 1.15.2 / Forge): a kind of damage, the entity behind it, and the exhaustion it
// costs the victim (0.1, or 0 when it bypasses armour).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource("generic", null, false);
	public static final DamageSource field_76366_f = new DamageSource("starve", null, true);
	private final String type;
	private final Entity trueSource;
	private final boolean bypassesArmor;

	public DamageSource(String type, Entity trueSource, boolean bypassesArmor) {
		this.type = type;
		this.trueSource = trueSource;
		this.bypassesArmor = bypassesArmor;
	}

	// Damage dealt by an entity (a player or a mob).
	public static DamageSource func_76358_a(Entity attacker) {
		return new DamageSource("mob", attacker, false);
	}

	public Entity func_76346_g() {
		return trueSource;
	}

	public float func_76345_d() {
		return bypassesArmor ? 0.0F : 0.1F;
	}

	@Override
	public String toString() {
		return type;
	}
}
