// Stand-in for Forge 1.16.5's RegistryObject: the entry a DeferredRegister made under a name, once made.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private volatile T value;

	public RegistryObject(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public T get() {
		if (this.value == null) {
			throw new NullPointerException("Registry Object not present: " + this.name);
		}
		return this.value;
	}

	public boolean isPresent() {
		return this.value != null;
	}

	public ResourceLocation getId() {
		return this.name;
	}

	/**
	 * Takes the value itself; Forge's updateReference looks the value up in a registry.
	 */
	public void updateReference(T value) {
		this.value = value;
	}
}
