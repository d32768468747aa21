/*
 * Loads a CacheData. It prepares the owner, snapshots its tree into a CacheTarget and stores the
 * snapshot keys under the owner's lock. It then tells the notifier which generation finished and
 * passes any non-null payload to the result sink.
 */
package app.feed;

public final class CacheDataLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surfaces.cache.CacheData$1";
    public final int generation;
    public final CacheData owner;

    public CacheDataLoadTask(CacheData cacheData, int generation) {
        this.owner = cacheData;
        this.generation = generation;
    }

    @Override
    public final void run() {
        CacheData cacheData = this.owner;
        int i = this.generation;
        synchronized (cacheData) {
        }
        CacheData.prepare(cacheData);
        CacheTarget cacheTarget = new CacheTarget(null, TreeCache.buildSnapshot(cacheData.tree));
        synchronized (cacheData) {
            cacheData.snapshotKeys = (SnapshotKeys) cacheTarget.snapshot;
        }
        cacheData.notifier.onLoaded(i);
        Object obj = cacheTarget.payload;
        if (obj != null) {
            cacheData.resultSink.accept(obj);
        }
    }
}
