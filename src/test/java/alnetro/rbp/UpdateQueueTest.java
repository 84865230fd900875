/*
 * Tests the per-chunk queues under PhysicsHandler: one priority per physics update, no repeated
 * movement updates, the chunk update flag each ChunkUpdateMode sets, and TickSkips holding back
 * movement. Each test loads the mod, makes the overworld and stops its handler, so the queues
 * change only through the test's own calls, events and ticks.
 */
package alnetro.rbp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import alnetro.rbp.chunk.ChunkData;
import alnetro.rbp.entity.RBPFallingBlockEntity;
import alnetro.rbp.example.Example;
import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.physics.update.BlockMovementUpdate;
import alnetro.rbp.physics.update.BlockPhysicsUpdate;
import alnetro.rbp.physics.update.EnumMovementUpdate;
import alnetro.rbp.physics.update.EnumPhysicsUpdate;

/**
 * How updates are queued, by priority and without repeats, and when chunks are flagged for a chunk
 * update and movement updates are processed.
 */
class UpdateQueueTest {
	static final BlockState COBBLE = Blocks.field_150347_e.func_176223_P();

	@AfterEach
	void cleanUp() {
		TestHost.cleanUp();
	}

	@Test
	void physicsUpdatesMoveUpInPriorityAndGiveWayToQueuedMovement() throws Exception {
		TestHost.load("performance.ChunkUpdateMode", 3);
		World world = TestHost.overworld();
		PhysicsHandler handler = TestHost.stoppedHandler(world);
		BlockPhysicsUpdate fall = new BlockPhysicsUpdate(new BlockPos(2, 9, 2), COBBLE, EnumPhysicsUpdate.FALL);
		BlockPhysicsUpdate integrity = new BlockPhysicsUpdate(new BlockPos(2, 9, 2), COBBLE, EnumPhysicsUpdate.INTEGRITY);

		// Queued at 0, then 2, then 1: the update moves up to 2 and the later 1 leaves it there,
		// so it is held once, at the highest priority asked for.
		handler.queueBlockPhysicsUpdate(fall, 0);
		handler.queueBlockPhysicsUpdate(fall, 2);
		handler.queueBlockPhysicsUpdate(fall, 1);
		handler.queueBlockPhysicsUpdate(integrity, 0);
		ChunkData chunkData = handler.getChunkDataFromBlockCoords(fall.getPos());
		assertEquals(1, chunkData.getPhysicsUpdateQueue().size(2));
		assertEquals(0, chunkData.getPhysicsUpdateQueue().size(1));
		assertEquals(1, chunkData.getPhysicsUpdateQueue().size(0));
		// poll takes the highest priority first: the fall at 2, then the integrity update at 0,
		// which empties the physics queue.
		assertEquals(fall, chunkData.getPhysicsUpdateQueue().poll());
		assertEquals(integrity, chunkData.getPhysicsUpdateQueue().poll());

		BlockMovementUpdate move = new BlockMovementUpdate(new BlockPos(3, 9, 3), COBBLE, EnumMovementUpdate.FALL);
		handler.queueBlockMovementUpdate(move);
		// The same movement update queued twice is held once.
		handler.queueBlockMovementUpdate(move);
		assertEquals(1, chunkData.getMovementUpdateQueue().size());
		// A FALL physics update at a position that already has a queued movement update is not
		// added; the queue was empty after the two polls and stays so.
		handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(move.getPos(), COBBLE, EnumPhysicsUpdate.FALL), 2);
		assertTrue(chunkData.getPhysicsUpdateQueue().isEmpty());

