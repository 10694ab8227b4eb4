// Stand-in for the host (Minecraft 1.15.2 / Forge): an effect with its duration (ticks) and amplifier.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;
	private final int duration;
	private final int amplifier;

	public EffectInstance(Effect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public EffectInstance(EffectInstance other) {
		this(other.effect, other.duration, other.amplifier);
	}
}
