package app.feed;

/** Clears a surface's texts and ad slots on the main thread. */
public final class ClearKeyRunnable implements Runnable {
    public final PlacementCache cache;
    public final PlaybackSurface key;

    public ClearKeyRunnable(PlacementCache cache, PlaybackSurface key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public void run() {
        cache.clearKey(key);
    }
}
