package alnetro.rbp.physics;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import alnetro.rbp.RealisticBlockPhysics;
import alnetro.rbp.chunk.ChunkData;
import alnetro.rbp.entity.RBPFallingBlockEntity;
import alnetro.rbp.eventhandler.RBPFallingBlockEvent;
import alnetro.rbp.physics.engine.PhysicsEngine;
import alnetro.rbp.physics.update.BlockMovementUpdate;
import alnetro.rbp.physics.update.BlockPhysicsUpdate;
import alnetro.rbp.physics.update.EnumMovementUpdate;
import alnetro.rbp.physics.update.EnumPhysicsUpdate;
import alnetro.rbp.util.PhysicsUtil;
import alnetro.rbp.util.config.ModConfig;

/**
 * This class handles the functions required for falling blocks to work, such as recording block
 * updates to a list. It listens to relevant events and runs in its own thread to ensure it does
 * not cause too much latency when it runs besides the main thread. In addition, it checks for
 * blocks in need of a update each tick and processes them as required.
 * 
 * Each instance of this class is associated with a world.
 */
@SuppressWarnings("deprecation")
public final class PhysicsHandler implements Runnable {

	/**** INSTANCE FIELDS ****/

	/** The world within which this handler exists */
	private final World world;

	/**
	 * The {@link PhysicsEngine} that this PhysicsHandler delegates physics decisions to
	 */
	private final PhysicsEngine physicsEngine;

	/** The number of times a block has fallen since the last tick */
	private int movementUpdatesThisTick = 0;

	/** The number of times a block has received a physics update since the last tick */
	private int physicsUpdatesThisTick = 0;

	/**
	 * The number of ticks that have been skipped.
	 */
	private int ticksSkipped = 0;

	/** True if this {@link PhysicsHandler} is running */
	private volatile boolean isRunning = false;

	/** Contains all {@link ChunkData}'s for this world */
	private final Hashtable<ChunkPos, ChunkData> chunkDataTable = new Hashtable<ChunkPos, ChunkData>();

	/**
	 * Contains the sweep progress of each player. Used to continue the physics loop from its last
	 * position when there's not enough time to do all the updates.
	 */
	private Hashtable<PlayerEntity, Integer> physicsProgressTable = new Hashtable<PlayerEntity, Integer>();

	/*** STATIC FIELDS ****/

	/** The aim length of time (In milliseconds) to spend in a single loop */
	private static final int physicsSweepUpdateTime = 45;

	/** The sleep time (In milliseconds) between each loop. */
	private static final int physicsSweepSleepTime = 5;

	/**
	 * Instantiates a new {@link PhysicsHandler} for a specific {@link World}
	 * 
	 * @param world The {@link World} that this {@link PhysicsHandler} is being created for
	 */
	public PhysicsHandler(World world, PhysicsEngine physicsEngine) {
		this.world = world;
		this.physicsEngine = physicsEngine;
	}

	/**
	 * Called when a {@link Chunk} in this {@link PhysicsHandler}'s world loads.
	 * 
	 * Initialises the ChunkData for the Chunk.
	 * 
	 * @param event The onChunkLoad {@link ChunkEvent.Load} event
	 */
	public final void onChunkLoad(ChunkEvent.Load event) {

		/* Cancel if on client side or the world isn't this world */
		if (event.getWorld().func_201670_d() || !event.getWorld().equals(this.world)) {
			return;
		}

		/* Creates a new ChunkData for the loaded Chunk and adds it to chunkDataTable */
		ChunkData chunkData = new ChunkData((Chunk) event.getChunk());
		// Mode 0 flags every chunk as it loads. Modes 1 and 2 flag it later, from player entry or
		// interaction.
		int chunkUpdateMode = ModConfig.getModConfig("rbp-common")
				.getIntValue("performance.ChunkUpdateMode").get();
		if (chunkUpdateMode == 0) {
			chunkData.setRequiresChunkUpdate(true);
		}
		// A reload of the same chunk replaces any earlier entry, so its queues and flags start
		// fresh.
		chunkDataTable.put(event.getChunk().func_76632_l(), chunkData);
	}

	/**
	 * Called when a {@link Chunk} in this {@link PhysicsHandler}'s world unloads.
	 * 
	 * Removes the ChunkData for the Chunk.
	 * 
	 * @param event The onChunkUnload {@link ChunkEvent.Unload} event
	 */
	public final void onChunkUnload(ChunkEvent.Unload event) {

		/* Cancel if on client side or the world isn't this world */
		if (event.getWorld().func_201670_d() || !event.getWorld().equals(this.world)) {
			return;
		}

		/* Removes the ChunkData for the unloaded Chunk from chunkDataTable */
		chunkDataTable.remove(event.getChunk().func_76632_l());
	}

