/*
 * Answers physics questions about blocks in a world: how far a solid vertical column reaches,
 * whether a position can be fallen into, whether two neighbouring shapes touch, and where a block
 * may slide. Pass-through checks build on the face tests in blockCollisionTest, and the pillar
 * scans and the slide search build on the pass-through checks. Both pass-through and connection
 * checks ask the world's PhysicsHandler whether a fall is already queued, so a block that is about
 * to leave counts as empty space. Random outcomes come from Math.random compared against a chance,
 * some chances read from the common mod config.
 */
package alnetro.rbp.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import alnetro.rbp.RealisticBlockPhysics;
import alnetro.rbp.physics.BlockDefinition;
import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.physics.update.BlockMovementUpdate;
import alnetro.rbp.physics.update.EnumMovementUpdate;
import alnetro.rbp.util.config.ModConfig;

public class PhysicsUtil {
	/// Returns the lowest Y level of the vertical pillar of blocks below the input position.
	public static final int getBottomPillarHeight(World worldIn, BlockPos pos) {
		// The chunk is looked up once from the start position; every scanned position keeps the
		// same x and z, so it stays in that chunk.
		Chunk chunk = worldIn.func_175726_f(pos);
		for (int i = pos.func_177956_o() - 1; i >= 0; i--) {
			BlockPos pillarPos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
			BlockState pillarState = chunk.func_180495_p(pillarPos);

			boolean canPassThrough = canBlockPassThrough(worldIn, pillarPos, pillarState);
			boolean canCollide = blockCollisionTest(worldIn, pillarPos, pillarState, Direction.UP);

			// Stops at the first level that is passable or has no top surface and returns the
			// level above it; e.g. start y=10, 9 and 8 solid, 7 air gives 8, while air directly
			// below gives 10.
			if (canPassThrough || !canCollide) return i + 1;
		}

		// Reached only when every level down to 0 is solid.
		return 0;
	}

	/// Returns the highest Y level of the vertical pillar of blocks above the input position.
	public static final int getTopPillarHeight(World worldIn, BlockPos pos) {
		Chunk chunk = worldIn.func_175726_f(pos);
		for (int i = pos.func_177956_o() + 1; i <= 255; i++) {
			BlockPos pillarPos = new BlockPos(pos.func_177958_n(), i, pos.func_177952_p());
			BlockState pillarState = chunk.func_180495_p(pillarPos);

			boolean canPassThrough = canBlockPassThrough(worldIn, pillarPos, pillarState);
			boolean canCollide = blockCollisionTest(worldIn, pillarPos, pillarState, Direction.DOWN);

			// Mirror of the downward scan, testing bottom faces; returns 255 when every level up
			// to 255 is solid.
			if (canPassThrough || !canCollide) return i - 1;
		}

		return 255;
	}

	public static final boolean randomFallingBlockDropItem() {
		// Math.random is in [0, 1), so a chance of 0 never drops and 1 always does; 0.25 drops
		// about a quarter of the time.
		return Math.random() < ModConfig.getModConfig("rbp-common").getDoubleValue("main.FallingBlockItemDropChance").get();
	}

	public static final boolean randomCrushedBlockDropItem() {
		return Math.random() < ModConfig.getModConfig("rbp-common").getDoubleValue("main.CrushedBlockItemDropChance").get();
	}

	/**
	 * The two overloads without a crushTest flag pass true, so they also treat blocks with no top
	 * surface as passable.
	 */
	public static boolean canBlockPassThrough(World worldIn, BlockPos pos, BlockState blockState) {
		return canBlockPassThrough(worldIn, pos, blockState, true);
	}

	public static boolean canBlockPassThrough(World worldIn, BlockPos pos) {
		return canBlockPassThrough(worldIn, pos, worldIn.func_180495_p(pos), true);
	}

	public static boolean canBlockPassThrough(World worldIn, BlockPos pos, boolean crushTest) {
		return canBlockPassThrough(worldIn, pos, worldIn.func_180495_p(pos), crushTest);
	}

	public static boolean canBlockPassThrough(World worldIn, BlockPos pos, BlockState blockState, boolean crushTest) {
		PhysicsHandler physicsHandler = RealisticBlockPhysics.getPhysicsHandler(worldIn);
		// With no handler for this world nothing is passable, whatever the block is.
		if (physicsHandler == null) return false;
		// A block with a fall already queued is treated as empty.
		if (physicsHandler.isBlockMovementUpdateQueued(new BlockMovementUpdate(pos, blockState, EnumMovementUpdate.FALL))) return true;
		if (FallingBlock.func_185759_i(blockState)) return true;
		if (crushTest) {
			// A shape that does not reach the top 0.02 of its cell, such as one spanning y 0 to
			// 0.5, counts as passable.
			if (!blockCollisionTest(worldIn, pos, blockState, Direction.UP)) return true;
		}
		return false;
	}

