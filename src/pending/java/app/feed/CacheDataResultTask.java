/*
 * A Runnable that carries a CacheData owner, an opaque token and a set of snapshot keys. run first
 * prepares the owner, then takes the owner's lock.
 */
package app.feed;

public final class CacheDataResultTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surfaces.cache.CacheData$4";
    public final CacheData owner;
    public final SnapshotKeys result;
    public final OpaqueToken token;

    public CacheDataResultTask(CacheData cacheData, OpaqueToken token, SnapshotKeys snapshotKeys) {
        this.owner = cacheData;
        this.token = token;
        this.result = snapshotKeys;
    }

    @Override
    public final void run() {
        CacheData.prepare(this.owner);
        synchronized (this.owner) {
            throw null;
        }
    }
}