	/**
	 * Called when an entity places a {@link Block} in this {@link PhysicsHandler}'s
	 * {@link World} */
	@SubscribeEvent
	public final void onBlockPlace(BlockEvent.EntityPlaceEvent event) {

		// Cancelled placements are ignored as well as client-side and other-world events.
		if (event.getWorld().func_201670_d() || !event.getWorld().equals(this.world)
				|| event.isCanceled()) {
			return;
		}

		/* Queue relevant block physics updates for the block placed */
		physicsEngine.onBlockPlace(this, event.getPos(), event.getState());
	}

	@SubscribeEvent
	public final void onFallingBlockLanded(RBPFallingBlockEvent.Landed event) {

		/* Cancels if world is client side, not the correct world for this PhysicsHandler */
		if (event.getEntity().field_70170_p.func_201670_d()
				|| !event.getEntity().field_70170_p.equals(this.world)) {
			return;
		}

		// The cast requires the event entity to be an RBPFallingBlockEntity. The landing position
		// is the entity's current position.
		physicsEngine.onFallingBlockLanded(this, event.getEntity().func_233580_cy_(),
				((RBPFallingBlockEntity) event.getEntity()).getBlockState());
	}

	@SubscribeEvent
	public final void onFallingBlockSlid(RBPFallingBlockEvent.Slid event) {

		/* Cancels if world is client side, not the correct world for this PhysicsHandler */
		if (event.getEntity().field_70170_p.field_72995_K
				|| !event.getEntity().field_70170_p.equals(this.world)) {
			return;
		}

		physicsEngine.onFallingBlockSlid(this, event.getEntity().func_233580_cy_(),
				((RBPFallingBlockEntity) event.getEntity()).getBlockState());
	}

	/**
	 * Flags the chunk a player walks into for a one-off chunk update when ChunkUpdateMode is 1.
	 * Other entities and chunks without ChunkData change nothing.
	 */
	@SubscribeEvent
	public final void onEntityEnteringChunk(EntityEvent.EnteringChunk event) {

		/* Cancels if world is client side, not the correct world for this PhysicsHandler */
		if (event.getEntity().field_70170_p.field_72995_K
				|| !event.getEntity().field_70170_p.equals(this.world)) {
			return;
		}

		/* Sets up chunk requires update (Mode 1 only) */
		int chunkUpdateMode = ModConfig.getModConfig("rbp-common")
				.getIntValue("performance.ChunkUpdateMode").get();
		if (chunkUpdateMode == 1) {
			if (event.getEntity() instanceof PlayerEntity) {
				ChunkData chunkData =
						this.getChunkDataFromBlockCoords(event.getEntity().func_233580_cy_());
				if (chunkData != null) {
					// isReceivedChunkUpdate stays true after doChunkUpdate, so re-entering a chunk
					// does not sweep it again.
					if (!chunkData.isReceivedChunkUpdate()) {
						chunkData.setRequiresChunkUpdate(true);
					}
				}
			}
		}
	}

	/**
	 * Called when a {@link Block} in this {@link PhysicsHandler}'s {@link World} is broken.
	 * 
	 * Checks if the broken block requires a physics update relevant to itself.
	 * 
	 * @param event The onBreakBlock {@link BlockEvent.BreakEvent} event
	 */
	@SubscribeEvent
	public final void onBlockBreak(BlockEvent.BreakEvent event) {

		/* Cancel if on client side or the world isn't this world */
		if (event.getWorld().func_201670_d() || !event.getWorld().equals(this.world)) {
			return;
		}

		/* Delegate the block break decisions to the physics engine */
		physicsEngine.onBlockBreak(this, event.getPos(), event.getState());
	}

	/**
	 * Called when the neighbouring {@link Block}s of a {@link Block} in this {@link PhysicsHandler}'s
	 * {@link World} notify it's neighbours of a blockstate change.
	 * 
	 * Checks if the position of the {@link Block} belongs to a loaded {@link Chunk}, and if so,
	 * delegates responsibility of further decisions to the set {@link PhysicsEngine} for handling.
	 * 
	 * @param event The onBlockNeighbourNotify {@link BlockEvent.NeighborNotifyEvent} event
	 */
	@SubscribeEvent
	public final void onBlockNeighbourNotify(BlockEvent.NeighborNotifyEvent event) {

		/* Cancel if on client side or the world isn't this world */
		if (event.getWorld().func_201670_d() || !event.getWorld().equals(this.world)) {
			return;
		}

		/* Finds the Chunk that the BlockPos belongs to */
		ChunkData chunkData = this.getChunkDataFromBlockCoords(event.getPos());
		// Positions with no ChunkData are ignored.
		if (chunkData == null) {
			return;
		}

		/* Check that the notified position belongs to a loaded chunk */
		if (world.func_217354_b(chunkData.getChunk().func_76632_l().field_77276_a,
				chunkData.getChunk().func_76632_l().field_77275_b)) {
			physicsEngine.onBlockNeighbourNotify(this, event.getPos(), event.getState());
		}
	}

