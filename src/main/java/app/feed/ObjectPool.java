package app.feed;

/**
 * Base class for object pools. Handles generic pool management.
 * Subclasses implement type-specific object creation via obtain().
 */
public abstract class ObjectPool {

    // Pool state
    public VisibleRectNode poolHead;  // Head of pool linked list
    public int poolSize;              // Current number of pooled objects
    public final int maxPoolSize;     // Maximum pool capacity

    /**
     * release updates only releaseCount. hitCount and missCount are left for subclasses to
     * maintain.
     */
    public int hitCount;
    public int missCount;
    public int releaseCount;          // Number of release operations

    /**
     * Creates a new pool holding at most 16 objects.
     */
    public ObjectPool() {
        this.poolHead = null;
        this.poolSize = 0;
        this.maxPoolSize = 16;

        this.hitCount = 0;
        this.missCount = 0;
        this.releaseCount = 0;
    }

    /**
     * Releases a node back to the pool.
     * Adds it to the pool head if capacity allows.
     */
    public final void release(final VisibleRectNode node) {
        // Locking the pool keeps poolSize and the mParent-linked free list consistent across
        // concurrent releases.
        synchronized (this) {
            releaseCount++;

            // At 16 nodes the released node is not kept, but releaseCount still counts it.
            if (poolSize < maxPoolSize) {
                // Add to pool head
                node.mParent = this.poolHead;
                this.poolHead = node;
                this.poolSize += 1;
            }
            // If pool is full, discard the node (it will be GC'd)
        }
    }

    /**
     * Obtains a node; subclasses implement the creation logic.
     */
    public abstract VisibleRectNode obtain();
}
