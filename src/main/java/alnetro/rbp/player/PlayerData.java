/*
 * Per-player state tied to one fixed PlayerEntity: two integer progress counters and the last
 * recorded chunk, read and written through unchecked getters and setters.
 */
package alnetro.rbp.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.ChunkPos;

public class PlayerData {

    private final PlayerEntity player;

    /**
     * Both counters start at zero; their setters store any int, negative included.
     */
    private int physicsUpdateProgress = 0;
    private int movementUpdateProgress = 0;

    /**
     * Null until setLastKnownChunk is called, so readers must handle null.
     */
    private ChunkPos lastKnownChunk;

    public PlayerData(PlayerEntity player) {
        this.player = player;
    }

    public int getPhysicsUpdateProgress() {
        return this.physicsUpdateProgress;
    }

    public void setPhysicsUpdateProgress(int progress) {
        this.physicsUpdateProgress = progress;
    }

    public int getMovementUpdateProgress() {
        return this.movementUpdateProgress;
    }

    public void setMovementUpdateProgress(int progress) {
        this.movementUpdateProgress = progress;
    }

    public ChunkPos getLastKnownChunk() {
        return lastKnownChunk;
    }

    public void setLastKnownChunk(ChunkPos lastKnownChunk) {
        this.lastKnownChunk = lastKnownChunk;
    }

    public PlayerEntity getPlayer() {
        return player;
    }
}
