package alnetro.rbp.physics.engine;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import alnetro.rbp.RealisticBlockPhysics;
import alnetro.rbp.physics.BlockDefinition;
import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.physics.build.BlockTree;
import alnetro.rbp.physics.builder.BlockSupportTreeBuilders;
import alnetro.rbp.physics.update.BlockMovementUpdate;
import alnetro.rbp.physics.update.EnumMovementUpdate;
import alnetro.rbp.util.PhysicsUtil;

/**
 * A simple engine which decides whether a block falls by building a support
 * tree for it and checking for significant support paths.
 */
public class SimpleEngine extends PhysicsEngine {

    /**
     * Falls only when a tree was built and it has no significant support paths; a null tree means
     * the block stays put.
     */
    @Override
    public boolean shouldBlockFall(PhysicsHandler handler, BlockPos pos, BlockState blockState) {
        BlockTree blockTree = BlockSupportTreeBuilders.SIMPLE.buildTree(handler.getWorld(), pos, blockState);

        if (blockTree != null) {
            return blockTree.getSignificantPaths().size() == 0;
        }

        return false;
    }

    @Override
    public boolean isBlockSupportJoint(World worldIn, BlockPos pos, BlockState blockState) {
        BlockDefinition blockDef = RealisticBlockPhysics.getBlockDefinition(worldIn, blockState);
        if (blockDef == null)
            return false;

        // Walks from the height below pos down to 0, so positions under 0 are never checked.
        for (int i = pos.func_177956_o() - 1; i >= 0; i--) {
            BlockPos pillarPos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
            BlockState pillarState = worldIn.func_180495_p(pillarPos);
            BlockDefinition pillarBlockDef = RealisticBlockPhysics.getBlockDefinition(worldIn, pillarState);

            // Hitting a pass-through block first means nothing solid under pos, so it is not a
            // joint.
            if (PhysicsUtil.canBlockPassThrough(worldIn, pillarPos, pillarState))
                return false;

            // The first solid block without a definition ends the scan as a joint; blocks that do
            // have a definition are skipped and the scan goes on.
            if (pillarBlockDef == null)
                return true;
        }

        // Reached only if every position down to 0 was solid and had a definition.
        return false;
    }

    @Override
    public void onBlockFallTest(PhysicsHandler handler, BlockPos pos, BlockState blockState, int priority) {
        if (shouldBlockFall(handler, pos, blockState)) {
            // When the block below pos cannot be passed through, the FALL targets the pillar
            // bottom at the getBottomPillarHeight height, using the state currently there, not
            // pos.
            if (!PhysicsUtil.canBlockPassThrough(handler.getWorld(), pos.func_177977_b())) {
                BlockPos pillarBottom = new BlockPos(pos.func_177958_n(), PhysicsUtil.getBottomPillarHeight(handler.getWorld(), pos), pos.func_177952_p());
                handler.queueBlockMovementUpdate(new BlockMovementUpdate(pillarBottom, handler.getWorld().func_180495_p(pillarBottom), EnumMovementUpdate.FALL));
            }
            else {
                handler.queueBlockMovementUpdate(new BlockMovementUpdate(pos, blockState, EnumMovementUpdate.FALL));
            }

            // Neighbours are re-tested at the same priority only for blocks that have a
            // definition.
            if (RealisticBlockPhysics.getBlockDefinition(handler.getWorld(), blockState) != null)
                updateBlockNeighbours(handler, pos, priority);
        }
    }
}
