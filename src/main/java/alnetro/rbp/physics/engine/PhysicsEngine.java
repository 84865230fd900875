/*
 * Base for physics engines, turning world events such as placing, breaking, interacting,
 * explosions, neighbour changes and falls into physics or movement updates queued on a
 * PhysicsHandler. Subclasses supply the fall and support-joint rules and may override any hook.
 * Fall-test updates are queued with small integer priorities, 0, 1 or 2, chosen per event. A fall
 * test that moves a block also queues fall tests on the blocks around it through
 * updateBlockNeighbours, so changes spread outward through later queued work.
 */
package alnetro.rbp.physics.engine;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import alnetro.rbp.RealisticBlockPhysics;
import alnetro.rbp.chunk.ChunkData;
import alnetro.rbp.physics.BlockDefinition;
import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.physics.update.BlockMovementUpdate;
import alnetro.rbp.physics.update.BlockPhysicsUpdate;
import alnetro.rbp.physics.update.EnumMovementUpdate;
import alnetro.rbp.physics.update.EnumPhysicsUpdate;
import alnetro.rbp.util.GeneralUtil;
import alnetro.rbp.util.MathUtil;
import alnetro.rbp.util.PhysicsUtil;

public abstract class PhysicsEngine
{
	public abstract boolean shouldBlockFall(PhysicsHandler handler, BlockPos pos, BlockState blockState);
	public abstract boolean isBlockSupportJoint(World worldIn, BlockPos pos, BlockState blockState);

	/**
	 * Blocks without a definition are ignored. Defined blocks either slide or get a fall test at
	 * priority 2.
	 */
	public void onBlockPlace(PhysicsHandler handler, BlockPos pos, BlockState blockState)
	{
		BlockDefinition blockDef = RealisticBlockPhysics.getBlockDefinition(handler.getWorld(), blockState);
		if(blockDef != null)
		{
			// When the block slides, its placed position is set to air. The slide target gets the
			// block and a falling block, and no fall test runs.
			BlockPos slideResult = PhysicsUtil.getRandomBlockSlidePos(handler.getWorld(), pos, blockDef.getSlideChanceOnPlaced());
			if(slideResult != null)
			{
				handler.getWorld().func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				handler.getWorld().func_175656_a(slideResult, blockState);
				RealisticBlockPhysics.summonFallingBlock(handler.getWorld(), slideResult, blockState);
			}
			else
			{
				onBlockFallTest(handler, pos, blockState, 2);
			}
		}
	}
	
	/**
	 * The broken block itself is not tested; only the positions around it are, at priority 1.
	 */
	public void onBlockBreak(PhysicsHandler handler, BlockPos pos, BlockState blockState)
	{
		this.updateBlockNeighbours(handler, pos, 1);
	}
	
