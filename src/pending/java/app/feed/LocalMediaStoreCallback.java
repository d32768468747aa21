/*
 * Takes a map from MediaListType to collections loaded from the local media store and merges it
 * into the shared MediaStoreCache. A non-empty RECENT result also starts a recent-media load
 * through RecentMediaLoader if one was not already requested. Each list is sorted with the cache's
 * comparator and stored only if it differs from the cached set, and the changed lists are sent to
 * the manager's change notifier. A changed RECENT list also clears the recent cache and calls
 * handleRecentMediaUpdated. Failures other than cancellation are soft-reported.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.media.local.LocalMediaStoreManagerImpl;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedSet;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class LocalMediaStoreCallback implements ResultCallback8 {
    public final LocalMediaStoreManagerImpl manager;

    public LocalMediaStoreCallback(LocalMediaStoreManagerImpl localMediaStoreManagerImpl) {
        this.manager = localMediaStoreManagerImpl;
    }

    @Override
    public final void onSuccess(Object obj) {
        Map map = (Map) obj;
        // i acts as a flag: it stays 1 only when getAndSet finds recentMediaRequested still false.
        // Repeated or concurrent callbacks cannot start a second load while the flag stays set.
        int i = 1;
        LocalMediaStoreManagerImpl localMediaStoreManagerImpl = this.manager;
        if (!ListUtils.isNullOrEmpty((Collection) map.get(MediaListType.RECENT))) {
            if (localMediaStoreManagerImpl.recentMediaRequested.getAndSet(true)) {
                i = 0;
            }
            if (i != 0) {
                RecentMediaLoader recentMediaLoader = (RecentMediaLoader) ServiceLocator2.getService(3, 33368, localMediaStoreManagerImpl.provider);
                // The load and its transform run on the loader's executor, and results go to
                // recentMediaCallback on the manager's callback executor.
                FutureCallbacks.addCallback(Futures.transform(recentMediaLoader.executor.submit(new RecentMediaCallable(recentMediaLoader)), new RecentMediaTransform(recentMediaLoader), recentMediaLoader.executor), localMediaStoreManagerImpl.recentMediaCallback, localMediaStoreManagerImpl.callbackExecutor);
            }
        }
        MediaStoreCache mediaStoreCache = (MediaStoreCache) ServiceLocator2.getService(2, 33436, localMediaStoreManagerImpl.provider);
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // The lock is held for the whole loop, so the comparator, mediaSets and recentMediaCache
        // are read and updated as one step.
        synchronized (mediaStoreCache.lock) {
            for (MediaListType mediaListType : (Set<MediaListType>) map.keySet()) {
                Collection collection = (Collection) map.get(mediaListType);
                Comparator comparator = mediaStoreCache.comparator;
                Preconditions.checkNotNull(comparator);
                ImmutableSortedSet sortedSet;
                // reuse the collection when it is already sorted by this comparator, else copy it
                if (!ComparatorUtils.hasSameComparator(comparator, collection) || !(collection instanceof ImmutableSortedSet)
                        || (sortedSet = (ImmutableSortedSet) collection).A02()) {
                    Object[] elements = IterableArrays.toArray(collection);
                    // The copy is sorted with the cache comparator, so every cached set shares one
                    // ordering whatever the source collection was.
                    sortedSet = ImmutableSortedSet.construct(comparator, elements.length, elements);
                }
                // An unchanged list is neither stored again nor reported. For example, a reload
                // that returns the same items for every type leaves the map empty, so no
                // notification is sent.
                if (!sortedSet.equals(mediaStoreCache.mediaSets.get(mediaListType))) {
                    mediaStoreCache.mediaSets.put(mediaListType, sortedSet);
                    builder.put(mediaListType, sortedSet.asList());
                    sortedSet.size();
                    if (mediaListType == MediaListType.RECENT) {
                        mediaStoreCache.recentMediaCache = null;
                    }
                }
            }
        }
        ImmutableMap changedLists = builder.build();
        if (!changedLists.isEmpty()) {
            localMediaStoreManagerImpl.changeNotifier.notifyChange(new ImmutableMapValue(changedLists));
        }
        // Runs only when the RECENT list actually changed, after the change notification has been
        // sent.
        if (changedLists.containsKey(MediaListType.RECENT)) {
            LocalMediaStoreManagerImpl.handleRecentMediaUpdated(localMediaStoreManagerImpl);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Cancelled loads are dropped silently; other errors go to the soft error reporter with
        // this class name as the category.
        if (!(th instanceof CancellationException)) {
            ((ErrorReporter2) ServiceLocator2.getService(6, 41602, this.manager.provider)).softReport("LocalMediaStoreManagerImpl", "error while reading photos", th);
        }
    }
}
