// Stand-in for the host (Minecraft 1.15.2 / Forge): an entity's value of one attribute: base value plus modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {
	void func_111128_a(double baseValue);

	AttributeModifier func_111127_a(UUID id);

	void func_111121_a(AttributeModifier modifier);

	void func_188479_b(UUID id);

	double func_111126_e();
}
