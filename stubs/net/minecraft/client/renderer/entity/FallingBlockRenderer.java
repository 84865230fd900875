// Stand-in for Minecraft 1.16.5's FallingBlockRenderer: in the game it draws a falling block entity's
// block state (FallingBlockEntity.func_195056_l) where the entity is; the stand-in draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.item.FallingBlockEntity;

public class FallingBlockRenderer extends EntityRenderer<FallingBlockEntity> {
	public FallingBlockRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn);
		this.field_76989_e = 0.5F;
	}
}
