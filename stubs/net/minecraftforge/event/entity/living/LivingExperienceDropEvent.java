// Stand-in for the host (Minecraft 1.15.2 / Forge): posted with the experience a dying entity drops; listeners may change it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingExperienceDropEvent extends LivingEvent {
	private final PlayerEntity attackingPlayer;
	/**
	 * Forge also keeps the original experience; this stub does not.
	 */
	private int droppedExperience;

	public LivingExperienceDropEvent(LivingEntity entity, PlayerEntity attackingPlayer, int experience) {
		super(entity);
		this.attackingPlayer = attackingPlayer;
		this.droppedExperience = experience;
	}

	public PlayerEntity getAttackingPlayer() {
		return attackingPlayer;
	}

	public int getDroppedExperience() {
		return droppedExperience;
	}

	public void setDroppedExperience(int experience) {
		this.droppedExperience = experience;
	}
}
