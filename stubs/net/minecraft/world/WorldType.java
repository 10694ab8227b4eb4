// Stand-in for the host (Minecraft 1.15.2 / Forge): world types with ids in a 16-slot table; each type makes the chunk generator of its overworld (IForgeWorldType).
package net.minecraft.world;

import net.minecraftforge.common.extensions.IForgeWorldType;

public class WorldType implements IForgeWorldType {
	public static final WorldType[] field_77139_a = new WorldType[16];
	public static final WorldType field_77137_b = new WorldType("default");
	public static final WorldType field_77138_c = new WorldType("flat");

	static {
		// Fewer vanilla types than Minecraft, so new types get lower ids.
		new WorldType("largeBiomes");
		new WorldType("amplified");
	}

	private final String name;
	private final int id;

	// Takes the first free slot of field_77139_a; its index is the id.
	public WorldType(String name) {
		int slot = 0;
		while (slot < field_77139_a.length && field_77139_a[slot] != null)
			slot++;
		if (slot == field_77139_a.length)
			throw new IllegalStateException("No free world type slot for " + name);
		this.name = name;
		this.id = slot;
		field_77139_a[slot] = this;
	}

	public String func_211888_a() {
		return name;
	}

	public int func_82747_f() {
		return id;
	}

	@Override
	public String toString() {
		return name;
	}
}
