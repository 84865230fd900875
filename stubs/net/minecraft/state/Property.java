// Stand-in for Minecraft 1.16.5's Property: a named property of a block state.
package net.minecraft.state;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Gives only the name, unlike Minecraft's, which also lists the class and the values.
		return this.name;
	}
}
