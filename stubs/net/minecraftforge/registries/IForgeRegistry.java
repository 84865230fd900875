// Stand-in for Forge 1.16.5's IForgeRegistry: entries kept by registry name.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> {
	void register(V value);

	/** Null for a name that nothing is registered under */
	V getValue(ResourceLocation key);

	Set<ResourceLocation> getKeys();
}
