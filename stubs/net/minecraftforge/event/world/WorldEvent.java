// Stand-in for Forge 1.16.5's WorldEvent: an event about a world.
package net.minecraftforge.event.world;

import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {
	private final IWorld world;

	public WorldEvent(IWorld world) {
		this.world = world;
	}

	public IWorld getWorld() {
		return this.world;
	}

	/** Posted when a world is unloaded */
	public static class Unload extends WorldEvent {
		public Unload(IWorld world) {
			super(world);
		}
	}
}
