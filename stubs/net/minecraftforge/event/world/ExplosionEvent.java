// Stand-in for Forge 1.16.5's ExplosionEvent: Detonate is posted once an explosion knows the blocks it
// destroys, before they are destroyed.
package net.minecraftforge.event.world;

import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
	private final World world;
	private final Explosion explosion;

	public ExplosionEvent(World world, Explosion explosion) {
		this.world = world;
		this.explosion = explosion;
	}

	public World getWorld() {
		return this.world;
	}

	public Explosion getExplosion() {
		return this.explosion;
	}

	public static class Detonate extends ExplosionEvent {
		/**
		 * Forge's Detonate also takes and returns the list of entities hit; this one holds no
		 * entities.
		 */
		public Detonate(World world, Explosion explosion) {
			super(world, explosion);
		}
	}
}
