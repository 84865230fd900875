package alnetro.rbp.renderer;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.FallingBlockRenderer;

/**
 * Draws the mod's falling block as a vanilla falling block is drawn: its block state, where the
 * entity is.
 */
public class RBPFallingBlockRenderer extends FallingBlockRenderer {
	/**
	 * Adds nothing to the vanilla renderer. Its class name is what the client reports for the
	 * mod's falling block.
	 */
	public RBPFallingBlockRenderer(EntityRendererManager renderManager) {
		super(renderManager);
	}
}
