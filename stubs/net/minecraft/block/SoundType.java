// Stand-in for Minecraft 1.16.5's SoundType (SRG names): the sound a block makes when placed.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
	/** STONE */
	public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, new SoundEvent(new ResourceLocation("block.stone.place")));

	private final float volume;
	private final float pitch;
	private final SoundEvent placeSound;

	public SoundType(float volume, float pitch, SoundEvent placeSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.placeSound = placeSound;
	}

	/** getVolume */
	public float func_185843_a() {
		return this.volume;
	}

	/** getPitch */
	public float func_185847_b() {
		return this.pitch;
	}

	/** getPlaceSound */
	public SoundEvent func_185841_e() {
		return this.placeSound;
	}
}
