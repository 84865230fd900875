// Stand-in for Minecraft 1.16.5's LivingEntity (SRG names): an entity with health that damage takes.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private float health = 20.0F;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	/** getHealth */
	public float func_110143_aJ() {
		return this.health;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// This stub always takes the damage in full, while Minecraft first applies
		// invulnerability, the hurt cooldown and armour.
		this.health = Math.max(0.0F, this.health - amount);
		return true;
	}
}
