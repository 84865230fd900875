/*
 * Decides, from a block's physics definition and the blocks around it, whether the block should
 * fall, hang from neighbours, be held up by the column under it, or slide sideways.
 * shouldBlockFall refuses a fall when the dimension is blacklisted, when the block below passes
 * the pillar rules, when the block floats, or when a sideways scan finds a support. Every scan
 * walks up to (ModConfig.blockUpdateRange + 1) * 16 steps along one of the four horizontal
 * facings. Each support is rated by the mass of the blocks between it and the origin. All methods
 * are static and read ModConfig and Main's update queue, so results follow the current config and
 * queue.
 */
package alnetro.rbp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import alnetro.rbp.util.BlockUtils;
import alnetro.rbp.util.ModConfig;

/**
 * Utility class to assist with all the "math".
 */
public class Physics {
	/**
	 * A null definition returns false before any world access, so blocks without one never fall.
	 * The sideways structure scan runs last, after the single-block checks.
	 */
	public static boolean shouldBlockFall(World worldIn, BlockPos pos, PhysicsDef physicsDef) {
		if (physicsDef == null)
			return false;

		if (physicsDef.getDimensionsBlacklist().contains(worldIn.field_73011_w.func_186058_p().func_186065_b()))
			return false;

		if (isBlockSupportBeneath(worldIn, pos))
			return false;

		if (shouldBlockFloatOnWater(worldIn, pos, physicsDef))
			return false;

		if (isBlockPartOfStructure(worldIn, pos, physicsDef))
			return false;

		return true;
	}

	/**
	 * A non-attachable block never hangs from neighbours. Otherwise one positive-valued support in
	 * any direction is enough.
	 */
	public static boolean isBlockPartOfStructure(World worldIn, BlockPos pos, PhysicsDef physicsDef) {
		if (!physicsDef.isAttachable())
			return false;

		return getSupportingBlocks(worldIn, pos).size() > 0;
	}

	/**
	 * The comparison is strict, so on equal values the first support in list order (west, east,
	 * south, north) wins. The result is null when the list is empty.
	 */
	public static BlockPos getBestSupportingBlock(World worldIn, BlockPos pos) {
		List<BlockSupport> supports = getSupportingBlocks(worldIn, pos);
		BlockSupport bestSupport = null;

		for (BlockSupport support : supports)
			if (bestSupport == null || support.getSupportValue() > bestSupport.getSupportValue())
				bestSupport = support;

		if (bestSupport != null)
			return bestSupport.getPos();
		else
			return null;
	}

	/**
	 * Holds at most four entries, one per facing in the order west, east, south, north. Facings
	 * with no support are left out, so the list may be empty.
	 */
	public static final List<BlockSupport> getSupportingBlocks(World worldIn, BlockPos pos) {
		List<BlockSupport> supports = new ArrayList<BlockSupport>();
		BlockSupport supportWest = getBlockSupportInDirection(worldIn, pos, EnumFacing.WEST);
		BlockSupport supportEast = getBlockSupportInDirection(worldIn, pos, EnumFacing.EAST);
		BlockSupport supportSouth = getBlockSupportInDirection(worldIn, pos, EnumFacing.SOUTH);
		BlockSupport supportNorth = getBlockSupportInDirection(worldIn, pos, EnumFacing.NORTH);

		if (supportWest != null)
			supports.add(supportWest);

		if (supportEast != null)
			supports.add(supportEast);

		if (supportSouth != null)
			supports.add(supportSouth);

		if (supportNorth != null)
			supports.add(supportNorth);

		return supports;
	}

	/**
	 * Steps outward, multiplying the facing's offsets by i. With blockUpdateRange 2 the scan
	 * covers up to (2 + 1) * 16 = 48 steps. A position that cannot be connected to ends the scan
	 * with null, so any gap breaks the chain.
	 */
	public static final BlockSupport getBlockSupportInDirection(World worldIn, BlockPos pos, EnumFacing facing) {
		int xInc = facing.func_176730_m().func_177958_n();
		int zInc = facing.func_176730_m().func_177952_p();

		for (int i = 1; i <= (ModConfig.blockUpdateRange + 1) * 16; ++i) {
			BlockPos supportPos = new BlockPos(pos.func_177958_n() + xInc * i, pos.func_177956_o(),
					pos.func_177952_p() + zInc * i);
			Chunk chunk = worldIn.func_175726_f(supportPos);

			if (!chunk.func_150802_k())
				return null;

			if (!canBlockBeConnectedTo(worldIn, supportPos))
				return null;

			// The first position with a pillar under it ends the search either way. A support
			// whose value is zero or less gives null rather than letting the scan look farther
			// out.
			if (isBlockSupportBeneath(worldIn, supportPos)) {
				int supportValue = getBlockSupportValue(worldIn, supportPos, pos);

				if (supportValue > 0)
					return new BlockSupport(supportPos, supportValue);
				else
					return null;
			}
		}

		return null;
	}

