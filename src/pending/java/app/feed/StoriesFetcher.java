/*
 * Feeds story batches from a shared store into a subscription callback and reports the current
 * list back to callers. processNewStories snapshots the callback, request state and last fetch
 * time under the store's lock. It then clears the UI pool on a reset, turns an empty network-error
 * batch into a head fetch failure, and otherwise builds a fetch request, stores its stories,
 * reports success and posts the batch to the consistency subscriber. getStories returns the
 * callback's current cached stories, or the store's own cache when no callback is attached. A
 * batch that arrives with no callback is dropped.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLDataFreshnessResult;
import com.google.common.collect.ImmutableList;

public final class StoriesFetcher implements FeedDataSink {
    public final StoriesStore store;

    public StoriesFetcher(StoriesStore storiesStore) {
        this.store = storiesStore;
    }

    @Override
    public final ImmutableList getStories() {
        CachedStories cachedStories;
        // Reads under the store's lock, the same lock processNewStories uses for its snapshot.
        synchronized (store) {
            FetchSubscribeCallback callback = store.fetchCallback;
            cachedStories = callback == null ? store.cachedStories : (CachedStories) callback.controller.get();
        }
        return StoriesStore.toList(cachedStories);
    }

    @Override
    public final void onDestroy() {
        ((FetchEventLogger) ServiceLocator2.get(3, 33365, store.scopedProvider)).logMarker("CRF_EMITTER_CONNECTION_ON_DESTROY");
    }

    @Override
    public final void processNewStories(StoriesBatch batch, PerfListener perfListener) {
        Tracer.startTracer("StoriesCSRFetcherImpl.processNewStories");
        try {
            FetchSubscribeCallback callback;
            FetchRequestState fetchRequestState;
            long lastFetchTime;
            // Snapshot of the store's fields under its lock; the rest of the method works on these
            // copies without holding it.
            synchronized (store) {
                callback = store.fetchCallback;
                // With no subscriber there is nothing to deliver to, so the batch is dropped; the
                // finally still stops the tracer.
                if (callback == null) {
                    return;
                }
                fetchRequestState = store.fetchRequestState;
                lastFetchTime = store.lastFetchTime;
            }
            ((FetchEventLogger) ServiceLocator2.get(3, 33365, store.scopedProvider)).logCount("csr_process_new_stories_count", batch.stories.size());
            LoadTrigger trigger = batch.trigger;
            GraphQLDataFreshnessResult freshness = StoriesStore.getFreshness(batch.stories);
            boolean isStale = freshness == GraphQLDataFreshnessResult.FROM_CACHE_STALE;
            // Stories are rebuilt on a head load or when the controller holds no cached stories
            // yet; a rebuild uses an empty existing list and the current clock time instead of the
            // cached list and its timestamp.
            boolean resetStories = batch.trigger.isHeadLoad() || callback.controller.get() == null;
            boolean isEmpty = batch.stories.isEmpty();
            // Only an empty batch with the network-error trigger counts as a failure; a non-empty
            // batch with that trigger takes the normal path.
            boolean isNetworkError = isEmpty && trigger == LoadTrigger.NETWORK_ERROR;
            // Up-to-date cache data is labelled CONSISTENCY and anything else FETCH, while the
            // request key below always uses FETCH.
            StoriesFetchSource fetchSource = freshness == GraphQLDataFreshnessResult.FROM_CACHE_UP_TO_DATE ? StoriesFetchSource.CONSISTENCY : StoriesFetchSource.FETCH;
            // The clear is posted through the subscriber's handler rather than run in this method.
            if (resetStories) {
                ((FetchEventLogger) ServiceLocator2.get(3, 33365, store.scopedProvider)).logMarker("CRF_EMITTER_CONNECTION_CLEAR_UI_POOL");
                ConsistencyUpdateSubscriber subscriber = this.store.consistencySubscriber;
                ConsistencyUpdateSubscriber.postOnHandler(subscriber, new ConsistencyClearRunnable(subscriber));
            }
            if (isEmpty) {
                ((FetchEventLogger) ServiceLocator2.get(3, 33365, store.scopedProvider)).logMarker("StoriesCSRFetcherImpl_collection_empty");
            }
            if (isNetworkError) {
                // Returns before any request is built, so neither success nor a consistency update
                // follows a failure.
                callback.onHeadFetchFailure(new NetworkException(trigger));
                return;
            }
            StoriesFetchRequest storiesFetchRequest;
            // If building the request throws, the catch still logs size 0, reports success with a
            // null request, resets for a non-empty batch and posts the consistency update before
            // rethrowing.
            try {
                String requestId = FetchKeyHelper.keyFor(StoriesFetchSource.FETCH, fetchRequestState);
                String freshnessName = StoriesStore.freshnessName(freshness);
                ImmutableList existingStories = resetStories ? ImmutableList.of() : StoriesStore.toList((CachedStories) callback.controller.get());
                int limit = store.requestFactory.getLimit(fetchRequestState);
                ImmutableList stories = batch.stories;
                boolean hasMore = batch.hasMore;
                long fetchTime = resetStories ? ((MillisClock) ServiceLocator2.get(6, 26049, store.scopedProvider)).now() : ((CachedStories) callback.controller.get()).timestamp;
                long uptime = ((UptimeClock) ServiceLocator2.get(7, 27, store.scopedProvider)).now();
                storiesFetchRequest = (StoriesFetchRequest) store.requestFactory.createRequest(requestId, freshnessName, existingStories, limit, stories, hasMore, fetchTime, lastFetchTime, uptime);
            } catch (Throwable th) {
                StoryLogging.log(store.storyLogger, "StoriesCSRFetcherImpl", "ProcessNewStories", "fetchCause", batch.trigger, "size", 0);
                ((StoryTrayPerfLoggers) ServiceLocator2.get(8, 25024, store.scopedProvider)).setFreshness(freshness == null ? null : freshness.name());
                // The second argument is true unless the batch came from a stale cache.
                callback.onFetchSuccess(null, !isStale, fetchSource);
                if (!isEmpty) {
                    callback.onFetchReset();
                }
                ConsistencyUpdateSubscriber subscriber = this.store.consistencySubscriber;
                ConsistencyUpdateSubscriber.postOnHandler(subscriber, new ConsistencyApplyRunnable(subscriber, batch.stories));
                throw th;
            }
            StoryLogging.log(store.storyLogger, "StoriesCSRFetcherImpl", "ProcessNewStories", "fetchCause", batch.trigger, "size", storiesFetchRequest != null ? storiesFetchRequest.stories.size() : 0);
            ((StoryTrayPerfLoggers) ServiceLocator2.get(8, 25024, store.scopedProvider)).setFreshness(freshness == null ? null : freshness.name());
            // A null request from the factory skips storing and the story count, but success is
            // still reported with null.
            if (storiesFetchRequest != null) {
                ((StoryTrayPerfLoggers) ServiceLocator2.get(8, 25024, store.scopedProvider)).setStoryCount(storiesFetchRequest.stories.size());
                StoriesStore.storeStories(this.store, storiesFetchRequest.stories, trigger.name());
            }
            callback.onFetchSuccess(storiesFetchRequest, !isStale, fetchSource);
            // Reset follows success only for a non-empty batch, e.g. a 5-story head load gets both
            // calls while an empty one gets only onFetchSuccess.
            if (!isEmpty) {
                callback.onFetchReset();
            }
            // The raw batch, not the built request's stories, goes to the consistency subscriber.
            ConsistencyUpdateSubscriber subscriber = this.store.consistencySubscriber;
            ConsistencyUpdateSubscriber.postOnHandler(subscriber, new ConsistencyApplyRunnable(subscriber, batch.stories));
        } finally {
            Tracer.stopTracer();
        }
    }
}
