// Stand-in for the host (Minecraft 1.15.2 / Forge): an event bus (implemented by net.minecraftforge.eventbus.EventBus).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A Class: its static @SubscribeEvent methods; any other object: its instance @SubscribeEvent methods. */
	void register(Object target);

	/** The event type is read from the listener's class (works for classes, not for lambdas: use the form with the event class). */
	<T extends Event> void addListener(Consumer<T> listener);

	/** Listens for events of the given type; a cancelled event reaches the listener only when receiveCancelled is true. */
	<T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> listener);

	/** Runs the listeners HIGHEST to LOWEST, once the event is canceled only those that receive canceled events; returns whether it is canceled. */
	boolean post(Event event);
}
