// Stand-in for Minecraft 1.16.5's ResourceLocation (SRG names): a "namespace:path" id.
package net.minecraft.util;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	/**
	 * Unlike Minecraft, which throws on characters it does not allow, this stub checks no
	 * characters.
	 */
	public ResourceLocation(String id) {
		int colon = id.indexOf(':');
		this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		this.path = colon < 0 ? id : id.substring(colon + 1);
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	/** getPath */
	public String func_110623_a() {
		return this.path;
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof ResourceLocation && object.toString().equals(this.toString());
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