	/**
	 * Only the block directly above the interacted position is retested.
	 */
	public void onPlayerInteract(PhysicsHandler handler, BlockPos pos, BlockState blockState)
	{
		BlockState upBlockState = handler.getWorld().func_180495_p(pos.func_177984_a());
		if(RealisticBlockPhysics.shouldBlockReceiveNeighbourUpdate(handler.getWorld(), pos.func_177984_a(), upBlockState))
		{
			handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(pos.func_177984_a(), upBlockState, EnumPhysicsUpdate.FALL), 2);
		}
	}
	
	/**
	 * For each destroyed position, neighbours at or above the explosion's height that were not
	 * destroyed themselves get a fall test, so blocks left hanging are checked.
	 */
	public void onExplosionDetonate(PhysicsHandler handler, BlockPos pos, Explosion explosion)
	{
		for(BlockPos affectedBlock : explosion.func_180343_e())
		{
			BlockPos[] neighbours = GeneralUtil.getAdjacentBlockNeighbours(affectedBlock);
			for(BlockPos neighbour : neighbours)
			{
				BlockState nBlockState = handler.getWorld().func_180495_p(neighbour);
				if(neighbour.func_177956_o() >= pos.func_177956_o() && !explosion.func_180343_e().contains(neighbour)
						&& RealisticBlockPhysics.shouldBlockReceiveNeighbourUpdate(handler.getWorld(), neighbour, nBlockState))
				{
					handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(neighbour, nBlockState, EnumPhysicsUpdate.FALL), 2);
				}
			}
		}
	}
	
	public void onBlockFall(PhysicsHandler handler, BlockPos pos, BlockState blockState, int priority) {}
	public void onFallingBlockLanded(PhysicsHandler handler, BlockPos pos, BlockState blockState) {}
	public void onFallingBlockSlid(PhysicsHandler handler, BlockPos pos, BlockState blockState) {}
	public void onBlockIntegrityTest(PhysicsHandler handler, BlockPos pos, BlockState blockState, int priority) {}
	/**
	 * Default fall handling moves just this block; subclasses may move whole columns instead.
	 */
	public void onBlockFallTest(PhysicsHandler handler, BlockPos pos, BlockState blockState, int priority)
	{
		if(this.shouldBlockFall(handler, pos, blockState))
		{
			handler.queueBlockMovementUpdate(new BlockMovementUpdate(pos, blockState, EnumMovementUpdate.FALL));
			if(RealisticBlockPhysics.getBlockDefinition(handler.getWorld(), blockState) != null)
			{
				this.updateBlockNeighbours(handler, pos, priority);
			}
		}
	}
	
	public void onBlockNeighbourNotify(PhysicsHandler handler, BlockPos pos, BlockState blockState)
	{
		// When pos is air, surrounding positions in loaded chunk data are rechecked. Otherwise
		// only pos or the block under it is.
		if(handler.getWorld().func_175623_d(pos))
		{
			BlockPos[] blockNeighbours = GeneralUtil.getSurroundingBlocks(pos, 1);
			for(BlockPos neighbour : blockNeighbours)
			{
				ChunkData nChunkData = handler.getChunkDataFromBlockCoords(neighbour);
				if(nChunkData != null)
				{
					BlockState nBlockState = handler.getWorld().func_180495_p(neighbour);
					if(RealisticBlockPhysics.shouldBlockReceiveNeighbourUpdate(handler.getWorld(), neighbour, nBlockState))
					{
						// Positions at path distance 1, other than the one below pos, also get an
						// integrity test.
						if(!neighbour.equals(pos.func_177977_b()) && MathUtil.getPathDistance(neighbour, pos) == 1)
						{
							// Weighs updates already queued around this neighbour: positions at
							// path distance over 1 count 1, others count 2. An integrity test is
							// queued only while the total stays at most 12, e.g. six face
							// neighbours give 12 and still pass, and one more diagonal gives 13
							// and skips it.
							int total = 0;
							BlockPos[] neighbours = GeneralUtil.getSurroundingBlocks(neighbour, 1);
							for(BlockPos neighbour1 : neighbours)
							{
								int cost = MathUtil.getPathDistance(neighbour, neighbour1) > 1 ? 1 : 2;
								if(handler.isBlockPhysicsUpdateQueued(new BlockPhysicsUpdate(neighbour1, handler.getWorld().func_180495_p(neighbour1), EnumPhysicsUpdate.FALL))
										|| handler.isBlockMovementUpdateQueued(new BlockMovementUpdate(neighbour1, handler.getWorld().func_180495_p(neighbour1), EnumMovementUpdate.FALL)))
								{
									total += cost;
								}
							}
							if(total <= 12)
							{
								handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(neighbour, nBlockState, EnumPhysicsUpdate.INTEGRITY), 1);
							}
						}
						// Leaves are retested at priority 2, every other block at priority 0.
						if(nBlockState.func_177230_c() instanceof LeavesBlock)
						{
							handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(neighbour, nBlockState, EnumPhysicsUpdate.FALL), 2);
						}
						else
						{
							handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(neighbour, nBlockState, EnumPhysicsUpdate.FALL), 0);
						}
					}
				}
			}
		}
		else
		{
			BlockDefinition blockDef = RealisticBlockPhysics.getBlockDefinition(handler.getWorld(), blockState);
			BlockState blockStateDown = handler.getWorld().func_180495_p(pos.func_177977_b());
			BlockDefinition blockDefDown = RealisticBlockPhysics.getBlockDefinition(handler.getWorld(), blockStateDown);
			// For water, only a block below whose definition isFloatsOnWater is rechecked.
			if(blockState.func_185904_a().equals(Material.field_151586_h))
			{
				if(blockDefDown != null && blockDefDown.isFloatsOnWater()
						&& RealisticBlockPhysics.shouldBlockReceiveNeighbourUpdate(handler.getWorld(), pos.func_177977_b(), blockStateDown))
				{
					handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(pos.func_177977_b(), blockStateDown, EnumPhysicsUpdate.FALL), 0);
				}
			}
			else if(blockDef != null)
			{
				// A non-water block with a definition retests itself; blocks without one queue
				// nothing.
				handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(pos, blockState, EnumPhysicsUpdate.FALL), 0);
			}
		}
	}
	
	/**
	 * Queues a fall test for each position from getSurroundingBlocks at distance 1 that should
	 * receive neighbour updates, at the given priority.
	 */
	protected final void updateBlockNeighbours(PhysicsHandler handler, BlockPos pos, int priority)
	{
		BlockPos[] neighbours = GeneralUtil.getSurroundingBlocks(pos, 1);
		for(BlockPos neighbour : neighbours)
		{
			BlockState nBlockState = handler.getWorld().func_180495_p(neighbour);
			if(RealisticBlockPhysics.shouldBlockReceiveNeighbourUpdate(handler.getWorld(), neighbour, nBlockState))
			{
				handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(neighbour, nBlockState, EnumPhysicsUpdate.FALL), priority);
			}
		}
	}
}
