// Stand-in for the host (Minecraft 1.15.2 / Forge): an event bus (implemented by net.minecraftforge.eventbus.EventBus).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A Class: its static @SubscribeEvent methods; any other object: its instance @SubscribeEvent methods. */
	void register(Object target);

	/** The event type is read from the listener's class (works for classes, not for lambdas: use the 2-arg form). */
	<T extends Event> void addListener(Consumer<T> listener);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

	/** Runs the listeners HIGHEST to LOWEST, stopping once the event is canceled; returns whether it is canceled. */
	boolean post(Event event);
}
