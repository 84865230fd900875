package alnetro.rbp.physics.update;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/**
 * This class represents an update to a block.
 * 
 * <p>
 * The {@link #pos position} and {@link #blockState block state} of the block
 * which should be updated are given when this class is instantiated.
 * The {@link #timeCreated time created} is also recorded when this class is
 * instantiated.
 * 
 */
public class BlockUpdate {

    /**
     * Wall-clock milliseconds at construction; never used by equals.
     */
    protected final long timeCreated;
    protected final BlockPos pos;
    protected final BlockState blockState;

    public BlockUpdate(BlockPos pos, BlockState blockState) {
        this.pos = pos;
        this.blockState = blockState;
        this.timeCreated = System.currentTimeMillis();
    }

    /**
     * Equality is pos plus state only, which is what the queue's contains and remove rely on; null
     * gives false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof BlockUpdate)) {
            return false;
        }

        return ((BlockUpdate) object).getPos().equals(this.pos) && ((BlockUpdate) object).getBlockState().equals(this.blockState);
    }

    public final BlockPos getPos() {
        return pos;
    }

    public final BlockState getBlockState() {
        return blockState;
    }

    public final long getTimeCreated() {
        return timeCreated;
    }
}
