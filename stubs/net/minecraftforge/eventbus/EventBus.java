// Stand-in for the host (Minecraft 1.15.2 / Forge): the working event bus: @SubscribeEvent methods (invoked by reflection) and consumers, run in priority order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Unlike Forge's bus, this stub has no unregister and no addGenericListener.
 */
public class EventBus implements IEventBus {
	private static final class Listener {
		final EventPriority priority;
		final Class<?> type;
		final Class<?> generic; // for GenericEvents: the required getGenericType(), or null
		final boolean receiveCancelled;
		final Consumer<Event> handler;

		Listener(EventPriority priority, boolean receiveCancelled, Class<?> type, Class<?> generic, Consumer<Event> handler) {
			this.priority = priority;
			this.receiveCancelled = receiveCancelled;
			this.type = type;
			this.generic = generic;
			this.handler = handler;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Object receiver = statics ? null : target;
		for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
				if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics)
					continue;
				Class<?>[] params = method.getParameterTypes();
				if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
					throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take exactly one Event");
				method.setAccessible(true);
				// Always false here, because this stub's SubscribeEvent has no receiveCanceled
				// attribute, unlike Forge's, which honors it.
				add(subscribe.priority(), false, params[0], genericFilter(params[0], method.getGenericParameterTypes()[0]), event -> invoke(method, receiver, event));
			}
		}
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> listener) {
		// Only a class that implements Consumer<Event type> yields its type here, so a lambda
		// throws, whereas Forge also resolves lambda event types.
		for (Type type : listener.getClass().getGenericInterfaces()) {
			if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Consumer.class) {
				Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
				Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
				if (raw instanceof Class) {
					add(EventPriority.NORMAL, false, (Class<?>) raw, genericFilter((Class<?>) raw, arg), cast(listener));
					return;
				}
			}
		}
		throw new IllegalArgumentException("Cannot find the event type of " + listener + "; use addListener(EventPriority, boolean, Class, Consumer)");
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> listener) {
		add(priority, receiveCancelled, eventType, null, cast(listener));
	}

	@Override
	public boolean post(Event event) {
		Listener[] all;
		synchronized (listeners) {
			all = listeners.toArray(new Listener[0]);
		}
		for (Listener listener : all) {
			if (event.isCanceled() && !listener.receiveCancelled)
				continue;
			if (!listener.type.isInstance(event))
				continue;
			if (listener.generic != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != listener.generic))
				continue;
			listener.handler.accept(event);
		}
		return event.isCanceled();
	}

	private void add(EventPriority priority, boolean receiveCancelled, Class<?> type, Class<?> generic, Consumer<Event> handler) {
		synchronized (listeners) {
			int index = 0;
			while (index < listeners.size() && listeners.get(index).priority.ordinal() <= priority.ordinal())
				index++;
			listeners.add(index, new Listener(priority, receiveCancelled, type, generic, handler));
		}
	}

	/** For a GenericEvent parameter written as Event<X>: the raw class of X; otherwise (raw type, wildcard) null. */
	private static Class<?> genericFilter(Class<?> raw, Type type) {
		if (!GenericEvent.class.isAssignableFrom(raw) || !(type instanceof ParameterizedType))
			return null;
		Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
		if (arg instanceof ParameterizedType)
			arg = ((ParameterizedType) arg).getRawType();
		return arg instanceof Class ? (Class<?>) arg : null;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Event> Consumer<Event> cast(Consumer<T> listener) {
		return event -> listener.accept((T) event);
	}

	private static void invoke(Method method, Object receiver, Event event) {
		try {
			method.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
