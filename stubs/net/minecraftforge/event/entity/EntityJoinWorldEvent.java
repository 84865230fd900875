// Stand-in for Forge 1.16.5's EntityJoinWorldEvent: posted before an entity is added to a world; a
// cancelled one is not added.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityJoinWorldEvent extends EntityEvent {
	private final World world;

	public EntityJoinWorldEvent(Entity entity, World world) {
		super(entity);
		this.world = world;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	public World getWorld() {
		return this.world;
	}
}
