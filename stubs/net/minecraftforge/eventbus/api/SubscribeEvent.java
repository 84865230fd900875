// Stand-in for Forge 1.16.5's SubscribeEvent: marks the methods that a registered object or class
// listens with; the type of its one parameter is the event it takes.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Forge's annotation also has priority and receiveCanceled.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}
