/*
 * Empties a loaded CacheData. Each non-null stash in its tree has all its entries removed and is
 * then dropped, and the in-memory contents are cleared. Setting loaded to false means a later
 * CacheDataRestoreTask will call prepare again. When the owner is not loaded, run does nothing.
 */
package app.feed;

import com.facebook.stash.core.Stash;

public final class CacheDataClearTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surfaces.cache.CacheData$2";
    public final CacheData owner;

    public CacheDataClearTask(CacheData cacheData) {
        this.owner = cacheData;
    }

    @Override
    public final void run() {
        CacheData cacheData = this.owner;
        if (cacheData.loaded) {
            TreeCache contentStore = cacheData.tree;
            Stash fileStash = contentStore.fileStash;
            if (fileStash != null) {
                fileStash.removeAll();
                contentStore.fileStash = null;
            }
            Stash stash = contentStore.stash;
            if (stash != null) {
                stash.removeAll();
                contentStore.stash = null;
            }
            contentStore.contents.clear();
            this.owner.loaded = false;
        }
    }
}
