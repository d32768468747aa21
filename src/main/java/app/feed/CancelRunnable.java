package app.feed;

/** Drops the prefetch that waits in the scheduler (its list went away), and stops a running one. */
public final class CancelRunnable implements Runnable {
    public final PrefetchState state;

    public CancelRunnable(PrefetchState state) {
        this.state = state;
    }

    @Override
    public void run() {
        if (state.pending.compareAndSet(true, false)) {
            state.pendingPrefetch = null;
        }
        if (state.prefetchHandle != null) {
            state.prefetchHandle.cancel();
            state.prefetchHandle = null;
        }
    }
}
