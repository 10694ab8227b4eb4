// Stand-in for the host (Minecraft 1.15.2 / Forge): a status effect kind, known by name.
package net.minecraft.potion;

public class Effect {
	private final String name;

	public Effect(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
