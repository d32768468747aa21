/*
 * Block that handles the FIRST event by flagging the cache entry under cacheKey for refresh, but
 * only if that entry exists and is pinned. It always reports itself empty, and every event is
 * still passed to the base handler.
 */
package app.feed;

public final class DeferredCacheUpdater extends BlockBase {
    /**
     * Resolved once, at construction, from the container's context.
     */
    public CacheManager cacheManager = CacheManager.get(ServiceLocator2.get(super.container.getContext()));
    public String cacheKey;

    @Override
    public final boolean onEvent(Integer num) {
        if (num == Constants.FIRST) {
            CacheManager cacheManager = this.cacheManager;
            String str = this.cacheKey;
            CacheEntry cacheEntry = (CacheEntry) cacheManager.entries.get(str);
            if (cacheEntry != null && cacheEntry.pinned) {
                cacheEntry.needsRefresh = true;
            }
        }
        return super.onEvent(num);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    public DeferredCacheUpdater(BlockContainer blockContainer) {
        super(blockContainer);
    }
}
