/*
 * Older, simpler physics engine using the legacy support and integrity tree builders. A block
 * counts as a support joint whenever the block below it can't be passed through. Integrity tests
 * queue fall tests only at the ends of unsupported paths. Fall tests use the base class behaviour,
 * which moves the single block.
 */
package alnetro.rbp.physics.engine;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import alnetro.rbp.RealisticBlockPhysics;
import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.physics.build.BlockNode;
import alnetro.rbp.physics.build.BlockPath;
import alnetro.rbp.physics.build.BlockTree;
import alnetro.rbp.physics.builder.BlockIntegrityTreeBuilders;
import alnetro.rbp.physics.builder.BlockSupportTreeBuilders;
import alnetro.rbp.physics.update.BlockPhysicsUpdate;
import alnetro.rbp.physics.update.EnumPhysicsUpdate;
import alnetro.rbp.util.PhysicsUtil;

public class LegacyEngine extends PhysicsEngine
{
	@Override
	public boolean shouldBlockFall(PhysicsHandler handler, BlockPos pos, BlockState blockState)
	{
		// Blocks without a definition get a null tree and so never fall.
		BlockTree tree = BlockSupportTreeBuilders.LEGACY.buildTree(handler.getWorld(), pos, blockState);
		if(tree != null) { return tree.getSignificantPaths().size() == 0; }
		return false;
	}
	
	@Override
	public boolean isBlockSupportJoint(World worldIn, BlockPos pos, BlockState blockState)
	{
		return !PhysicsUtil.canBlockPassThrough(worldIn, pos.func_177977_b());
	}
	
	/**
	 * Unlike the default engine, no columns above or below the path end are queued; only each
	 * non-significant path's end node is.
	 */
	@Override
	public void onBlockIntegrityTest(PhysicsHandler handler, BlockPos pos, BlockState blockState, int priority)
	{
		BlockTree tree = BlockIntegrityTreeBuilders.LEGACY.buildTree(handler.getWorld(), pos, blockState);
		if(tree != null)
		{
			for(BlockPath path : tree.getAllPaths())
			{
				if(tree.containsSignificantPath(path)) { continue; }
				BlockNode node = path.getEnd();
				if(RealisticBlockPhysics.shouldBlockReceiveNeighbourUpdate(handler.getWorld(), node.getPos(), node.getBlockState()))
				{
					handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(node.getPos(), node.getBlockState(), EnumPhysicsUpdate.FALL), priority);
				}
			}
		}
	}
}
