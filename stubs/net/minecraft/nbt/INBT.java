// Stand-in for the host (Minecraft 1.15.2 / Forge): an NBT value (here only compounds are separate objects).
package net.minecraft.nbt;

public interface INBT {
	// Type id: 10 for a compound.
	byte func_74732_a();

	INBT func_74737_b();
}
