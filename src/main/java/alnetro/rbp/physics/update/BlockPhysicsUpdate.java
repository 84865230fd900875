package alnetro.rbp.physics.update;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/**
 * An instance of a {@link BlockUpdate update} which holds extra information
 * which can be used by the physics handler to determine which type of physics to
 * apply.
 */
public class BlockPhysicsUpdate extends BlockUpdate {
    private final EnumPhysicsUpdate type;

    public BlockPhysicsUpdate(BlockPos pos, BlockState blockState, EnumPhysicsUpdate type) {
        super(pos, blockState);
        this.type = type;
    }

    /**
     * Against another BlockPhysicsUpdate the type must match too; against any other BlockUpdate
     * only pos and state are compared.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof BlockUpdate)) {
            return false;
        }

        if (object instanceof BlockPhysicsUpdate) {
            return super.equals(object) && ((BlockPhysicsUpdate) object).getType().equals(this.type);
        }

        return super.equals(object);
    }

    public EnumPhysicsUpdate getType() {
        return type;
    }
}
