// Stand-in for the host (Minecraft 1.15.2 / Forge): food values of an item, built with Food.Builder.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.potion.EffectInstance;

public class Food {
	private final int hunger;
	private final float saturation;
	private final boolean meat;
	private final boolean alwaysEdible;
	private final boolean fastToEat;
	private final List<Pair<EffectInstance, Float>> effects;

	private Food(Food.Builder b) {
		this.hunger = b.hunger;
		this.saturation = b.saturation;
		this.meat = b.meat;
		this.alwaysEdible = b.alwaysEdible;
		this.fastToEat = b.fastToEat;
		// Effects are stored as a read-only copy here, so later builder calls leave a built Food
		// unchanged and adding to func_221464_f() throws, unlike the host, which keeps the
		// builder's own list.
		this.effects = Collections.unmodifiableList(new ArrayList<>(b.effects));
	}

	/** Food points restored. */
	public int getHealing() {
		return hunger;
	}

	/** Saturation modifier. */
	public float getSaturation() {
		return saturation;
	}

	public boolean func_221467_c() {
		return meat;
	}

	public boolean func_221468_d() {
		return alwaysEdible;
	}

	public boolean func_221465_e() {
		return fastToEat;
	}

	public List<Pair<EffectInstance, Float>> func_221464_f() {
		return effects;
	}

	public static class Builder {
		private int hunger;
		private float saturation;
		private boolean meat;
		private boolean alwaysEdible;
		private boolean fastToEat;
		private final List<Pair<EffectInstance, Float>> effects = new ArrayList<>();

		public Food.Builder func_221456_a(int hunger) {
			this.hunger = hunger;
			return this;
		}

		public Food.Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		public Food.Builder func_221451_a() {
			this.meat = true;
			return this;
		}

		public Food.Builder func_221455_b() {
			this.alwaysEdible = true;
			return this;
		}

		public Food.Builder func_221457_c() {
			this.fastToEat = true;
			return this;
		}

		public Food.Builder func_221452_a(EffectInstance effect, float probability) {
			effects.add(Pair.of(effect, probability));
			return this;
		}

		public Food func_221453_d() {
			return new Food(this);
		}
	}
}
