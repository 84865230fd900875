// Stand-in for Minecraft 1.16.5's RegistryKey (SRG names): the key of an entry, such as a dimension,
// in a registry.
package net.minecraft.util;

import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	/** getOrCreateKey */
	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> parent, ResourceLocation location) {
		// Each call makes a new key, unlike Minecraft, which interns keys so that the same
		// registry and location give the same instance.
		return new RegistryKey<T>(parent.location, location);
	}

	/** getOrCreateRootKey */
	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
		return new RegistryKey<Registry<T>>(new ResourceLocation("root"), location);
	}

	/** getLocation */
	public ResourceLocation func_240901_a_() {
		return this.location;
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof RegistryKey && ((RegistryKey<?>) object).registryName.equals(this.registryName)
				&& ((RegistryKey<?>) object).location.equals(this.location);
	}

	@Override
	public int hashCode() {
		return this.registryName.hashCode() * 31 + this.location.hashCode();
	}
}
