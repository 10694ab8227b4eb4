// Stand-in for the host (Minecraft 1.15.2 / Forge): an enchantment kind, known by name.
package net.minecraft.enchantment;

public class Enchantment {
	private final String name;

	public Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