	/**
	 * Called when a {@link PlayerEntity} interacts with a {@link Block} in this
	 * {@link PhysicsHandler}'s world.
	 * 
	 * Checks if the {@link Block} the {@link PlayerEntity} interacted with requires a physics update.
	 * 
	 * @param event The onPlayerInteract {@link PlayerInteractEvent} event
	 */
	@SubscribeEvent
	public final void onPlayerInteract(PlayerInteractEvent event) {

		/* Cancel if on client side or the world isn't this world */
		if (event.getWorld().func_201670_d() || !event.getWorld().equals(this.world)) {
			return;
		}

		/* Update chunk (Mode 1 and 2 only) */
		int chunkUpdateMode = ModConfig.getModConfig("rbp-common")
				.getIntValue("performance.ChunkUpdateMode").get();
		// Modes 1 and 2 flag the chunk the interacting player stands in, not the chunk of the
		// clicked block. The engine then gets the block state read from the world at the event
		// position.
		if (chunkUpdateMode == 1 || chunkUpdateMode == 2) {
			ChunkData chunkData =
					this.getChunkDataFromBlockCoords(event.getEntity().func_233580_cy_());
			if (chunkData != null) {
				if (!chunkData.isReceivedChunkUpdate()) {
					chunkData.setRequiresChunkUpdate(true);
				}
			}
		}

		/* Queue relevant block physics updates for the block interacted with */
		physicsEngine.onPlayerInteract(this, event.getPos(), this.world.func_180495_p(event.getPos()));
	}

	@SubscribeEvent
	public final void onExplosionDetonate(ExplosionEvent.Detonate event) {

		/* Cancel if on client side or the world isn't this world */
		if (event.getWorld().func_201670_d() || !event.getWorld().equals(this.world)) {
			return;
		}

		// Queue relevant block physics updates for the explosion's position
		physicsEngine.onExplosionDetonate(this, new BlockPos(event.getExplosion().getPosition()), event.getExplosion());
	}

	/**
	 * Called by Forge every tick for each world that can tick. Will be called for all dimensions.
	 * 
	 * @param event The {@link TickEvent.WorldTickEvent}
	 */
	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {

		// Every handler receives this event for all worlds, so only this handler's world goes on.
		if (event.world.field_72995_K) {
			return;
		} else if (!event.world.equals(this.world)) {
			return;
		}

		/* Allows skipping of ticks based on config value */
		if (ticksSkipped < ModConfig.getModConfig("rbp-common")
				.getIntValue("performance.TickSkips").get()) {
			// With TickSkips at 2, two ticks are skipped and the third runs. With 0, every tick
			// runs.
			ticksSkipped++;
			return;
		} else {
			ticksSkipped = 0;
		}

		// The counters cover one processed tick. Skipped ticks leave the previous values for the
		// getters.
		movementUpdatesThisTick = 0;
		physicsUpdatesThisTick = 0;

		// The copied list stays fixed for this tick. Its size is never zero inside the loop, so
		// the division below is defined.
		List<PlayerEntity> players = new ArrayList<PlayerEntity>(this.world.func_217369_A());
		for (PlayerEntity player : players) {
			// The fall rate is split between players with at least 1 each: a rate of 10 gives 3
			// each for 3 players, and 1 each for 20. processMovementUpdates stops once the
			// player's share has fallen.
			int maxUpdates = Math
					.max(1, ModConfig.getModConfig("rbp-common")
							.getIntValue("performance.FallingBlockFallRate").get()
							/ players.size());
			this.processMovementUpdates(player, maxUpdates);
		}
	}

