/*
 * Reacts to optimistic updates in the stories tray by logging funnel events and pushing the change
 * to bound UIs. After a pull-to-refresh, it decides between fetching only the affected buckets and
 * running a full automated refresh. Each dependency is looked up through ServiceLocator2 from the
 * hooks' scoped injector on every call.
 */
package app.feed;

import android.util.Pair;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Set;

public final class StoriesTrayHooksListener implements OptimisticUpdateListener {
    public final BaseStoriesTrayFetchControllerHooks hooks;
    public final StoryFetchController storyManager;

    public StoriesTrayHooksListener(BaseStoriesTrayFetchControllerHooks baseStoriesTrayFetchControllerHooks, StoryFetchController storyFetchController) {
        this.hooks = baseStoriesTrayFetchControllerHooks;
        this.storyManager = storyFetchController;
    }

    @Override
    public final void onOptimisticUpdate(String requestKey, String storyId) {
        if (storyId == null) {
            // With no story id, the event is logged once for each session id held in the memory
            // cache.
            StoryMemoryCache memoryCache = (StoryMemoryCache) ServiceLocator2.get(6, 25039, ((BaseStoriesTrayFetchControllerHooks) this.hooks).scopedInjector);
            ImmutableList sessionIds;
            synchronized (memoryCache) {
                // The keys are copied under the cache's lock, so the logging loop runs without
                // holding it and is unaffected by later changes to the map.
                sessionIds = ImmutableList.copyOf(memoryCache.modelsBySessionId.keySet());
            }
            for (int i = 0; i < sessionIds.size(); i++) {
                ((StoryFunnelLogger) ServiceLocator2.get(13, 8790, ((BaseStoriesTrayFetchControllerHooks) this.hooks).scopedInjector)).logEvent((String) sessionIds.get(i), "StoriesTrayFetchControllerHooks", "story_receives_optimistic_update", "story_tray");
            }
        } else {
            ((StoryFunnelLogger) ServiceLocator2.get(13, 8790, ((BaseStoriesTrayFetchControllerHooks) this.hooks).scopedInjector)).logEvent(storyId, "StoriesTrayFetchControllerHooks", "story_receives_optimistic_update", "story_tray");
        }
        // The rebroadcast happens in both branches, after logging.
        this.storyManager.rebroadcastToBoundUis();
    }

    @Override
    public final void onPtrAfterOptimisticUpdate(String requestKey, String storyId) {
        if (storyId != null) {
            ((StoryFunnelLogger) ServiceLocator2.get(13, 8790, ((BaseStoriesTrayFetchControllerHooks) this.hooks).scopedInjector)).logEvent(storyId, "StoriesTrayFetchControllerHooks", "optimistic_data_ptr_started", "story_tray");
        }
        // Fall back to a full refresh unless every optimistic bucket is found in the cached tray
        boolean needsRefresh = true;
        // Targeted fetching needs both a cached tray and a story id; without either, needsRefresh
        // stays true.
        if (this.storyManager.getCachedResult() != null && storyId != null) {
            OptimisticStoryBucketFetcher optimisticStoryBucketFetcher = (OptimisticStoryBucketFetcher) ServiceLocator2.get(17, 33273, ((BaseStoriesTrayFetchControllerHooks) this.hooks).scopedInjector);
            ImmutableCollection buckets = ((StoriesTrayResult) this.storyManager.getCachedResult()).buckets;
            Set<Pair> optimisticBuckets = OptimisticStoryBucketFetcher.getOptimisticBuckets(optimisticStoryBucketFetcher, storyId);
            // An empty optimistic set means there is nothing to fetch, so no refresh runs either.
            if (optimisticBuckets.isEmpty()) {
                needsRefresh = false;
            } else {
                Iterator iterator = buckets.iterator();
                while (iterator.hasNext()) {
                    LightBucket lightBucket = (LightBucket) iterator.next();
                    Pair pair = new Pair(BucketIdResolver.getOwnerId(lightBucket), lightBucket.getBucketType());
                    // Each cached bucket whose (owner id, bucket type) pair is in the optimistic
                    // set is fetched on its own, and its pair is then removed. Example: pairs A
                    // and B with only A in the cache leave B, so a full refresh still runs.
                    if (optimisticBuckets.contains(pair)) {
                        OptimisticStoryBucketFetcher.fetchBucket(optimisticStoryBucketFetcher, storyId, lightBucket.getId(), BucketIdResolver.getBucketId((String) ServiceLocator2.get(2, 8855, optimisticStoryBucketFetcher.injector), lightBucket), null);
                        optimisticBuckets.remove(pair);
                    }
                }
                if (optimisticBuckets.isEmpty()) {
                    needsRefresh = false;
                }
            }
        }
        if (needsRefresh) {
            StoryFetchController storyFetchController = this.storyManager;
            // The refresh carries the request key and the story id, which may be null, in its
            // fetch params.
            FetchParamsBuilder builder = ((FetchParamsFactory) ServiceLocator2.get(16, 33259, ((BaseStoriesTrayFetchControllerHooks) this.hooks).scopedInjector)).newBuilder(requestKey);
            builder.optimisticStoryId = storyId;
            storyFetchController.automatedRefresh(builder.build());
        }
    }
}