	public static boolean canWaterSupportBlock(World worldIn, BlockPos pos) {
		// True only when the block above is not water and the block below is. Both checks are
		// needed.
		if (!worldIn.func_180495_p(pos.func_177984_a()).func_185904_a().equals(Material.field_151586_h) && worldIn.func_180495_p(pos.func_177977_b()).func_185904_a().equals(Material.field_151586_h)) return true;
		return false;
	}

	public static boolean blockCollisionTest(World worldIn, BlockPos pos, BlockState blockState, Direction facing) {
		BlockDefinition blockDef = RealisticBlockPhysics.getBlockDefinition(worldIn, blockState);

		AxisAlignedBB boundingBox = GeneralUtil.getBlockCollisionBounds(worldIn, pos, blockState);
		// A fake full block is tested as a whole unit cube, whatever its real bounds are.
		if (blockDef != null) if (blockDef.isFakeFullBlock()) boundingBox = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

		if (boundingBox != null) {
			// AxisAlignedBB orders its corners itself, so this slab is the top 0.02 of the cell;
			// each face below uses the matching 0.02 slab.
			if (facing.equals(Direction.UP)) return boundingBox.func_72326_a(new AxisAlignedBB(0.0, 1.0, 0.0, 1.0, 0.98, 1.0));
			if (facing.equals(Direction.DOWN)) return boundingBox.func_72326_a(new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.02, 1.0));
			if (facing.equals(Direction.NORTH)) return boundingBox.func_72326_a(new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 1.0, 0.02));
			if (facing.equals(Direction.SOUTH)) return boundingBox.func_72326_a(new AxisAlignedBB(0.0, 0.0, 1.0, 1.0, 1.0, 0.98));
			if (facing.equals(Direction.WEST)) return boundingBox.func_72326_a(new AxisAlignedBB(0.0, 0.0, 0.0, 0.02, 1.0, 1.0));
			if (facing.equals(Direction.EAST)) return boundingBox.func_72326_a(new AxisAlignedBB(1.0, 0.0, 0.0, 0.98, 1.0, 1.0));
		}

		// A block with no collision bounds touches no face.
		return false;
	}

	public static boolean doBlocksCollide(World worldIn, BlockPos pos1, BlockState blockState1, BlockPos pos2, BlockState blockState2) {
		BlockDefinition blockDef1 = RealisticBlockPhysics.getBlockDefinition(worldIn, blockState1);
		BlockDefinition blockDef2 = RealisticBlockPhysics.getBlockDefinition(worldIn, blockState2);

		AxisAlignedBB boundingBox1 = GeneralUtil.getBlockCollisionBounds(worldIn, pos1, blockState1);
		AxisAlignedBB boundingBox2 = GeneralUtil.getBlockCollisionBounds(worldIn, pos2, blockState2);

		// Fake full blocks become unit cubes here, as in blockCollisionTest.
		if (blockDef1 != null) if (blockDef1.isFakeFullBlock()) boundingBox1 = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
		if (blockDef2 != null) if (blockDef2.isFakeFullBlock()) boundingBox2 = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

		BlockPos distance = pos2.func_177973_b(pos1);
		// The facing is derived from the offset between the two positions.
		Direction facing = Direction.func_176737_a(distance.func_177958_n(), distance.func_177956_o(), distance.func_177952_p());

		if (boundingBox1 != null && boundingBox2 != null) {
			// The lower box is moved down one cell and its top cut by 0.98, so it overlaps the
			// upper box only if it reaches within 0.02 of the shared face: two unit cubes give y
			// -1 to 0.02, overlapping at 0 to 0.02, but a lower shape spanning 0 to 0.5 gives -1
			// to -0.48 and misses.
			if (facing.equals(Direction.DOWN)) return new AxisAlignedBB(boundingBox2.field_72340_a, boundingBox2.field_72338_b - 1.0, boundingBox2.field_72339_c, boundingBox2.field_72336_d, boundingBox2.field_72337_e - 0.98, boundingBox2.field_72334_f).func_72326_a(boundingBox1);
			// The same test with the roles swapped, since the first block is now the lower one;
			// the lines below do the same for the two horizontal axes.
			if (facing.equals(Direction.UP)) return new AxisAlignedBB(boundingBox1.field_72340_a, boundingBox1.field_72338_b - 1.0, boundingBox1.field_72339_c, boundingBox1.field_72336_d, boundingBox1.field_72337_e - 0.98, boundingBox1.field_72334_f).func_72326_a(boundingBox2);
			if (facing.equals(Direction.NORTH)) return new AxisAlignedBB(boundingBox2.field_72340_a, boundingBox2.field_72338_b, boundingBox2.field_72339_c - 1.0, boundingBox2.field_72336_d, boundingBox2.field_72337_e, boundingBox2.field_72334_f - 0.98).func_72326_a(boundingBox1);
			if (facing.equals(Direction.SOUTH)) return new AxisAlignedBB(boundingBox1.field_72340_a, boundingBox1.field_72338_b, boundingBox1.field_72339_c - 1.0, boundingBox1.field_72336_d, boundingBox1.field_72337_e, boundingBox1.field_72334_f - 0.98).func_72326_a(boundingBox2);
			if (facing.equals(Direction.WEST)) return new AxisAlignedBB(boundingBox2.field_72340_a - 1.0, boundingBox2.field_72338_b, boundingBox2.field_72339_c, boundingBox2.field_72336_d - 0.98, boundingBox2.field_72337_e, boundingBox2.field_72334_f).func_72326_a(boundingBox1);
			if (facing.equals(Direction.EAST)) return new AxisAlignedBB(boundingBox1.field_72340_a - 1.0, boundingBox1.field_72338_b, boundingBox1.field_72339_c, boundingBox1.field_72336_d - 0.98, boundingBox1.field_72337_e, boundingBox1.field_72334_f).func_72326_a(boundingBox2);
		}

		return false;
	}

	public static boolean isBlockPotentialConnection(World worldIn, BlockPos pos, BlockState blockState) {
		PhysicsHandler physicsHandler = RealisticBlockPhysics.getPhysicsHandler(worldIn);
		BlockDefinition blockDef = RealisticBlockPhysics.getBlockDefinition(worldIn, blockState);
		// Without a definition or a handler the block cannot connect.
		if (blockDef == null || physicsHandler == null) return false;
		boolean isMovementQueued = physicsHandler.isBlockMovementUpdateQueued(new BlockMovementUpdate(pos, blockState, EnumMovementUpdate.FALL));
		boolean hasSupportMass = blockDef.getSupportMass() > 0;
		// True only when the block has positive support mass and no fall queued.
		return !isMovementQueued && hasSupportMass;
	}

	public static boolean isBlockPotentialConnection(World worldIn, BlockPos pos) {
		return isBlockPotentialConnection(worldIn, pos, worldIn.func_180495_p(pos));
	}

	public static final BlockPos getRandomBlockSlidePos(World worldIn, BlockPos pos, double slideChance) {
		// Returns null with probability 1 minus slideChance; a chance of 1.0 never exits here.
		if (Math.random() >= slideChance) return null;

		Random rand = new Random();
		List<BlockPos> potentialResults = new ArrayList<BlockPos>();

		// A neighbour qualifies only when both it and the position below it pass the check without
		// the crush test, so the block has a place to drop into after sliding.
		if (canBlockPassThrough(worldIn, pos.func_177982_a(1, 0, 0), false)) if (canBlockPassThrough(worldIn, pos.func_177982_a(1, -1, 0), false)) potentialResults.add(pos.func_177982_a(1, 0, 0));
		if (canBlockPassThrough(worldIn, pos.func_177982_a(-1, 0, 0), false)) if (canBlockPassThrough(worldIn, pos.func_177982_a(-1, -1, 0), false)) potentialResults.add(pos.func_177982_a(-1, 0, 0));
		if (canBlockPassThrough(worldIn, pos.func_177982_a(0, 0, 1), false)) if (canBlockPassThrough(worldIn, pos.func_177982_a(0, -1, 1), false)) potentialResults.add(pos.func_177982_a(0, 0, 1));
		if (canBlockPassThrough(worldIn, pos.func_177982_a(0, 0, -1), false)) if (canBlockPassThrough(worldIn, pos.func_177982_a(0, -1, -1), false)) potentialResults.add(pos.func_177982_a(0, 0, -1));

		if (potentialResults.size() == 0) return null;
		// Picks one qualifying neighbour uniformly, with a fresh Random on each call.
		return potentialResults.get(rand.nextInt(potentialResults.size()));
	}

	public static final BlockPos getRandomBlockSlidePos(World worldIn, BlockPos pos) {
		// A chance of 1.0 always goes on to the neighbour search.
		return getRandomBlockSlidePos(worldIn, pos, 1.0);
	}
}
