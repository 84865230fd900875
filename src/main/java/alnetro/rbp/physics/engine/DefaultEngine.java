/*
 * Full physics engine: a block falls when its support tree has no significant path, unless a
 * column check below it finds enough stacked mass to carry it. Fall tests queue movement for a
 * single block or for a whole column, then retest the surrounding blocks. Integrity tests walk the
 * integrity tree and queue fall tests at the ends of unsupported paths and at the ends of the
 * columns those ends touch.
 */
package alnetro.rbp.physics.engine;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import alnetro.rbp.RealisticBlockPhysics;
import alnetro.rbp.physics.BlockDefinition;
import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.physics.build.BlockNode;
import alnetro.rbp.physics.build.BlockPath;
import alnetro.rbp.physics.build.BlockTree;
import alnetro.rbp.physics.builder.BlockIntegrityTreeBuilders;
import alnetro.rbp.physics.builder.BlockSupportTreeBuilders;
import alnetro.rbp.physics.update.BlockMovementUpdate;
import alnetro.rbp.physics.update.BlockPhysicsUpdate;
import alnetro.rbp.physics.update.EnumMovementUpdate;
import alnetro.rbp.physics.update.EnumPhysicsUpdate;
import alnetro.rbp.util.GeneralUtil;
import alnetro.rbp.util.PhysicsUtil;

public class DefaultEngine extends PhysicsEngine 
{
	/**
	 * A state without a block definition gives a null tree, so such blocks never fall here.
	 */
	@Override
	public boolean shouldBlockFall(PhysicsHandler handler, BlockPos pos, BlockState blockState)
	{
		BlockTree tree = BlockSupportTreeBuilders.DEFAULT.buildTree(handler.getWorld(), pos, blockState);
		if(tree != null) { return tree.getSignificantPaths().size() == 0; }
		return false;
	}
	
	/**
	 * Scans the column from pos down to y 0. Each block below must block passage and collide
	 * downward, else the answer is false. Mass is summed over a run of same-definition, surrounded
	 * blocks; a change of definition or an open side resets it. Example: mass 2 and supportMass 3
	 * give sums 0, 2 and then 4 one more step down; 4 is over 3 and 2 is at most 4, so the result
	 * is true.
	 */
	@Override
	public boolean isBlockSupportJoint(World worldIn, BlockPos pos, BlockState blockState)
	{
		BlockDefinition blockDef = RealisticBlockPhysics.getBlockDefinition(worldIn, blockState);
		if(blockDef == null) { return false; }
		// One chunk serves the whole scan because every position shares pos's x and z.
		Chunk chunk = worldIn.func_175726_f(pos);
		int currentMass = 0;
		BlockDefinition currentBlockDef = blockDef;
		for(int i = pos.func_177956_o(); i >= 0; i--)
		{
			BlockPos pillarPos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
			BlockState pillarState = chunk.func_180495_p(pillarPos);
			BlockDefinition pillarBlockDef = RealisticBlockPhysics.getBlockDefinition(worldIn, pillarState);
			if(i == pos.func_177956_o())
			{
				// The starting block itself only has to collide downward; it is not tested for
				// pass-through.
				if(!PhysicsUtil.blockCollisionTest(worldIn, pillarPos, pillarState, Direction.DOWN))
				{
					return false;
				}
			}
			else
			{
				if(PhysicsUtil.canBlockPassThrough(worldIn, pillarPos, pillarState) 
						|| !PhysicsUtil.blockCollisionTest(worldIn, pillarPos, pillarState, Direction.DOWN))
				{
					return false;
				}
			}
			// Reaching a block with no definition, after its collision checks pass, counts as
			// solid ground.
			if(pillarBlockDef == null) { return true; }
			if(pillarBlockDef != currentBlockDef || !isBlockSurrounded(worldIn, pillarPos))
			{
				currentBlockDef = pillarBlockDef;
				currentMass = 0;
			}
			// The check runs before this block's mass is added, so only blocks above it in the run
			// count.
			if(currentMass > pillarBlockDef.getSupportMass() 
					&& blockDef.getMass(blockState) <= currentMass)
			{
				return true;
			}
			currentMass += pillarBlockDef.getMass(pillarState);
		}
		return false;
	}
	
