package alnetro.rbp.physics.update;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * An ordered queue used to queue up block updates which need to be processed by the physics handler.
 */
public class BlockUpdateQueue<T extends BlockUpdate> {

    /**
     * Keys are 0 to queueCount - 1, all filled in the constructor and never added or removed
     * later.
     */
    private final HashMap<Integer, LinkedBlockingQueue<T>> queues = new HashMap<Integer, LinkedBlockingQueue<T>>();

    private final int queueCount;

    /**
     * The constructor for this class. This creates a new instance of {@link BlockUpdateQueue}
     * with the given {@code queueCount} amount.
     *
     * @param queueCount The amount of queues which should be processed by the queue. A value of &lt; 1 will cause an {@link IllegalArgumentException} to be thrown. Higher priorities get processed first.
     */
    public BlockUpdateQueue(int queueCount) {
        this.queueCount = queueCount;

        if (queueCount < 1)
            throw new IllegalArgumentException("Queue count for block update queue cannot be less than 1.");

        for (int i = 0; i < queueCount; i++) {
            // Every valid priority has a queue from the start, so lookups for 0 to queueCount - 1
            // never return null.
            queues.put(i, new LinkedBlockingQueue<T>());
        }
    }

    /**
     * Adds the given {@code update} to the queue with the given {@code priority}.
     * Priority should be less than the amount of queues for this queue.
     * Invalid indexes will result in {@link NullPointerException} being thrown.
     */
    public final void add(T update, int priority) {
        // Duplicates are not rejected; an equal update can sit in one or several priorities more
        // than once. Check anyContains first if that is unwanted.
        queues.get(priority).add(update);
    }

    /**
     * Removes the {@link BlockUpdate update} at the head with the highest priority. If there
     * are no queues with updates left, this method will return null.
     */
    public final T poll() {
        // Scans from the highest index down, so priority queueCount - 1 is served first; within
        // one priority updates come out in insertion order.
        for (int i = queueCount - 1; i >= 0; i--) {
            if (!queues.get(i).isEmpty()) {
                return queues.get(i).poll();
            }
        }
        return null;
    }

    /**
     * Removes the {@link BlockUpdate update} at the head with the given {@code priority}.
     * If there are no updates left in the queue, this method will return null.
     * Invalid indexes will result in {@link NullPointerException} being thrown.
     */
    public final T poll(int priority) {
        return queues.get(priority).poll();
    }

    /**
     * Retrieves, but does not remove, the {@link BlockUpdate update} at the head with the
     * highest priority. If there are no updates left in the queues, this method will return null.
     */
    public final T peek() {
        for (int i = queueCount - 1; i >= 0; i--) {
            if (!queues.get(i).isEmpty()) {
                return queues.get(i).peek();
            }
        }
        return null;
    }

    /**
     * Retrieves, but does not remove, the {@link BlockUpdate update} at the head with the
     * given {@code priority}. If there are no updates left in the queue, this method will return null.
     * <p>
     * Invalid indexes will result in {@link NullPointerException} being thrown.
     */
    public final T peek(int priority) {
        return queues.get(priority).peek();
    }

    /**
     * Removes the given {@code update} from the queue with the given {@code priority}.
     * Invalid indexes will result in {@link NullPointerException} being thrown.
     */
    public final boolean remove(T update, int priority) {
        // Removes the first element equal under the update's equals, so a different instance with
        // the same pos and state also matches.
        return queues.get(priority).remove(update);
    }

    /**
     * Clears out the queue for all priorities.
     */
    public final void clear() {
        for (int i = 0; i < queueCount; i++) {
            queues.get(i).clear();
        }
    }

    /**
     * Clears out the queue for the given {@code priority}. Invalid indexes will result in {@link NullPointerException} being thrown.
     */
    public final void clear(int priority) {
        queues.get(priority).clear();
    }

    /**
     * Retrieves the size of the queue. This will add up the size of all of the queues.
     */
    public final int size() {
        int size = 0;

        for (int i = 0; i < this.queueCount; i++) {
            size += queues.get(i).size();
        }

        return size;
    }

    /**
     * Retrieves the size of the queue with the given {@code priority}.
     * Invalid indexes will result in {@link NullPointerException} being thrown.
     */
    public final int size(int priority) {
        return queues.get(priority).size();
    }

    /**
     * Retrieves whether this queue is empty. If any of the queues are not empty
     * then this method will return false.
     */
    public final boolean isEmpty() {
        for (int i = 0; i < this.queueCount; i++) {
            if (!queues.get(i).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whether this specific queue for the given {@code priority} is empty.
     * Invalid indexes will result in {@link NullPointerException} being thrown.
     **/

    public final boolean isEmpty(int priority) {
        return size(priority) == 0;
    }

    /**
     * Returns whether this queue has any updates using the {@link #isEmpty(int)} method for each of
     * the queues.
     */
    public final boolean hasUpdates() {
        // Visits every priority key, so the result always matches !isEmpty().
        for (Integer priority : this.queues.keySet()) {
            if (!isEmpty(priority))
                return true;
        }

        return false;
    }

    /**
     * Returns whether the queue with the given {@code priority} contains the given {@code update}.
     * Invalid indexes will result in {@link NullPointerException} being thrown.
     */
    public final boolean contains(T update, int priority) {
        // Matching uses the update's equals, not identity; for physics updates the type is also
        // compared.
        return queues.get(priority).contains(update);
    }

    /**
     * Returns whether any of the queues contain the given {@code update}. Returns true
     * if any of the queues contain the given update.
     */
    public final boolean anyContains(T update) {
        // Scans every queued update across all priorities, so cost grows with the total queue
        // size.
        for (int i = 0; i < this.queueCount; i++) {
            if (contains(update, i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the amount of queues for this {@link BlockUpdateQueue}.
     */
    public final int getQueueCount() {
        return queueCount;
    }

    /**
     * Returns the priority which is waiting to be polled first.
     */
    public final int getNextPollPriority() {
        for (int i = queueCount - 1; i >= 0; i--) {
            if (!queues.get(i).isEmpty()) {
                return i;
            }
        }
        // Also returned when priority 0 is the only non-empty queue, so check isEmpty() to tell
        // the two cases apart.
        return 0;
    }
}
