/*
 * Defines two Forge event types that each carry an EntityFallingRBPBlock, one for a landed block
 * and one for a destroyed block, so handlers on the event bus can read the entity through
 * getFallingBlock. Neither event holds any other state.
 */
package alnetro.rbp.events;

import net.minecraftforge.fml.common.eventhandler.Event;

import alnetro.rbp.entities.EntityFallingRBPBlock;

public class RBPFallingBlockEvent {
    /*
     * Fired when a falling block entity landed.
     */
    public static final class LandedEvent extends Event {
        
        /**
         * Set once by the constructor, with no null check on the given reference.
         */
        private final EntityFallingRBPBlock fallingBlock;

        public LandedEvent(EntityFallingRBPBlock fallingBlock) {
            this.fallingBlock = fallingBlock;
        }

        public EntityFallingRBPBlock getFallingBlock() {
            return fallingBlock;
        }
    }

    /*
     * Fired when a falling block entity died.
     */
    public static final class DestroyedEvent extends Event { 
        
        private final EntityFallingRBPBlock fallingBlock;

        public DestroyedEvent(EntityFallingRBPBlock fallingBlock) {
            this.fallingBlock = fallingBlock;
        }

        public EntityFallingRBPBlock getFallingBlock() {
            return fallingBlock;
        }
    }
}
