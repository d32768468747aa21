/*
 * Merges repeated schedule() calls into a single delayed run of task on
 * VideoLiteScheduler.DEFAULT. The pending flag stays true from the first call until the queued
 * SmoothScheduleTask clears it, so calls made in between add nothing.
 */
package app.feed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SmoothScheduler {
    public final long delayMs;
    public final AtomicBoolean pending = new AtomicBoolean();
    public final Runnable task;

    public SmoothScheduler(Runnable task, long delayMs) {
        this.task = task;
        // The delay is raised to at least 100 ms: a requested 30 becomes 100, while 250 stays 250.
        this.delayMs = Math.max(100, delayMs);
    }

    public final void schedule() {
        if (this.pending.compareAndSet(false, true)) {
            VideoLiteScheduler.DEFAULT.schedule(new SmoothScheduleTask(this), this.delayMs, TimeUnit.MILLISECONDS);
        }
    }
}
