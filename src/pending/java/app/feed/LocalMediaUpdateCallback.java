/*
 * Handles the result of loading local media. It marks the manager loaded, merges the three
 * partitioned lists into the shared MediaStoreCache and calls the manager's refresh. When any item
 * was newly inserted, it also dispatches the RECENT list on the event bus. Each cache write
 * happens under the cache's lock, and the RECENT list is rebuilt only when its cached copy is
 * null.
 */
package app.feed;

import com.facebook.media.local.LocalMediaStoreManagerImpl;
import com.facebook.media.model.MediaModel;
import com.facebook.media.model.features.MediaFeatures;
import com.facebook.media.model.features.MediaModelWithFeatures;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedSet;

import java.util.Iterator;

public final class LocalMediaUpdateCallback implements ResultCallback8 {
    public final LocalMediaStoreManagerImpl manager;

    public LocalMediaUpdateCallback(LocalMediaStoreManagerImpl localMediaStoreManagerImpl) {
        this.manager = localMediaStoreManagerImpl;
    }

    @Override
    public final void onSuccess(Object result) {
        PartitionedLists partitionedLists = (PartitionedLists) result;
        // Set first, on both success and failure, so the load counts as finished even when nothing
        // is merged.
        this.manager.loaded = true;
        MediaStoreCache mediaStoreCache = (MediaStoreCache) ServiceLocator2.get(2, 33436, this.manager.context);
        ImmutableCollection mediaWithFeatures = partitionedLists.mediaWithFeatures;
        // insert records whether any insertItem call reported a change; it gates both
        // onItemsInserted and the RECENT dispatch below.
        boolean insert = false;
        if (!ListUtils.isNullOrEmpty(mediaWithFeatures)) {
            synchronized (mediaStoreCache.lock) {
                Iterator iterator = mediaWithFeatures.iterator();
                while (iterator.hasNext()) {
                    // The |= evaluates insertItem for every item, even after an earlier one has
                    // returned true.
                    insert |= MediaStoreCache.insertItem(mediaStoreCache, (MediaModelWithFeatures) iterator.next());
                }
            }
            if (insert) {
                // Called once after the loop and outside the lock, not once per item.
                MediaStoreCache.onItemsInserted(mediaStoreCache);
            }
        }
        // The lock is taken separately for each list, so other threads can act on the cache
        // between the three merges.
        mediaStoreCache = (MediaStoreCache) ServiceLocator2.get(2, 33436, this.manager.context);
        ImmutableList recentList = partitionedLists.recent;
        if (!ListUtils.isNullOrEmpty(recentList)) {
            synchronized (mediaStoreCache.lock) {
                // Recent items are appended rather than replaced, and the update hook runs while
                // the lock is still held.
                mediaStoreCache.recentItems.addAll(recentList);
                MediaStoreCache.onCollectionUpdated(mediaStoreCache, mediaStoreCache.recentItems);
            }
        }
        mediaStoreCache = (MediaStoreCache) ServiceLocator2.get(2, 33436, this.manager.context);
        ImmutableList fallbackList = partitionedLists.fallback;
        if (!ListUtils.isNullOrEmpty(fallbackList)) {
            synchronized (mediaStoreCache.lock) {
                mediaStoreCache.fallbackItems.addAll(fallbackList);
                MediaStoreCache.onCollectionUpdated(mediaStoreCache, mediaStoreCache.fallbackItems);
            }
        }
        // refresh runs whether or not anything changed.
        LocalMediaStoreManagerImpl.refresh(this.manager);
        if (insert) {
            LocalMediaStoreManagerImpl localMediaStoreManagerImpl = this.manager;
            EventDispatcher4 eventDispatcher4 = localMediaStoreManagerImpl.eventBus;
            MediaListType mediaListType = MediaListType.RECENT;
            MediaStoreCache recentCache = (MediaStoreCache) ServiceLocator2.get(2, 33436, localMediaStoreManagerImpl.context);
            ImmutableList recent;
            synchronized (recentCache.lock) {
                // Build the recent list once and cache it.
                if (recentCache.cachedRecent == null) {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    // Models with no entry in featuresByModel are skipped, so the dispatched list
                    // can be shorter than the RECENT set.
                    Iterator iterator = ((ImmutableSortedSet) recentCache.itemsByType.get(mediaListType)).iterator();
                    while (iterator.hasNext()) {
                        MediaModel model = (MediaModel) iterator.next();
                        MediaFeatures features = (MediaFeatures) recentCache.featuresByModel.get(model);
                        if (features != null) {
                            MediaModelWithFeaturesBuilder withFeaturesBuilder = new MediaModelWithFeaturesBuilder().setFeatures(features).setModel(model);
                            builder.add(new MediaModelWithFeatures(withFeaturesBuilder));
                        }
                    }
                    recentCache.cachedRecent = builder.build();
                }
                recent = recentCache.cachedRecent;
            }
            // Dispatched after the lock is released.
            eventDispatcher4.dispatch(new ImmutableListValue(mediaListType, recent));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Nothing is merged on failure, but the manager is still marked loaded and refreshed.
        this.manager.loaded = true;
        LocalMediaStoreManagerImpl.refresh(this.manager);
    }
}
