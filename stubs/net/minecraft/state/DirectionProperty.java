// Stand-in for the host (Minecraft 1.15.2 / Forge): a block state property whose values are directions.
package net.minecraft.state;

import net.minecraft.util.Direction;

public class DirectionProperty implements IProperty<Direction> {
	private final String name;

	protected DirectionProperty(String name) {
		this.name = name;
	}

	// Stand-in factory.
	public static DirectionProperty create(String name) {
		return new DirectionProperty(name);
	}

	@Override
	public String toString() {
		return name;
	}
}
