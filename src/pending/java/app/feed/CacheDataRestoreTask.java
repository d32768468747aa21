/*
 * Makes sure a CacheData is prepared by calling prepare only while the owner is not marked loaded,
 * so a cache that is already loaded is left as it is.
 */
package app.feed;

public final class CacheDataRestoreTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surfaces.cache.CacheData$3";
    public final CacheData owner;
    public final Object payload;

    public CacheDataRestoreTask(CacheData cacheData, Object obj) {
        this.owner = cacheData;
        this.payload = obj;
    }

    @Override
    public final void run() {
        CacheData cacheData = this.owner;
        if (!cacheData.loaded) {
            CacheData.prepare(cacheData);
        }
    }
}
