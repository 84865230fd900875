// Stand-in for Forge 1.16.5's FMLJavaModLoadingContext: gives the mod being constructed its mod bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	/**
	 * One context shared by all threads; Forge keeps it per thread.
	 */
	private static volatile FMLJavaModLoadingContext current;

	private final FMLModContainer container;

	FMLJavaModLoadingContext(FMLModContainer container) {
		this.container = container;
	}

	static void set(FMLJavaModLoadingContext context) {
		current = context;
	}

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return this.container.getEventBus();
	}
}
