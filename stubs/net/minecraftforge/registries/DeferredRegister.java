// Stand-in for Forge 1.16.5's DeferredRegister: entries named up front and made when the registry
// event for their registry fires on the mod bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends ForgeRegistryEntry<T>> {
	private final IForgeRegistry<T> type;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<RegistryObject<T>, Supplier<? extends T>>();

	private DeferredRegister(IForgeRegistry<T> type, String modid) {
		this.type = type;
		this.modid = modid;
	}

	public static <B extends ForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> type, String modid) {
		return new DeferredRegister<B>(type, modid);
	}

	/**
	 * A name given twice, or an entry added after the registry event has fired, is accepted here
	 * without error; Forge throws in both cases.
	 */
	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> registryObject = new RegistryObject<I>(new ResourceLocation(this.modid, name));
		this.entries.put((RegistryObject<T>) registryObject, supplier);
		return registryObject;
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	public void addEntries(RegistryEvent.Register<?> event) {
		if (event.getRegistry() != this.type) {
			return;
		}
		for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> entry : this.entries.entrySet()) {
			T value = entry.getValue().get().setRegistryName(entry.getKey().getId());
			this.type.register(value);
			entry.getKey().updateReference(value);
		}
	}
}
