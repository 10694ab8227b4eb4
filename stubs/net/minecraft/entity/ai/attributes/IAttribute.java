// Stand-in for the host (Minecraft 1.15.2 / Forge): an attribute kind (name, default value, value range).
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	double func_111110_b();

	// Clamps a computed value into the attribute's range.
	double func_111109_a(double value);
}
