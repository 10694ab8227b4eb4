// Stand-in for the host (Minecraft 1.15.2 / Forge): marks a one-parameter method as an event listener for IEventBus.register.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
	/**
	 * Forge also has receiveCanceled.
	 */
	EventPriority priority() default EventPriority.NORMAL;
}
