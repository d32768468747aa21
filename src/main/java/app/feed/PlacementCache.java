/*
 * Serves as a process-wide cache keyed by PlaybackSurface. It holds a map from each key to a list
 * of PositionedText, and a list of registrars, each with its own registry from key to a
 * SparseArray of ad slots. getInstance creates the single instance lazily under a lock and an
 * InitGuard. dispatchPlacementUpdates walks every registrar and logs transitions for the slots
 * next to a position. findTextAt looks up text by index in a key's list. clearKey removes a key
 * from the map and from every registrar's registry, doing the removals only on the main thread.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlacementCache {
    /**
     * Volatile, so the unlocked null check in getInstance sees a fully constructed instance.
     */
    public static volatile PlacementCache instance;
    /**
     * Maps a key to a list of PositionedText, which findTextAt expects to be sorted by ascending
     * index.
     */
    public final Map cacheByKey = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds WatchPlaybackRegistrar objects, whose registries are read by dispatchPlacementUpdates
     * and cleared by clearKey.
     */
    public final List cacheEntries = new ArrayList<>();
    public ScopedProvider2 injector;

    public PlacementCache(InjectorContext injector) {
        this.injector = new ScopedProvider2(2, injector);
    }

    public static final PlacementCache getInstance(InjectorContext injector) {
        // Once the instance is set, later calls return it without taking the lock.
        if (instance == null) {
            synchronized (PlacementCache.class) {
                // An instance is created only when InitGuard.enter returns non-null; otherwise the
                // current value, which may still be null, is returned.
                InitGuard init = InitGuard.enter(instance, injector);
                if (init != null) {
                    try {
                        // The cache is built from the application injector, not the injector the
                        // caller passed in.
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new PlacementCache(applicationInjector);
                    } finally {
                        // Exit runs in finally, so the guard is released even if construction
                        // throws.
                        init.exit();
                    }
                }
            }
        }
        return instance;
    }

    // Logs transitions to the placements registered right after and right before the given position.
    public static void dispatchPlacementUpdates(PlacementCache placementCache, String surfaceId, long sessionId, PlaybackSurface key) {
        for (WatchPlaybackRegistrar tracker : (List<WatchPlaybackRegistrar>) placementCache.cacheEntries) {
            // A registrar is handled only when the first GatekeeperStore flag is on, surfaceId is
            // non-null, sessionId is non-negative and its registry holds the key; otherwise the
            // loop moves to the next registrar.
            if (((GatekeeperStore) ServiceLocator2.resolve(0, 41690, ((AdsDependencyHolder) ServiceLocator2.resolve(2, 33826, tracker.injector)).injector)).isEnabled(290258184840156L) && surfaceId != null
                    && sessionId >= 0L && tracker.registry.containsKey(key)) {
                SparseArray placementMap = (SparseArray) tracker.registry.get(key);
                // sessionId is cast to an int and used as a slot position; for example, sessionId
                // 5 looks at slot 6 after it and slot 4 before it.
                int index = (int) sessionId;
                AdSlot placement = (AdSlot) placementMap.get(index + 1, null);
                // The next slot is logged only if its end offset is below the store's limit. It is
                // logged as a move from surfaceId in the standalone position to the slot's ad id
                // in its placement position.
                if (placement != null && ScrollOffsetUtil.getEndOffset(placement)
                        < ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, ((AdsDependencyHolder) ServiceLocator2.resolve(2, 33826, tracker.injector)).injector)).getLimit(571733161676018L)) {
                    AdPlacementManager placementManager = (AdPlacementManager) ServiceLocator2.resolve(1, 33824, tracker.injector);
                    String placementId = placement.adId;
                    GraphQLInstreamPlacement instreamPlacement = placement.placement;
                    int offset = ScrollOffsetUtil.getEndOffset(placement);
                    AdPosition familyPosition = AdPlacementManager.toAdPosition(instreamPlacement);
                    AdPlacementManager.logAdTransition(placementManager, surfaceId, AdPosition.STANDALONE, placementId, familyPosition, offset);
                }
                int previousIndex = index - 1;
                // At index 0 the previous index is -1, so no earlier slot is looked up.
                if (previousIndex >= 0) {
                    AdSlot placementBefore = (AdSlot) placementMap.get(previousIndex, null);
                    if (placementBefore != null && ScrollOffsetUtil.getStartOffset(placementBefore)
                            < ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, ((AdsDependencyHolder) ServiceLocator2.resolve(2, 33826, tracker.injector)).injector)).getLimit(571733161610481L)) {
                        AdPlacementManager placementManager2 = (AdPlacementManager) ServiceLocator2.resolve(1, 33824, tracker.injector);
                        String placementId2 = placementBefore.adId;
                        GraphQLInstreamPlacement instreamPlacement2 = placementBefore.placement;
                        int offset2 = ScrollOffsetUtil.getStartOffset(placementBefore);
                        // The arguments are in the reverse order of the call above: from the
                        // slot's ad id in its placement position to surfaceId in the standalone
                        // position, using the start offset.
                        AdPlacementManager.logAdTransition(placementManager2, placementId2, AdPlacementManager.toAdPosition(instreamPlacement2), surfaceId, AdPosition.STANDALONE, offset2);
                    }
                }
            }
        }
    }

    // Entries are searched from the end; the search stops once an entry's index is below the wanted one.
    public final String findTextAt(PlaybackSurface key, int index) {
        // Example: with stored indexes [1, 3, 5], asking for 3 skips 5 and returns the text at 3.
        // Asking for 4 skips 5, then meets 3, which is below 4, and returns null.
        List cache = (List) this.cacheByKey.get(key);
        if (cache != null) {
            for (int i = cache.size() - 1; i >= 0; i--) {
                long itemIndex = ((PositionedText) cache.get(i)).index;
                long wantedIndex = index;
                if (itemIndex < wantedIndex) {
                    return null;
                }
                if (itemIndex == wantedIndex) {
                    return ((PositionedText) cache.get(i)).text;
                }
            }
        }
        return null;
    }

    public final void clearKey(PlaybackSurface key) {
        // On the main thread the key is removed right away from the map and from each registrar.
        if (((ActionDispatcher3) ServiceLocator2.resolve(1, 8229, this.injector)).isOnMainThread()) {
            this.cacheByKey.remove(key);
            for (WatchPlaybackRegistrar tracker : (List<WatchPlaybackRegistrar>) this.cacheEntries) {
                tracker.registry.remove(key);
            }
            return;
        }
        // Off the main thread the removal is posted to it.
        this.mainHandler.post(new ClearKeyRunnable(this, key));
    }
}
