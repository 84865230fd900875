/*
 * Forge entity events for falling blocks: a base type holding the entity, a Landed variant that
 * adds nothing, and a Slid variant that also carries the block position from before the slide.
 */
package alnetro.rbp.eventhandler;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.EntityEvent;

public class RBPFallingBlockEvent extends EntityEvent {
	public RBPFallingBlockEvent(Entity entity) {
		super(entity);
	}

	public static final class Landed extends RBPFallingBlockEvent {
		public Landed(Entity entity) {
			super(entity);
		}
	}

	public static final class Slid extends RBPFallingBlockEvent {
		private final BlockPos oldPos;

		public Slid(Entity entity, BlockPos oldPos) {
			super(entity);
			this.oldPos = oldPos;
		}

		public BlockPos getOldPos() {
			return this.oldPos;
		}
	}
}
