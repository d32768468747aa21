/*
 * Runnable that ends the contiguous update of the ContiguousFramesTracker it was built with each
 * time it runs, so that call can run as a task.
 */
package app.feed;

import com.facebook.stall.contframes.ContiguousFramesTracker;

public final class ContiguousUpdateEndTask implements Runnable {
    public final ContiguousFramesTracker tracker;

    public ContiguousUpdateEndTask(ContiguousFramesTracker contiguousFramesTracker) {
        this.tracker = contiguousFramesTracker;
    }

    @Override
    public final void run() {
        ContiguousFramesTracker.endContiguousUpdate(this.tracker);
    }
}