	/**
	 * Uses the same walk as getBlockSupportInDirection but returns the first position whose block
	 * should itself fall. A failed chunk check, a block with no definition, or one that requires
	 * neighbour updates stops the walk with null.
	 */
	public static final BlockPos getBlockToFallInDirection(World worldIn, BlockPos pos,
			EnumFacing facing) {
		int xInc = facing.func_176730_m().func_177958_n();
		int zInc = facing.func_176730_m().func_177952_p();

		for (int i = 1; i <= (ModConfig.blockUpdateRange + 1) * 16; ++i) {
			BlockPos checkBlockPos = new BlockPos(pos.func_177958_n() + xInc * i, pos.func_177956_o(),
					pos.func_177952_p() + zInc * i);
			Chunk chunk = worldIn.func_175726_f(checkBlockPos);

			if (!chunk.func_150802_k())
				return null;

			PhysicsDef physicsDef = ModConfig.getPhysicsDefFor(worldIn, checkBlockPos);

			if (physicsDef == null)
				return null;

			if (physicsDef.isRequiresNeighbourUpdate())
				return null;

			if (shouldBlockFall(worldIn, checkBlockPos, physicsDef))
				return checkBlockPos;
		}

		return null;
	}

	/**
	 * Starts from the support's supportMass and takes distance steps toward origin, moving i along
	 * each coordinate that differs. Each block visited subtracts its mass, then caps the value at
	 * its own supportMass. With default values and two steps, the trace is 3000 - 500 = 2500, then
	 * 2000. A block with no definition anywhere on the path makes the result 0.
	 */
	public static int getBlockSupportValue(World worldIn, BlockPos support, BlockPos origin) {
		PhysicsDef physicsDef = ModConfig.getPhysicsDefFor(worldIn.func_180495_p(support).func_177230_c());

		if (physicsDef == null)
			return 0;

		int distance = BlockUtils.getBlockDistanceBetween(support, origin);
		int supportValue = physicsDef.getSupportMass();

		for (int i = 1; i <= distance; ++i) {
			int xInc = support.func_177958_n() == origin.func_177958_n() ? 0
					: support.func_177958_n() < origin.func_177958_n() ? i : -i;
			int zInc = support.func_177952_p() == origin.func_177952_p() ? 0
					: support.func_177952_p() < origin.func_177952_p() ? i : -i;
			BlockPos pos = new BlockPos(support.func_177958_n() + xInc, support.func_177956_o(),
					support.func_177952_p() + zInc);
			PhysicsDef physics = ModConfig.getPhysicsDefFor(worldIn.func_180495_p(pos).func_177230_c());

			if (physics == null)
				return 0;

			supportValue -= physics.getMass();

			// A weak block limits everything beyond it. For example, 2500 arrives at a block with
			// mass 500 and supportMass 1000: 2500 - 500 = 2000, which is then capped to 1000.
			if (supportValue > physics.getSupportMass())
				supportValue = physics.getSupportMass();
		}

		return supportValue;
	}

	/**
	 * A position fails if it is queued for update, fails the BlockFalling check, or its registry
	 * name is listed in ModConfig.crushableBlocks. No definition is needed to pass.
	 */
	public static final boolean canBlockBePillar(World worldIn, BlockPos pos) {
		return !Main.isBlockQueuedToUpdate(worldIn, pos) && !BlockFalling.func_185759_i(worldIn.func_180495_p(pos))
				&& !ModConfig.crushableBlocks.contains(worldIn.func_180495_p(pos).func_177230_c().getRegistryName().toString());
	}

