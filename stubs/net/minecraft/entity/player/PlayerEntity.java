// Stand-in for Minecraft 1.16.5's PlayerEntity: a player standing where it is put.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	/**
	 * Minecraft's constructor also takes a position, a yaw and a game profile.
	 */
	public PlayerEntity(World world) {
		super(EntityType.field_200729_aH, world);
	}
}
