// Stand-in for the host (Minecraft 1.15.2 / Forge): an event about objects of one type; listeners declared as Event<X> get it only when X is that type.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
