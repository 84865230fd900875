// Stand-in for Forge 1.16.5's ForgeRegistry: entries in registration order. A name registered again
// takes the new entry.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = Collections.synchronizedMap(new LinkedHashMap<ResourceLocation, V>());

	@Override
	public void register(V value) {
		// An entry with a null registry name is stored under a null key here, whereas Forge
		// throws.
		this.entries.put(value.getRegistryName(), value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return this.entries.get(key);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		synchronized (this.entries) {
			return Collections.unmodifiableSet(new LinkedHashSet<ResourceLocation>(this.entries.keySet()));
		}
	}
}
