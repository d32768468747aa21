/*
 * Immutable pair of booleans, prefetched and cached; StoryPrefetchCacheKey defaults both false.
 */
package app.feed;

public final class PrefetchFlags {
	
    public final boolean isPrefetched;
    public final boolean isCached;
    
    public PrefetchFlags(boolean prefetched, boolean cached) {
        this.isPrefetched = prefetched;
        this.isCached = cached;
    }
}
