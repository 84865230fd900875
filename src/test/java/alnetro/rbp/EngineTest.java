package alnetro.rbp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.physics.build.BlockTree;
import alnetro.rbp.physics.builder.BlockIntegrityTreeBuilders;
import alnetro.rbp.physics.builder.BlockSupportTreeBuilders;
import alnetro.rbp.physics.engine.PhysicsEngine;
import alnetro.rbp.physics.update.EnumPhysicsUpdate;

/**
 * The fall and joint decisions of each engine, and the support and integrity trees they build.
 */
class EngineTest {
	static final BlockState COBBLE = Blocks.field_150347_e.func_176223_P();

	World world;
	PhysicsHandler handler;
	PhysicsEngine engine;

	/**
	 * Runs after every test, whether it passed or failed.
	 */
	@AfterEach
	void cleanUp() {
		TestHost.cleanUp();
	}

	void start(int physicsEngine) throws Exception {
		TestHost.load("main.PhysicsEngine", physicsEngine, "performance.ChunkUpdateMode", 3);
		this.world = TestHost.overworld();
		this.handler = TestHost.stoppedHandler(this.world);
		// Taken from the handler, so it is the engine that main.PhysicsEngine selected.
		this.engine = this.handler.getPhysicsEngine();
	}

	/** Cobblestone from one position to another, both included */
	void fill(int x1, int y1, int z1, int x2, int y2, int z2) {
		for (int x = x1; x <= x2; x++) {
			for (int y = y1; y <= y2; y++) {
				for (int z = z1; z <= z2; z++) {
					TestHost.build(this.world, COBBLE, new BlockPos(x, y, z));
				}
			}
		}
	}

	/** A pillar at x 0 from the ground to y 8, and a beam out from its top to the given x */
	void pillarAndBeam(int beamEnd) {
		fill(0, 5, 0, 0, 8, 0);
		fill(1, 8, 0, beamEnd, 8, 0);
	}

	boolean falls(int x, int y, int z) {
		// Always tests the cobblestone state, whatever is stored at the position.
		return this.engine.shouldBlockFall(this.handler, new BlockPos(x, y, z), COBBLE);
	}

	boolean joint(int x, int y, int z) {
		return this.engine.isBlockSupportJoint(this.world, new BlockPos(x, y, z), COBBLE);
	}

	@Test
	void defaultEngineHoldsBlocksWithinTheirSupportCostOfAJoint() throws Exception {
		start(0);
		// The beam runs from x 1 to 10 at y 8. It holds at x 2 but falls at its end.
		pillarAndBeam(10);
		assertTrue(joint(0, 8, 0));
		assertFalse(joint(2, 8, 0));
		assertFalse(falls(2, 8, 0));
		assertTrue(falls(10, 8, 0));

		// A floating column 3 x 9 x 3: the middle top block rests on enough surrounded mass, a corner does not
		fill(-8, 10, -8, -6, 18, -6);
		// The fill is 3 x 9 x 3, 81 blocks. (-7, 18, -7) is the middle of the top layer and (-6,
		// 18, -6) a corner of it.
		assertTrue(joint(-7, 18, -7));
		assertFalse(joint(-6, 18, -6));

		// An unsupported pillar falls whole, from its bottom up to the block tested
		fill(5, 10, 5, 5, 12, 5);
		this.engine.onBlockFallTest(this.handler, new BlockPos(5, 12, 5), COBBLE, 0);
		for (int y = 10; y <= 12; y++) {
			assertTrue(JobsTest.fallQueued(this.handler, new BlockPos(5, y, 5), COBBLE));
		}
	}

	@Test
	void legacyEngineJoinsOnASolidBlockBelowAndSearchesSidewaysOnly() throws Exception {
		start(1);
		// One block shorter than the Default test's beam. The end at x 9 still falls.
		pillarAndBeam(9);
		assertTrue(joint(0, 8, 0));
		assertFalse(falls(2, 8, 0));
		assertTrue(falls(9, 8, 0));

		// Hanging under the beam, with nothing beside it
		fill(5, 7, 0, 5, 7, 0);
		assertTrue(falls(5, 7, 0));
	}

	@Test
	void simpleEngineJoinsOnABlockWithoutDefinitionUnderTheColumnAndConnectsThroughLoadBearers() throws Exception {
		start(2);
		// The same beam that falls at x 10 under Default stands here.
		pillarAndBeam(10);
		assertTrue(joint(0, 8, 0));
		assertFalse(joint(10, 8, 0));
		assertFalse(falls(10, 8, 0));

		// Sand carries no mass, so a block beside a sand pillar is not held by it
		TestHost.build(this.world, Blocks.field_150354_m.func_176223_P(), new BlockPos(3, 5, 3), new BlockPos(3, 6, 3));
		fill(4, 6, 3, 4, 6, 3);
		assertTrue(falls(4, 6, 3));
	}

	@Test
	void supportTreesStopAtTheFirstJointAndIntegrityTestsQueueTheEndsWithoutOne() throws Exception {
		start(0);
		// Two pillars joined by a beam
		fill(0, 5, 0, 0, 7, 0);
		fill(4, 5, 0, 4, 7, 0);
		fill(1, 7, 0, 3, 7, 0);
		BlockTree support = BlockSupportTreeBuilders.DEFAULT.buildTree(this.world, new BlockPos(2, 7, 0), COBBLE);
		BlockTree integrity = BlockIntegrityTreeBuilders.DEFAULT.buildTree(this.world, new BlockPos(2, 7, 0), COBBLE);
		assertEquals(1, support.getSignificantPaths().size());
		assertEquals(2, integrity.getSignificantPaths().size());
		// No tree is built for this block, and buildTree returns null.
		assertNull(BlockSupportTreeBuilders.DEFAULT.buildTree(this.world, new BlockPos(0, 0, 0), Blocks.field_150357_h.func_176223_P()));

		// A floating beam: both of its ends are queued for a fall test
		fill(-5, 9, -5, -3, 9, -5);
		this.engine.onBlockIntegrityTest(this.handler, new BlockPos(-4, 9, -5), COBBLE, 1);
		assertTrue(JobsTest.physicsQueued(this.handler, new BlockPos(-5, 9, -5), COBBLE, EnumPhysicsUpdate.FALL, 1));
		assertTrue(JobsTest.physicsQueued(this.handler, new BlockPos(-3, 9, -5), COBBLE, EnumPhysicsUpdate.FALL, 1));
		// The tested block itself is not queued, only the ends.
		assertFalse(JobsTest.physicsQueued(this.handler, new BlockPos(-4, 9, -5), COBBLE, EnumPhysicsUpdate.FALL, 1));
	}
}
