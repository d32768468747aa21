/*
 * Read-only settings for feed cache size, prefetching, offline mode and seen-state tracking.
 */
package app.feed;

public interface FeedConfig {
    public int getCacheSize();

    public int getPrefetchCount();

    public boolean isOfflineEnabled();

    public boolean isPrefetchEnabled();

    public boolean isSeenStateEnabled();
}
