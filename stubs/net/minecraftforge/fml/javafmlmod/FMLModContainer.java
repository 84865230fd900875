// Stand-in for Forge 1.16.5's FMLModContainer: holds one mod's event bus and constructs its @Mod class
// with that bus in the loading context.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLModContainer {
	private final IEventBus eventBus = new EventBus();

	public FMLModContainer(Class<?> modClass) throws ReflectiveOperationException {
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(this));
		modClass.getConstructor().newInstance();
	}

	public IEventBus getEventBus() {
		return this.eventBus;
	}
}
