/*
 * Forwards reactions to the main handler. Single reactions are posted one at a time when a
 * consumer is set. Batches are either merged into pendingBatch under one scheduled flush, or
 * posted individually when batching is off. Both methods are synchronized on the dispatcher.
 */
package app.feed;

import android.os.Handler;

public final class ReactionDispatcher {
    /**
     * Set when a flush is posted; while it stays set, later batches only merge into pendingBatch
     * without another post.
     */
    public boolean flushScheduled;
    public volatile ReactionConsumer consumer;
    public volatile boolean enabled;
    public final ReactionBatch pendingBatch = new ReactionBatch();
    public boolean batchingEnabled = true;
    public int flushIntervalMs = 2000;
    public ScopedProvider2 injector;
    public final Runnable flushTask;

    public ReactionDispatcher(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
        this.flushTask = new BatchFlushTask(this);
    }

    public final synchronized void dispatchBatch(ReactionBatch reactionBatch) {
        // Batches are dropped when the dispatcher is disabled or the batch is empty.
        if (this.enabled && reactionBatch.size() > 0) {
            if (this.batchingEnabled) {
                this.pendingBatch.addAll(reactionBatch.getReactions());
                if (!this.flushScheduled) {
                    this.flushScheduled = true;
                    ((Handler) ServiceLocator2.get(0, 8286, this.injector)).post(this.flushTask);
                }
            } else {
                ((Handler) ServiceLocator2.get(0, 8286, this.injector)).post(new BatchDeliveryTask(this, reactionBatch));
            }
        }
    }

    public final synchronized void dispatchReaction(Reaction reaction, String actorId) {
        if (this.enabled && this.consumer != null) {
            ((Handler) ServiceLocator2.get(0, 8286, this.injector)).post(new ReactionDelivery(this, reaction, actorId));
        }
    }
}
