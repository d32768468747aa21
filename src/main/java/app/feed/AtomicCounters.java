/*
 * Holds thread-safe integer counters as public fields that callers and the listener callbacks
 * update directly. Of the listener callbacks, only onTaskStarted changes a counter: it increments
 * startedCount.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounters implements CounterListener {
    public final AtomicInteger bytesCount  = new AtomicInteger();
    public final AtomicInteger cancelledCount = new AtomicInteger();
    public final AtomicInteger failedCount  = new AtomicInteger();
    public final AtomicInteger finishedCount = new AtomicInteger();
    public final AtomicInteger pendingCount  = new AtomicInteger();
    public final AtomicInteger queuedCount   = new AtomicInteger();
    public final AtomicInteger retriedCount  = new AtomicInteger();
    public final AtomicInteger startedCount  = new AtomicInteger();

    @Override
    public final void onTaskFinished(final int bytes) {
    }

    @Override
    public final void onTaskStarted() {
        this.startedCount.getAndIncrement();
    }

    /**
     * Zero is skipped because adding it would not change the total. Negative values are added as
     * given and lower the byte count.
     */
    public final void addBytes(final int i) {
        if (i != 0) {
            this.bytesCount.getAndAdd(i);
        }
    }
}
