package app.feed;

/** Video player features switched by experiment (binding 16651); each is off until its experiment turns it on. */
public final class VideoPlayerFeatures {
    /** Watch data is prefetched while the player opens. */
    public volatile boolean prefetchEnabled;

    public boolean isPrefetchEnabled() {
        return prefetchEnabled;
    }
}