	/**
	 * Only paths that are not significant are handled. For each one the end node is queued, and so
	 * is the top of the column above it when the block above is solid, or else the bottom of the
	 * column below it when the block below is solid.
	 */
	@Override
	public void onBlockIntegrityTest(PhysicsHandler handler, BlockPos pos, BlockState blockState, int priority)
	{
		BlockTree tree = BlockIntegrityTreeBuilders.DEFAULT.buildTree(handler.getWorld(), pos, blockState);
		if(tree != null)
		{
			for(BlockPath path : tree.getAllPaths())
			{
				if(tree.containsSignificantPath(path)) { continue; }
				BlockNode node = path.getEnd();
				if(!PhysicsUtil.canBlockPassThrough(handler.getWorld(), node.getPos().func_177984_a(), 
						handler.getWorld().func_180495_p(node.getPos().func_177984_a()), false))
				{
					BlockPos pillarTop = new BlockPos(node.getPos().func_177958_n(), 
							PhysicsUtil.getTopPillarHeight(handler.getWorld(), node.getPos()), 
							node.getPos().func_177952_p());
					BlockState pillarState = handler.getWorld().func_180495_p(pillarTop);
					if(RealisticBlockPhysics.shouldBlockReceiveNeighbourUpdate(handler.getWorld(), pillarTop, pillarState))
					{
						handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(pillarTop, pillarState, EnumPhysicsUpdate.FALL), priority);
					}
				}
				else if(!PhysicsUtil.canBlockPassThrough(handler.getWorld(), node.getPos().func_177977_b(), 
						handler.getWorld().func_180495_p(node.getPos().func_177977_b()), false))
				{
					BlockPos pillarBottom = new BlockPos(node.getPos().func_177958_n(), 
							PhysicsUtil.getBottomPillarHeight(handler.getWorld(), node.getPos()), 
							node.getPos().func_177952_p());
					BlockState pillarState = handler.getWorld().func_180495_p(pillarBottom);
					if(RealisticBlockPhysics.shouldBlockReceiveNeighbourUpdate(handler.getWorld(), pillarBottom, pillarState))
					{
						handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(pillarBottom, pillarState, EnumPhysicsUpdate.FALL), priority);
					}
				}
				if(RealisticBlockPhysics.shouldBlockReceiveNeighbourUpdate(handler.getWorld(), node.getPos(), node.getBlockState()))
				{
					handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(node.getPos(), node.getBlockState(), EnumPhysicsUpdate.FALL), priority);
				}
			}
		}
	}
	
	/**
	 * A support joint falls alone. Otherwise the block falls alone if the space below is passable
	 * or the block does not collide downward. If not, the column from its bottom up to pos falls
	 * together. Neighbours are retested only for defined blocks.
	 */
	@Override
	public void onBlockFallTest(PhysicsHandler handler, BlockPos pos, BlockState blockState, int priority)
	{
		if(shouldBlockFall(handler, pos, blockState))
		{
			if(!isBlockSupportJoint(handler.getWorld(), pos, blockState))
			{
				if(PhysicsUtil.canBlockPassThrough(handler.getWorld(), pos.func_177977_b())
						|| !PhysicsUtil.blockCollisionTest(handler.getWorld(), pos, blockState, Direction.DOWN))
				{
					handler.queueBlockMovementUpdate(new BlockMovementUpdate(pos, blockState, EnumMovementUpdate.FALL));
				}
				else
				{
					//Make the whole pillar from its bottom up to this block fall together
					Chunk chunk = handler.getWorld().func_175726_f(pos);
					int pillarBottom = PhysicsUtil.getBottomPillarHeight(handler.getWorld(), pos);
					for(int i = pillarBottom; i <= pos.func_177956_o(); i++)
					{
						BlockPos pillarPos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
						BlockState pillarState = chunk.func_180495_p(pillarPos);
						if(RealisticBlockPhysics.shouldBlockReceiveNeighbourUpdate(handler.getWorld(), pillarPos, pillarState))
						{
							handler.queueBlockMovementUpdate(new BlockMovementUpdate(pillarPos, pillarState, EnumMovementUpdate.FALL));
						}
					}
				}
			}
			else 
			{
				handler.queueBlockMovementUpdate(new BlockMovementUpdate(pos, blockState, EnumMovementUpdate.FALL));
			}
			if(RealisticBlockPhysics.getBlockDefinition(handler.getWorld(), blockState) != null)
			{
				this.updateBlockNeighbours(handler, pos, priority);
			}
		}
	}
	
	/**
	 * Needs a non-passable block below and no passable block in any position returned by
	 * getAdjacentBlockNeighbours; the one below is checked first.
	 */
	private final boolean isBlockSurrounded(World worldIn, BlockPos pos)
	{
		BlockPos[] neighbours = GeneralUtil.getAdjacentBlockNeighbours(pos);
		if(PhysicsUtil.canBlockPassThrough(worldIn, pos.func_177977_b())) { return false; }
		for(BlockPos neighbour : neighbours)
		{
			if(PhysicsUtil.canBlockPassThrough(worldIn, neighbour, worldIn.func_180495_p(neighbour))) { return false; }
		}
		return true;
	}
}