	public static boolean isBlockSupportBeneath(World worldIn, BlockPos pos) {
		return canBlockBePillar(worldIn, new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()));
	}

	/**
	 * Walks the column under pos down to height 0, adding each block's mass to a running load. The
	 * walk succeeds when a column block is held sideways, has no definition, or has
	 * pillarSupportMass -1. It fails as soon as a block cannot be a pillar or has a limit below
	 * the load. Example: a block of mass 500 sits on a column whose blocks have limit 800 and mass
	 * 500. The first check passes (800 >= 500) and the load becomes 1000. The next check fails
	 * (800 < 1000).
	 */
	public static boolean isPillarSupportingBlock(World worldIn, BlockPos pos) {
		// A chance of 1 always passes the random gate, because Math.random() is below 1. This
		// check therefore returns false exactly when no neighbour is open to slide into.
		if (ModConfig.getPhysicsDefFor(worldIn, pos) == null
				|| getRandomSlideResultFor(worldIn, pos, ModConfig.getPhysicsDefFor(worldIn, pos),
						1f) == null)
			return false;

		int totalMass = ModConfig.getPhysicsDefFor(worldIn, pos).getMass();

		for (int i = pos.func_177956_o() - 1; i >= 0; --i) {
			BlockPos supportPos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());

			if (!canBlockBePillar(worldIn, supportPos))
				return false;

			List<BlockSupport> supports = getSupportingBlocks(worldIn,
					new BlockPos(pos.func_177958_n(), i, pos.func_177952_p()));
			boolean supporting = false;

			// Try finding any supports that do not support what is above us
			for (BlockSupport support : supports) {
				// A support counts when one of its own supports lies outside pos's column,
				// differing in either compared coordinate.
				for (BlockSupport blockSupport : getSupportingBlocks(worldIn, support.getPos())) {
					BlockPos blockPos = blockSupport.getPos();

					if (blockPos != null && (blockPos.func_177958_n() != pos.func_177958_n()
							|| blockPos.func_177952_p() != pos.func_177952_p())) {
						supporting = true;
						break;
					}
				}

				if (supporting)
					break;
			}

			PhysicsDef supportPhysicsDef = ModConfig.getPhysicsDefFor(worldIn, supportPos);

			// With the default pillarSupportMass of -1, the first such column block ends the walk
			// with true, so only explicitly limited columns are weighed.
			if (supporting || supportPhysicsDef == null
					|| supportPhysicsDef.getPillarSupportMass() == -1)
				return true;

			if (supportPhysicsDef.getPillarSupportMass() < totalMass)
				return false;

			totalMass += supportPhysicsDef.getMass();
		}

		return true;
	}

	/**
	 * A failure here ends a support scan in getBlockSupportInDirection, even if a support lies
	 * farther out.
	 */
	public static final boolean canBlockBeConnectedTo(World worldIn, BlockPos pos) {
		return !worldIn.func_175623_d(pos) && !Main.isBlockQueuedToUpdate(worldIn, pos)
				&& ModConfig.getPhysicsDefFor(worldIn, pos) != null;
	}

	/**
	 * True only when the block above is not water, the block below is, and the def allows
	 * floating.
	 */
	public static boolean shouldBlockFloatOnWater(World worldIn, BlockPos pos, PhysicsDef physicsDef) {
		return !worldIn
				.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p())).func_185904_a()
				.equals(Material.field_151586_h)
				&& worldIn.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()))
						.func_185904_a().equals(Material.field_151586_h)
				&& physicsDef.isFloatsOnWater();
	}

	/**
	 * Both slide branches call getRandomSlideResultFor with chance 1. The result therefore says
	 * only whether an open neighbour exists, and the chosen position is discarded.
	 */
	public static final boolean shouldBlockSlideFromPillar(World worldIn, BlockPos pos) {
		PhysicsDef physicsDef = ModConfig.getPhysicsDefFor(worldIn, pos);

		if (physicsDef == null)
			return false;

		PhysicsDef physicsDefBeneath = ModConfig.getPhysicsDefFor(worldIn,
				new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()));
		boolean blockBeneath = isBlockSupportBeneath(worldIn, pos);
		boolean partOfStructure = isBlockPartOfStructure(worldIn, pos, physicsDef);
		boolean supportedByPillar = isPillarSupportingBlock(worldIn, pos);

		/*
		 * does not slide if part of a structure, supported by an adjacent pillar, or if
		 * there is no block beneath
		 */
		if (blockBeneath && !partOfStructure && !supportedByPillar)
			return getRandomSlideResultFor(worldIn, pos, physicsDef, 1f) != null;

		/*
		 * if there are fewer adjacent blocks than the stackability of the block beneath,
		 * then this may slide
		 */
		else if (physicsDefBeneath != null && blockBeneath && BlockUtils.getAdjacentBlocks(worldIn, pos)
				.size() < physicsDefBeneath.getStackability())
			return getRandomSlideResultFor(worldIn, pos, physicsDef, 1f) != null;

		// Reached when nothing is beneath, when the block beneath has no definition, or when the
		// neighbour count is not below its stackability. The default stackability of 0 never lets
		// the count be below it.
		return false;
	}

	/**
	 * Passes the gate with probability slideChance: values of 1 or more always pass, and values of
	 * 0 or less never do. A neighbour qualifies when neither it nor the position below it passes
	 * canBlockBePillar. One qualifying neighbour is picked uniformly from up to four.
	 */
	public static BlockPos getRandomSlideResultFor(World worldIn, BlockPos pos, PhysicsDef physicsDef,
			float slideChance) {
		if (Math.random() >= slideChance)
			return null;

		Random rand = new Random();
		List<BlockPos> potentialResults = new ArrayList<BlockPos>();
		BlockPos posEast = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
		BlockPos posWest = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p());
		BlockPos posSouth = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1);
		BlockPos posNorth = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1);

		if (!canBlockBePillar(worldIn, posEast) && !isBlockSupportBeneath(worldIn, posEast))
			potentialResults.add(posEast);

		if (!canBlockBePillar(worldIn, posWest) && !isBlockSupportBeneath(worldIn, posWest))
			potentialResults.add(posWest);

		if (!canBlockBePillar(worldIn, posSouth) && !isBlockSupportBeneath(worldIn, posSouth))
			potentialResults.add(posSouth);

		if (!canBlockBePillar(worldIn, posNorth) && !isBlockSupportBeneath(worldIn, posNorth))
			potentialResults.add(posNorth);

		// Every side is blocked or propped, so there is no slide even though the chance check
		// passed.
		if (potentialResults.size() == 0)
			return null;

		return potentialResults.get(rand.nextInt(potentialResults.size()));
	}
}
