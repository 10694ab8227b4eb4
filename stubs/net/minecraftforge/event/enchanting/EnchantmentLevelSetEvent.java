// Stand-in for the host (Minecraft 1.15.2 / Forge): posted when an enchanting table computes the level of one of its three rows.
package net.minecraftforge.event.enchanting;

import net.minecraftforge.eventbus.api.Event;

public class EnchantmentLevelSetEvent extends Event {
	private final int enchantRow;
	private final int originalLevel;
	private int level;

	public EnchantmentLevelSetEvent(int enchantRow, int level) {
		this.enchantRow = enchantRow;
		this.originalLevel = level;
		this.level = level;
	}

	public int getEnchantRow() {
		return enchantRow;
	}

	public int getOriginalLevel() {
		return originalLevel;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
