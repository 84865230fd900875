// Stand-in for Forge 1.16.5's EventBus: hands each posted event to the listeners of its type or of a
// type it extends, in the order they were added, and stops once the event is cancelled.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

	private static final class Listener {
		final Object owner;
		final Class<?> eventType;
		final Consumer<Event> consumer;

		Listener(Object owner, Class<?> eventType, Consumer<Event> consumer) {
			this.owner = owner;
			this.eventType = eventType;
			this.consumer = consumer;
		}
	}

	@Override
	public void register(Object target) {
		for (Listener listener : this.listeners) {
			if (listener.owner == target) {
				return;
			}
		}
		boolean isClass = target instanceof Class;
		Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
		for (Method method : clazz.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass
					&& method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				Object instance = isClass ? null : target;
				this.listeners.add(new Listener(target, method.getParameterTypes()[0], event -> invoke(method, instance, event)));
			}
		}
	}

	private static void invoke(Method method, Object instance, Event event) {
		try {
			method.invoke(instance, event);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The event type of a method reference is not known until it is called: an event of another type
	 * fails the reference's own cast, which is thrown from no frame but this bus's.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		this.listeners.add(new Listener(consumer, null, (Consumer<Event>) consumer));
	}

	@Override
	public void unregister(Object object) {
		this.listeners.removeIf(listener -> listener.owner == object);
	}

	@Override
	public boolean post(Event event) {
		// Stops at the first cancel, in the order listeners were added; Forge orders them by
		// priority and still calls those that receive cancelled events.
		for (Listener listener : this.listeners) {
			if (event.isCanceled()) {
				break;
			}
			if (listener.eventType == null) {
				try {
					listener.consumer.accept(event);
				} catch (ClassCastException e) {
					StackTraceElement[] trace = e.getStackTrace();
					if (trace.length > 0 && !trace[0].getClassName().equals(EventBus.class.getName()) && !trace[0].getClassName().contains("$$Lambda")) {
						throw e;
					}
				}
			} else if (listener.eventType.isInstance(event)) {
				listener.consumer.accept(event);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
