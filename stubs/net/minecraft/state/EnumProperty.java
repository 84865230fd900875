// Stand-in for Minecraft 1.16.5's EnumProperty (SRG names): a block state property whose values are
// the constants of an enum.
package net.minecraft.state;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	protected EnumProperty(String name) {
		super(name);
	}

	/** create */
	public static <T extends Enum<T>> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
		// The class is ignored and no allowed values are kept, unlike Minecraft's, which takes all
		// of its constants.
		return new EnumProperty<T>(name);
	}
}
