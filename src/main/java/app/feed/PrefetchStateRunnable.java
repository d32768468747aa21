/*
 * Runs the pending prefetch at most once. The compareAndSet lets a single caller, the one that
 * finds the flag set, run the stored runnable and clear it.
 */
package app.feed;

/** Runs the prefetch that waits in the scheduler, once. */
public final class PrefetchStateRunnable implements Runnable {
    public final PrefetchState state;

    public PrefetchStateRunnable(PrefetchState state) {
        this.state = state;
    }

    @Override
    public void run() {
        Runnable prefetch = state.pendingPrefetch;
        if (state.pending.compareAndSet(true, false) && prefetch != null) {
            state.pendingPrefetch = null;
            prefetch.run();
        }
    }
}
