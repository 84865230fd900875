// Stand-in for Forge 1.16.5's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** An object's instance @SubscribeEvent methods, or a class's static ones */
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> consumer);

	void unregister(Object object);

	/** Returns true when the event was cancelled */
	boolean post(Event event);
}
