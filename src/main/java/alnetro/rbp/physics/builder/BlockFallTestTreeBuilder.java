/*
 * Supplies three variants of the block-fall test tree builder, each deciding whether a visited
 * node joins the tree and whether its path counts as significant. The base class fixes the shared
 * flow: after a node is added, onBlockNodeAdded asks the variant's addBlockPath, which defers to
 * the matching engine's support-joint check, and records the node's path on the tree when that
 * check passes.
 */
package alnetro.rbp.physics.builder;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import alnetro.rbp.physics.build.BlockData;
import alnetro.rbp.physics.engine.PhysicsEngines;
import alnetro.rbp.util.PhysicsUtil;

/**
 * Tree builder used for the block-fall support test. Every root is accepted; nodes and paths
 * are accepted according to the support rules of the matching physics engine.
 */
public abstract class BlockFallTestTreeBuilder extends BlockTreeBuilder
{
	public BlockFallTestTreeBuilder(int maxSignificantPaths)
	{
		super(maxSignificantPaths);
	}

	public static final class Default extends BlockFallTestTreeBuilder
	{
		public Default(int maxSignificantPaths)
		{
			super(maxSignificantPaths);
		}

		@Override
		public boolean addBlockNode(World worldIn, BlockData data)
		{
			// Accepts when the parent's support cost, less this block's mass, fits within this
			// block's support mass; e.g. parent cost 10, mass 3 and support mass 8 give 7 <= 8, so
			// the block joins. A position already in the tree is refused, so each spot is added
			// only once.
			return data.getNode().getParent().getSupportCost() - data.getNode().getBlockDef().getMass() <= data.getNode().getBlockDef().getSupportMass() && !data.getTree().containsNodeAt(data.getNode().getPos());
		}

		@Override
		protected final boolean addBlockPath(World worldIn, BlockData data)
		{
			return PhysicsEngines.DEFAULT.isBlockSupportJoint(worldIn, data.getNode().getPos(), data.getNode().getBlockState());
		}
	}

	public static final class Legacy extends BlockFallTestTreeBuilder
	{
		public Legacy(int maxSignificantPaths)
		{
			super(maxSignificantPaths);
		}

		@Override
		public boolean addBlockNode(World worldIn, BlockData data)
		{
			// Unlike Default, compares the parent's own cost against the parent's support mass, so
			// this block's mass and capacity play no part.
			int supportCostFromBottom = data.getNode().getParent().getSupportCost();
			int supportMassFromBottom = data.getNode().getParent().getBlockDef().getSupportMass();

			return supportCostFromBottom <= supportMassFromBottom && !data.getTree().containsNodeAt(data.getNode().getPos());
		}

		@Override
		protected final boolean addBlockPath(World worldIn, BlockData data)
		{
			return PhysicsEngines.LEGACY.isBlockSupportJoint(worldIn, data.getNode().getPos(), data.getNode().getBlockState());
		}

		@Override
		protected BlockPos[] getNextNodeNeighbours(BlockPos pos)
		{
			// Only four neighbours: one step either way along the first and third coordinates,
			// with the middle coordinate held, so this variant never links nodes along that axis.
			return new BlockPos[]{
					new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p()),
					new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p()),
					new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1),
					new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1)
			};
		}
	}

	public static final class Simple extends BlockFallTestTreeBuilder
	{
		public Simple(int maxSignificantPaths)
		{
			super(maxSignificantPaths);
		}

		@Override
		public boolean addBlockNode(World worldIn, BlockData data)
		{
			// Joins every block that can carry a load and isn't queued to fall.
			return PhysicsUtil.isBlockPotentialConnection(worldIn, data.getNode().getPos(), data.getNode().getBlockState()) && !data.getTree().containsNodeAt(data.getNode().getPos());
		}

		@Override
		protected final boolean addBlockPath(World worldIn, BlockData data)
		{
			return PhysicsEngines.SIMPLE.isBlockSupportJoint(worldIn, data.getNode().getPos(), data.getNode().getBlockState());
		}
	}

	/**
	 * True when the node is a support joint, which makes its path significant.
	 */
	protected abstract boolean addBlockPath(World worldIn, BlockData data);

	@Override
	protected final boolean addRootBlockNode(World worldIn, BlockData data)
	{
		return true;
	}

	@Override
	protected final void onBlockNodeAdded(World worldIn, BlockData data)
	{
		// A node that fails the joint check stays in the tree; only its path is left unrecorded.
		if(this.addBlockPath(worldIn, data)) { data.getTree().addSignificantPath(data.getPath()); }
	}
}