		// Nothing is queued where no chunk is loaded
		handler.queueBlockPhysicsUpdate(new BlockPhysicsUpdate(new BlockPos(100, 9, 100), COBBLE, EnumPhysicsUpdate.FALL), 2);
		// (100, 9, 100) lies in chunk (6, 6), outside the loaded chunks; this check uses the form
		// without a priority.
		assertFalse(handler.isBlockPhysicsUpdateQueued(new BlockPhysicsUpdate(new BlockPos(100, 9, 100), COBBLE, EnumPhysicsUpdate.FALL)));
	}

	@Test
	void neighbourNotifyTestsLeavesFirstAndABlockFloatingUnderWater() throws Exception {
		TestHost.load("performance.ChunkUpdateMode", 3);
		Example.setConfigValue("block_definitions/glass_block.toml", "glass_block.FloatsOnWater", true);
		World world = TestHost.overworld();
		PhysicsHandler handler = TestHost.stoppedHandler(world);
		BlockState leaves = Blocks.field_196642_W.func_176223_P();
		BlockState glass = Blocks.field_150359_w.func_176223_P();
		// Cobble base at (3, 5, 3) with leaves on top, and a cobble block beside the leaves at (4,
		// 6, 3) that touches the leaves but not the base.
		TestHost.build(world, COBBLE, new BlockPos(3, 5, 3), new BlockPos(4, 6, 3));
		TestHost.build(world, leaves, new BlockPos(3, 6, 3));
		TestHost.build(world, glass, new BlockPos(6, 5, 6));

		// Changed through the world, unlike build, which tells no one.
		world.func_217377_a(new BlockPos(3, 5, 3), false);
		// The leaves directly above get FALL at priority 2 and INTEGRITY at 1; the cobble beside
		// them gets only FALL, at priority 0.
		assertTrue(JobsTest.physicsQueued(handler, new BlockPos(3, 6, 3), leaves, EnumPhysicsUpdate.FALL, 2));
		assertTrue(JobsTest.physicsQueued(handler, new BlockPos(4, 6, 3), COBBLE, EnumPhysicsUpdate.FALL, 0));
		assertTrue(JobsTest.physicsQueued(handler, new BlockPos(3, 6, 3), leaves, EnumPhysicsUpdate.INTEGRITY, 1));
		assertFalse(JobsTest.physicsQueued(handler, new BlockPos(4, 6, 3), COBBLE, EnumPhysicsUpdate.INTEGRITY, 1));

		// Water placed on top of the glass queues the glass to fall at priority 0.
		world.func_175656_a(new BlockPos(6, 6, 6), Blocks.field_150355_j.func_176223_P());
		assertTrue(JobsTest.physicsQueued(handler, new BlockPos(6, 5, 6), glass, EnumPhysicsUpdate.FALL, 0));
	}

	@ParameterizedTest
	@CsvSource({ "0, true, false, false", "1, false, true, true", "2, false, false, true", "3, false, false, false" })
	void chunkUpdateModesFlagChunksOnLoadOnEntryOrOnInteraction(int mode, boolean onLoad, boolean onEntry, boolean onInteraction) throws Exception {
		TestHost.load("performance.ChunkUpdateMode", mode);
		World world = TestHost.overworld();
		PhysicsHandler handler = TestHost.stoppedHandler(world);
		// Joining the world, the player enters chunk [0, 0]
		PlayerEntity player = Example.addPlayer(world, 0.5D, 5.0D, 0.5D);
		assertEquals(onLoad || onEntry, handler.getChunkDataFromChunkCoords(new ChunkPos(0, 0)).isRequiresChunkUpdate());

		// The left click at (0, 4, 0), inside chunk (0, 0), adds the flag for mode 2.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, new BlockPos(0, 4, 0)));
		assertEquals(onLoad || onEntry || onInteraction, handler.getChunkDataFromChunkCoords(new ChunkPos(0, 0)).isRequiresChunkUpdate());

		// x 20.5 lies in chunk 1 (20 / 16 rounds down to 1); after a tick, chunk (1, 0) is flagged
		// only for modes 0 and 1, as nothing is clicked there.
		player.func_70107_b(20.5D, 5.0D, 0.5D);
		Example.tick(world);
		assertEquals(onLoad || onEntry, handler.getChunkDataFromChunkCoords(new ChunkPos(1, 0)).isRequiresChunkUpdate());
	}

	@Test
	void tickSkipsHoldBackMovementUpdates() throws Exception {
		TestHost.load("performance.FallingBlockFallRate", 1, "performance.TickSkips", 1, "performance.ChunkUpdateMode", 3);
		World world = TestHost.overworld();
		PhysicsHandler handler = TestHost.stoppedHandler(world);
		Example.addPlayer(world, 0.5D, 5.0D, 0.5D);
		TestHost.build(world, COBBLE, new BlockPos(2, 8, 2), new BlockPos(4, 8, 4));
		handler.queueBlockMovementUpdate(new BlockMovementUpdate(new BlockPos(2, 8, 2), COBBLE, EnumMovementUpdate.FALL));
		handler.queueBlockMovementUpdate(new BlockMovementUpdate(new BlockPos(4, 8, 4), COBBLE, EnumMovementUpdate.FALL));

		// The tick's start is skipped, its end runs
		Example.tick(world);
		// Fall rate 1 would give two falls per tick, as in JobsTest; with one step skipped the
		// count is 2 - 1 = 1.
		assertEquals(1, TestHost.entities(world, RBPFallingBlockEntity.class).size());
	}
}
