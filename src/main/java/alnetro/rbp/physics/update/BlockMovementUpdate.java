package alnetro.rbp.physics.update;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/**
 * An instance of a {@link BlockUpdate update} which holds extra information
 * which can be used by the physics handler to determine which type of movement
 * to apply.
 */
public class BlockMovementUpdate extends BlockUpdate {
    private final EnumMovementUpdate type;

    private final double motionX;
    private final double motionY;
    private final double motionZ;

    /**
     * Shorthand for zero motion on all three axes.
     */
    public BlockMovementUpdate(BlockPos pos, BlockState blockState, EnumMovementUpdate type) {
        this(pos, blockState, type, 0, 0, 0);
    }

    /**
     * Type and motion are not part of equals, so two movement updates with the same pos and state
     * compare equal even with different types.
     */
    public BlockMovementUpdate(BlockPos pos, BlockState blockState, EnumMovementUpdate type, double motionX, double motionY, double motionZ) {
        super(pos, blockState);
        this.type = type;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public EnumMovementUpdate getType() {
        return type;
    }

    public double getMotionX() {
        return motionX;
    }

    public double getMotionY() {
        return motionY;
    }

    public double getMotionZ() {
        return motionZ;
    }
}
