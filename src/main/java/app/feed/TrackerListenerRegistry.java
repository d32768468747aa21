package app.feed;

/** The one listener of an IntStateTracker's value changes: the last one added, none until one is. */
public final class TrackerListenerRegistry extends StateListenerRegistry {
    public final IntStateTracker tracker;
    private volatile IntStateListener listener;

    public TrackerListenerRegistry(IntStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public IntStateListener getListener() {
        return listener;
    }

    @Override
    public void addListener(IntStateListener intStateListener) {
        this.listener = intStateListener;
    }

    @Override
    public synchronized void removeListener(IntStateListener intStateListener) {
        if (this.listener == intStateListener) {
            this.listener = null;
        }
    }
}