	/**
	 * Runs on its own thread from start() until stop() clears isRunning. Each loop serves one
	 * player, taking turns in list order.
	 */
	@Override
	public final void run() {

		try {
			// Delays the first sweep by two seconds after start.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		int lastPlayer = 0;

		while (this.isRunning) {

			long preMillis = System.currentTimeMillis();

			/* Do physics updates for a player */
			List<PlayerEntity> players = new ArrayList<PlayerEntity>(this.world.func_217369_A());
			// Drops sweep progress for players no longer in the world. Iterating a copy of the key
			// set lets entries be removed from the Hashtable during the loop.
			for (PlayerEntity player : new ArrayList<PlayerEntity>(this.physicsProgressTable.keySet())) {
				if (!players.contains(player)) {
					this.physicsProgressTable.remove(player);
				}
			}
			if (players.size() > 0) {
				// Picks the index after lastPlayer, wrapping to 0. The bound check also covers a
				// list that shrank: lastPlayer 4 with 3 players picks index 0. With one player,
				// index 0 is always picked.
				PlayerEntity player =
						players.get(lastPlayer + 1 < players.size() ? lastPlayer + 1 : 0);
				if (player != null)
					this.processPhysicsUpdates(player);
				lastPlayer = lastPlayer + 1 < players.size() ? lastPlayer + 1 : 0;
			}

			// A full loop aims at about 50 ms. A 30 ms sweep sleeps 5 + 15 = 20 ms, and a sweep
			// over 45 ms sleeps only the 5 ms floor.
			long wait = physicsSweepSleepTime
					+ Math.max(0, physicsSweepUpdateTime - (System.currentTimeMillis() - preMillis));

			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Goes through the entire {@link Chunk} linked to the supplied {@link ChunkData} and adds a
	 * {@link BlockPhysicsUpdate} to the physics queue for all applicable blocks.
	 * 
	 * @param chunkData The {@link ChunkData} belonging to the {@link Chunk} to be updated
	 */
	private final void doChunkUpdate(ChunkData chunkData) {

		Chunk chunk = chunkData.getChunk();
		ChunkPos chunkPos = chunk.func_76632_l();

		// The altitude range is inclusive at both ends. The defaults 0 and 255 visit 256 × 16 × 16
		// = 65,536 positions. If min exceeds max no block is visited, but the chunk is still
		// marked as updated.
		int startY =
				RealisticBlockPhysics.getWorldDefinition(this.world).getChunkUpdateAltitudeMin();
		int endY =
				RealisticBlockPhysics.getWorldDefinition(this.world).getChunkUpdateAltitudeMax();

		/* Loop through all blocks within the chunk within the world's y range */
		for (int chunkY = startY; chunkY <= endY; chunkY++) {
			for (int chunkX = 0; chunkX <= 15; chunkX++) {
				for (int chunkZ = 0; chunkZ <= 15; chunkZ++) {

					// Chunk-local x and z (0 to 15) become world coordinates, e.g. chunk x -2 with
					// local 3 gives -29.
					BlockPos pos = new BlockPos((chunkPos.field_77276_a * 16) + chunkX, chunkY,
							(chunkPos.field_77275_b * 16) + chunkZ);

					BlockState blockState = chunk.func_180495_p(pos);
					BlockDefinition blockDef =
							RealisticBlockPhysics.getBlockDefinition(this.world, blockState);
					if (blockDef == null) {
						continue;
					}

					/*
					 * Check if they receive chunk updates, and also that they don't have any immediate
					 * support.
					 */
					if (!blockDef.isReceivesChunkUpdates()) {
						continue;
					}
					// Only blocks where the position below, or the one above, can be passed
					// through get a FALL test, queued at priority 0.
					if (PhysicsUtil.canBlockPassThrough(this.world, pos.func_177977_b())
							|| PhysicsUtil.canBlockPassThrough(this.world, pos.func_177984_a(),
									this.world.func_180495_p(pos.func_177984_a()), false)) {
						this.queueBlockPhysicsUpdate(
								new BlockPhysicsUpdate(pos, blockState, EnumPhysicsUpdate.FALL), 0);
					}
				}
			}
		}

		// These flags make the sweep one-off: a received chunk is not flagged again by player
		// entry or interaction.
		chunkData.setReceivedChunkUpdate(true);
		chunkData.setRequiresChunkUpdate(false);
	}

	/**
	 * Checks the priority system in {@link ChunkData#getPhysicsUpdateQueue()} of the chunks around
	 * the specified {@link PlayerEntity} and processes the highest priority updates first such that
	 * an entire loop of updates lasts no longer than a set limit depending on the
	 * physicsSweepUpdateTime variable. Will always do these updates in the same order, continuing
	 * from the last position if the previous loop ran out of time.
	 * 
	 * @param player The {@link PlayerEntity} to do physics updates for.
	 */
	private final void processPhysicsUpdates(PlayerEntity player) {

		if (player.func_233580_cy_() == null) {
			return;
		}

		/* calculate which chunk pos that player is centered on */
		ChunkPos playerChunkPos = new ChunkPos(player.func_233580_cy_());
		long timeStarted = System.currentTimeMillis();
		int progress = 0;
		int playerProgress = 0;
		boolean nearHighPriorityUpdates = false;

		// Progress counts chunks visited in ring order. Ring 0 holds 1 chunk and ring 1 holds 8,
		// so progress up to 9 is the 3 × 3 area around the player.
		if (!this.physicsProgressTable.containsKey(player)) {
			this.physicsProgressTable.put(player, 0);
		} else {
			playerProgress = this.physicsProgressTable.get(player);
		}

		/* Loop through the chunks in rings of increasing distance from the player */
		for (int i = 0; i <= 32; i++) {
			// Rings go out to 32 chunks whatever ChunkUpdateRange is. Ring i holds 8i chunks for i
			// > 0.
			for (int j = playerChunkPos.field_77276_a - i; j <= (playerChunkPos.field_77276_a + i); j++) {

				/* Only the edge columns of the ring are walked fully; inner columns visit both ends */
				int incK = (j != playerChunkPos.field_77276_a - i && j != playerChunkPos.field_77276_a + i)
						? i * 2 : 1;
				// For i = 0 the single column counts as an edge, so the step is 1 and never 0. For
				// i = 2 an inner column steps by 4, visiting only k = z-2 and z+2.
				for (int k = playerChunkPos.field_77275_b - i; k <= (playerChunkPos.field_77275_b + i); k += incK) {

					// progress counts every visited position, including those without ChunkData or
					// out of range.
					progress++;

					/* Ensures that the sweep doesn't run for longer than the set time limit */
					if (System.currentTimeMillis() - timeStarted >= physicsSweepUpdateTime) {
						return;
					}

					/* Sets the progress to the current point in the loop. */
					this.physicsProgressTable.put(player, (progress <= 9) ? progress : 0);

					/* Restart from the nearest chunks if high priority updates were found near the player. */
					if ((progress > 9) && nearHighPriorityUpdates) {
						// High priority work found in the 3 × 3 area sends the sweep back to the
						// player's chunk as soon as it moves past that area.
						this.physicsProgressTable.put(player, 0);
						nearHighPriorityUpdates = false;

						/* Resets the loop from the beginning and break the inner */
						progress = 0;
						playerProgress = 0;
						// Setting j one below the player's column lets the j++ after the break
						// land on that column with i = 0. The sweep then redoes ring 0 before ring
						// 1.
						i = 0;
						j = playerChunkPos.field_77276_a - 1;
						k = playerChunkPos.field_77275_b - i;
						break;
					}

					ChunkPos chunkPos = new ChunkPos(j, k);

					ChunkData chunkData = this.getChunkDataFromChunkCoords(chunkPos);
					if (chunkData == null) {
						continue;
					}

					/*
					 * Checks the chunk update range value to decide how to process the queue of
					 * heavyweight physics updates.
					 * 
					 * If the chunk falls under the distance range, the physics updates in the queue are
					 * processed. If the chunk is in range, but requires a chunk update, it forces a
					 * chunk update.
					 * 
					 * If the chunk is far outside the range, the queue of heavyweight physics updates
					 * and the queue of falling blocks is cleared.
					 */
					if (i <= ModConfig.getModConfig("rbp-common")
							.getIntValue("performance.ChunkUpdateRange").get()) {

						// Per-chunk timer. The overall limit is still checked against timeStarted.
						long timeStartedThis = System.currentTimeMillis();
						int firstPriority = chunkData.getPhysicsUpdateQueue().getNextPollPriority();
						// This is set before the resume skip below, so chunks done in an earlier
						// sweep still count as nearby high priority work.
						if (!chunkData.getPhysicsUpdateQueue().isEmpty() && progress <= 9
								&& firstPriority == 2) {
							nearHighPriorityUpdates = true;
						}

						/* Skip the chunks already processed in the previous loop */
						if (progress < playerProgress) {
							// The resume skip applies only to chunks within ChunkUpdateRange.
							continue;
						}

						if (!chunkData.isRequiresChunkUpdate()) {
							// Each chunk may spend up to 10 ms on its queue. Past the 3 × 3 area,
							// a queue whose head lies below min(60, playerY - 8) gets 2 ms: a
							// player at y 64 gives 56, one at y 100 gives 60.
							int maxAllocatedTime = 10;

							/*
							 * Run the queue of block updates while there is still time; priority 2 keeps
							 * its time when high priority updates are nearby, and if the queue is far
							 * below the player, a lower time limit is enforced.
							 */
							if ((progress > 9) && !(chunkData.getPhysicsUpdateQueue().isEmpty())
									&& (chunkData.getPhysicsUpdateQueue().peek()
											.getPos().func_177956_o() < Math.min(60, player.func_233580_cy_().func_177956_o() - 8))) {
								maxAllocatedTime = 2;
							}
							while (!(chunkData.getPhysicsUpdateQueue().isEmpty())) {
								int nextPriority = chunkData.getPhysicsUpdateQueue().getNextPollPriority();
								if (System.currentTimeMillis() - timeStarted >= physicsSweepUpdateTime) {
									return;
								}
								// Priority 2 updates always get the chunk allowance. Lower
								// priorities get 0 ms while high priority work is nearby, so the
								// loop breaks at the first of them.
								if (System.currentTimeMillis() - timeStartedThis < ((nextPriority == 2)
										? maxAllocatedTime
										: (nearHighPriorityUpdates) ? 0 : maxAllocatedTime)) {
									this.processNextPhysicsUpdate(chunkData);
								} else {
									break;
								}
							}
						} else {

							/* The ChunkUpdate should be done immediately */
							this.doChunkUpdate(chunkData);
							// A chunk sweep runs to completion before the time limit is checked,
							// so one sweep can exceed the 45 ms budget.
							if (System.currentTimeMillis() - timeStarted >= physicsSweepUpdateTime) {
								return;
							}
						}
					} else if (i > Math.min(32, ModConfig.getModConfig("rbp-common")
							.getIntValue("performance.ChunkUpdateRange").get() + 4)) {
						if (chunkData.isReceivedChunkUpdate()) {
							chunkData.setRequiresChunkUpdate(true);
						}
						chunkData.getPhysicsUpdateQueue().clear();
						chunkData.getMovementUpdateQueue().clear();
						continue;
					}
				}
			}
		}
		// Completing all 33 rings resets the resume point.
		this.physicsProgressTable.put(player, 0);
	}

	/**
	 * Checks the priority system MovementUpdate in {@link ChunkData#getMovementUpdateQueue()} of the
	 * chunks around the specified {@link PlayerEntity} and processes the one with highest priority
	 * first.
	 * 
	 * But not all falling blocks will fall in the same tick. Depending on the settings in the
	 * config, a maximum number of blocks will be allowed to start falling per tick.
	 */
	private final void processMovementUpdates(PlayerEntity player, int maxUpdates) {

		ChunkPos playerChunkPos = new ChunkPos(player.func_233580_cy_());
		// Falls before this player's turn this tick; the player's share counts from here.
		int updatesBefore = this.movementUpdatesThisTick;

		/*
		 * Loop through the chunks surrounding the player in rings, starting with the closest
		 * chunks.
		 */
		for (int i = 0; i <= ModConfig.getModConfig("rbp-common")
				.getIntValue("performance.ChunkUpdateRange").get(); i++) {
			// Rings go out to ChunkUpdateRange only, nearest first, with the same column stepping
			// as processPhysicsUpdates.
			for (int j = playerChunkPos.field_77276_a - i; j <= (playerChunkPos.field_77276_a + i); j++) {
				int incK = (j != playerChunkPos.field_77276_a - i && j != playerChunkPos.field_77276_a + i)
						? i * 2 : 1;
				for (int k = playerChunkPos.field_77275_b - i; k <= (playerChunkPos.field_77275_b + i); k += incK) {
					ChunkPos chunkPos = new ChunkPos(j, k);

					/* Process movement updates next */
					ChunkData chunkData = this.getChunkDataFromChunkCoords(chunkPos);
					if (chunkData != null) {
						// size(0) is taken before the loop, so updates queued again during it wait
						// for the next tick instead of cycling.
						int size = chunkData.getMovementUpdateQueue().size(0);
						int updates = 0;
						while (!chunkData.getMovementUpdateQueue().isEmpty() && updates < size) {
							this.processNextMovementUpdate(chunkData);
							updates++;

							/* Stop once the player's share of the per-tick fall limit is reached */
							if (this.movementUpdatesThisTick - updatesBefore >= maxUpdates) {
								return;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Polls the next update from the physics queue of the given chunk and hands it to the physics
	 * engine.
	 */
	private final void processNextPhysicsUpdate(ChunkData chunkData) {

		int priority = chunkData.getPhysicsUpdateQueue().getNextPollPriority();
		// Updates of any type but INTEGRITY or FALL are polled and dropped without counting.
		BlockPhysicsUpdate update = chunkData.getPhysicsUpdateQueue().poll(priority);

		if (update != null) {
			if (update.getType().equals(EnumPhysicsUpdate.INTEGRITY)) {
				physicsEngine.onBlockIntegrityTest(this, update.getPos(), update.getBlockState(), priority);
				physicsUpdatesThisTick++;
			} else if (update.getType().equals(EnumPhysicsUpdate.FALL)) {
				physicsEngine.onBlockFallTest(this, update.getPos(), update.getBlockState(), priority);
				physicsUpdatesThisTick++;
			}
		}
	}

	/**
	 * Processes the head of the movement queue of the given chunk and then removes it. An update that
	 * can't fall yet is queued again while the block below still awaits a fall test.
	 */
	private final void processNextMovementUpdate(ChunkData chunkData) {

		/* Get next Movement update. */
		int priority = chunkData.getMovementUpdateQueue().getNextPollPriority();
		// Peeked rather than polled. The poll at the end removes it whatever the outcome.
		BlockMovementUpdate update = chunkData.getMovementUpdateQueue().peek(priority);

		boolean canFall = false;

		if (update != null) {
			BlockDefinition blockDef =
					RealisticBlockPhysics.getBlockDefinition(this.world, update.getBlockState());
			if (blockDef != null) {

				// An update whose recorded state no longer matches the world is dropped.
				if (update.getBlockState()
						.equals(this.world.func_180495_p(update.getPos()))) {

					if (PhysicsUtil.canBlockPassThrough(this.world, update.getPos(), true)) {
						canFall = true;

						if (update.getType().equals(EnumMovementUpdate.FALL)) {
							if (blockDef.getBreakOnFalling()) {
								// Blocks set to break on falling are removed in place with no
								// falling entity, but still count towards the fall limit.
								this.world.func_175655_b(update.getPos(), true);
							} else {

								/* Sets the block to be a falling block, using the correct motion values. */
								RealisticBlockPhysics.summonFallingBlock(this.world, update.getPos(),
										update.getBlockState(), update.getMotionX(),
										update.getMotionY(), update.getMotionZ());
								physicsEngine.onBlockFall(this, update.getPos(), update.getBlockState(), priority);
							}

							// Only FALL updates count towards movementUpdatesThisTick.
							this.movementUpdatesThisTick++;
						}
					}

					BlockPos posDown = update.getPos().func_177977_b();
					BlockState stateDown = this.world.func_180495_p(posDown);

					// A block that cannot fall is queued again at priority 0 only while a FALL
					// test is queued for the position below. Otherwise the update ends here.
					if (!canFall && (this.isBlockPhysicsUpdateQueued(
							new BlockPhysicsUpdate(posDown, stateDown, EnumPhysicsUpdate.FALL)))) {
						chunkData.getMovementUpdateQueue().add(update, 0);
					}
				}
			}
		}

		// Runs on every path, including the null and state-mismatch cases.
		chunkData.getMovementUpdateQueue().poll(priority);
	}

	/**
	 * Adds a given {@link BlockPhysicsUpdate} to the physics queue.
	 * 
	 * @param update The {@link BlockPhysicsUpdate} to queue
	 */
	public final void queueBlockPhysicsUpdate(BlockPhysicsUpdate update, int priority) {

		// The >> 4 shift floors negative coordinates: x = -1 maps to chunk -1, whereas / 16 would
		// give 0.
		ChunkPos chunkPos =
				new ChunkPos(update.getPos().func_177958_n() >> 4, update.getPos().func_177952_p() >> 4);
		ChunkData chunkData = this.getChunkDataFromChunkCoords(chunkPos);

		/* Check to see that the update is valid */
		if (chunkData == null) {
			// Nothing is queued for chunks without ChunkData. Nothing is queued either when a
			// movement update for the same position and state is already queued.
			return;
		} else if (this.isBlockMovementUpdateQueued(
				new BlockMovementUpdate(update.getPos(), update.getBlockState(), EnumMovementUpdate.NONE))) {
			return;
		}

		/* Checks if there is a lower priority equivalent of the update in the queues */
		for (int k = 0; k < chunkData.getPhysicsUpdateQueue().getQueueCount(); k++) {
			if (chunkData.getPhysicsUpdateQueue().contains(update, k)) {
				if (k >= priority) {
					return;
				} else {
					chunkData.getPhysicsUpdateQueue().remove(update, k);
					break;
				}
			}
		}

		chunkData.getPhysicsUpdateQueue().add(update, priority);
	}

	/**
	 * Adds a given {@link BlockMovementUpdate} to the movement queue.
	 * 
	 * @param update The {@link BlockMovementUpdate} to queue
	 */
	public final void queueBlockMovementUpdate(BlockMovementUpdate update) {

		ChunkData chunkData = this.getChunkDataFromBlockCoords(update.getPos());

		/* Check to see that the update is valid */
		if (chunkData == null) {
			return;
		} else if (this.isBlockMovementUpdateQueued(update)) {
			return;
		}

		// All movement updates share priority 0.
		chunkData.getMovementUpdateQueue().add(update, 0);
	}

	/**
	 * Checks a physics queue for a given {@link BlockPhysicsUpdate} and returns a boolean based on
	 * whether it exists in the queue.
	 * 
	 * @param update The {@link BlockPhysicsUpdate} to check
	 * 
	 * @return a boolean indicating whether the supplied update exists in the queue
	 */
	public final boolean isBlockPhysicsUpdateQueued(BlockPhysicsUpdate update, int priority) {

		// Checks one priority only. The overload below checks all of them.
		ChunkData chunkData = this.getChunkDataFromBlockCoords(update.getPos());

		/* Check to see if it's queued first, return false if not */
		if (chunkData == null) {
			return false;
		} else if (!chunkData.getPhysicsUpdateQueue().contains(update, priority)) {
			return false;
		}

		return true;
	}

	/**
	 * Checks a physics queue for a given {@link BlockPhysicsUpdate} and returns a boolean based on
	 * whether it exists in the queue.
	 * 
	 * @param update The {@link BlockPhysicsUpdate} to check
	 * 
	 * @return a boolean indicating whether the supplied update exists in the queue
	 */
	public final boolean isBlockPhysicsUpdateQueued(BlockPhysicsUpdate update) {

		ChunkData chunkData = this.getChunkDataFromBlockCoords(update.getPos());

		/* Check to see if it's queued first, return false if not */
		if (chunkData == null) {
			return false;
		} else if (!chunkData.getPhysicsUpdateQueue().anyContains(update)) {
			return false;
		}

		return true;
	}

	/**
	 * Checks a movement queue for a given {@link BlockMovementUpdate} and returns a boolean based on
	 * whether it exists in the queue.
	 * 
	 * @param update The {@link BlockMovementUpdate} to check
	 * 
	 * @return a boolean indicating whether the supplied update exists in the queue
	 */
	public final boolean isBlockMovementUpdateQueued(BlockMovementUpdate update) {

		ChunkData chunkData = this.getChunkDataFromBlockCoords(update.getPos());

		/* Check to see if it's queued first, return false if not */
		if (chunkData == null) {
			return false;
		} else if (!chunkData.getMovementUpdateQueue().anyContains(update)) {
			return false;
		}

		return true;
	}

	/**
	 * Starts this {@link PhysicsHandler} by running it in a new thread.
	 */
	public final void start() {

		// isRunning is set before the thread starts, so run() enters its loop. Each call starts
		// another thread.
		this.isRunning = true;
		new Thread(this).start();
	}

	/**
	 * Stops this {@link PhysicsHandler}.
	 */
	public final void stop() {

		// The loop sees the flag at its next check, so the current sweep and its sleep finish
		// first.
		this.isRunning = false;
	}

	/**
	 * Returns a {@link ChunkData} instance for a given {@link BlockPos}.
	 * 
	 * @param pos The BlockPos to return an instance of ChunkData for.
	 * 
	 * @return the ChunkData instance for the supplied BlockPos.
	 */
	public final ChunkData getChunkDataFromBlockCoords(BlockPos pos) {

		// The >> 4 shift gives the chunk coordinate, flooring negatives, e.g. z = -17 gives -2.
		return getChunkDataFromChunkCoords(new ChunkPos(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
	}

	/**
	 * Returns a {@link ChunkData} instance for a given {@link ChunkPos}.
	 * 
	 * @param pos The ChunkPos to return an instance of ChunkData for.
	 * 
	 * @return the ChunkData instance for the supplied ChunkPos.
	 */
	public final ChunkData getChunkDataFromChunkCoords(ChunkPos pos) {

		// Returns null when no ChunkData is held for the position. Hashtable throws a
		// NullPointerException for a null key.
		return this.chunkDataTable.get(pos);
	}

	public final World getWorld() {
		return this.world;
	}

	public int getMovementUpdatesThisTick() {
		return movementUpdatesThisTick;
	}

	public int getPhysicsUpdatesThisTick() {
		return physicsUpdatesThisTick;
	}
	
	public int getTicksSkipped() {
		return ticksSkipped;
	}
	
	public PhysicsEngine getPhysicsEngine() {
		return physicsEngine;
	}
}
