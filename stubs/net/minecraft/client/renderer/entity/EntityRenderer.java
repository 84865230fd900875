// Stand-in for Minecraft 1.16.5's EntityRenderer (SRG names): nothing is drawn in the stand-in, a
// renderer only keeps its manager and shadow size.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	/** renderManager */
	protected final EntityRendererManager field_76990_c;
	/** shadowSize */
	protected float field_76989_e;

	protected EntityRenderer(EntityRendererManager renderManager) {
		this.field_76990_c = renderManager;
	}
}
