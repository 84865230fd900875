package alnetro.rbp.chunk;

import net.minecraft.world.chunk.Chunk;

import alnetro.rbp.physics.update.BlockMovementUpdate;
import alnetro.rbp.physics.update.BlockPhysicsUpdate;
import alnetro.rbp.physics.update.BlockUpdateQueue;

/**
 * The physics state of one loaded chunk: its update queues and whether it needs, or has had, a
 * chunk update. The handler's thread and the world tick use it at the same time.
 */
public class ChunkData {

	private final Chunk chunk;

	/** Physics updates at priorities 0 to 2; 2 is polled first */
	private final BlockUpdateQueue<BlockPhysicsUpdate> physicsUpdateQueue = new BlockUpdateQueue<BlockPhysicsUpdate>(3);

	/** Movement updates, all at priority 0 */
	private final BlockUpdateQueue<BlockMovementUpdate> movementUpdateQueue = new BlockUpdateQueue<BlockMovementUpdate>(1);

	/**
	 * volatile, so a flag set on one thread is seen by the other without a lock. A read followed
	 * by a write of the flag is not atomic.
	 */
	private volatile boolean requiresChunkUpdate = false;

	private volatile boolean receivedChunkUpdate = false;

	/**
	 * One instance per chunk. Both queues are final, so they are made with the object and never
	 * replaced.
	 */
	public ChunkData(Chunk chunk) {
		this.chunk = chunk;
	}

	public Chunk getChunk() {
		return this.chunk;
	}

	public boolean isRequiresChunkUpdate() {
		return this.requiresChunkUpdate;
	}

	public void setRequiresChunkUpdate(boolean requiresChunkUpdate) {
		this.requiresChunkUpdate = requiresChunkUpdate;
	}

	public boolean isReceivedChunkUpdate() {
		return this.receivedChunkUpdate;
	}

	public void setReceivedChunkUpdate(boolean receivedChunkUpdate) {
		this.receivedChunkUpdate = receivedChunkUpdate;
	}

	public BlockUpdateQueue<BlockPhysicsUpdate> getPhysicsUpdateQueue() {
		return this.physicsUpdateQueue;
	}

	public BlockUpdateQueue<BlockMovementUpdate> getMovementUpdateQueue() {
		return this.movementUpdateQueue;
	}
}
