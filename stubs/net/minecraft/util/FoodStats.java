// Stand-in for the host (Minecraft 1.15.2 / Forge): a player's hunger: food level, saturation, exhaustion and the
// regeneration timer, with the vanilla-like tick and the NBT keys foodLevel/foodTickTimer/foodSaturationLevel/foodExhaustionLevel.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;

public class FoodStats {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustionLevel;
	private int foodTimer;

	// Adds food (capped at 20) and saturation foodLevelIn * modifier * 2 (capped at the food level).
	public void func_75122_a(int foodLevelIn, float saturationModifier) {
		this.foodLevel = Math.min(foodLevelIn + this.foodLevel, 20);
		this.saturationLevel = Math.min(this.saturationLevel + foodLevelIn * saturationModifier * 2.0F, this.foodLevel);
	}

	// Per tick: every 4 exhaustion spends one saturation, else one food (never on peaceful); with natural
	// regeneration, food 18 or more and missing health, heals 1 every 80 ticks for 6 exhaustion.
	public void func_75118_a(PlayerEntity player) {
		if (this.exhaustionLevel > 4.0F) {
			this.exhaustionLevel -= 4.0F;
			if (this.saturationLevel > 0.0F)
				this.saturationLevel = Math.max(this.saturationLevel - 1.0F, 0.0F);
			else if (player.field_70170_p.func_175659_aa() != Difficulty.PEACEFUL)
				this.foodLevel = Math.max(this.foodLevel - 1, 0);
		}
		// Unlike the game, there is no fast healing from saturation at food 20 and no starvation
		// damage at food 0.
		if (player.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223606_i) && this.foodLevel >= 18 && player.func_70996_bM()) {
			if (++this.foodTimer >= 80) {
				player.func_70691_i(1.0F);
				this.exhaustionLevel = Math.min(this.exhaustionLevel + 6.0F, 40.0F);
				this.foodTimer = 0;
			}
		} else {
			this.foodTimer = 0;
		}
	}

	public void func_75112_a(CompoundNBT nbt) {
		if (nbt.func_150297_b("foodLevel", 99)) {
			this.foodLevel = nbt.func_74762_e("foodLevel");
			this.foodTimer = nbt.func_74762_e("foodTickTimer");
			this.saturationLevel = nbt.func_74760_g("foodSaturationLevel");
			this.exhaustionLevel = nbt.func_74760_g("foodExhaustionLevel");
		}
	}

	public void func_75117_b(CompoundNBT nbt) {
		nbt.func_74768_a("foodLevel", this.foodLevel);
		nbt.func_74768_a("foodTickTimer", this.foodTimer);
		nbt.func_74776_a("foodSaturationLevel", this.saturationLevel);
		nbt.func_74776_a("foodExhaustionLevel", this.exhaustionLevel);
	}

	public int func_75116_a() {
		return this.foodLevel;
	}

	// Adds exhaustion, capped at 40.
	public void func_75113_a(float exhaustion) {
		this.exhaustionLevel = Math.min(this.exhaustionLevel + exhaustion, 40.0F);
	}

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
