/*
 * Applies consistency updates and removals to the story lists of active fetch subscriptions.
 * applyUpdates keeps only updated or removed items whose key is in edgeKeys. Then, for each
 * subscription in pendingTracers, it rebuilds the fetched story list, dropping removed stories and
 * swapping in updated ones, and reports the new list to that fetcher's callback. The runnables in
 * this package clear edgeKeys and append to deferredUpdates. postOnHandler needs the handler to
 * have been set beforehand under handlerLock.
 */
package app.feed;

import android.os.Handler;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLDataFreshnessResult;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConsistencyUpdateSubscriber {
    /**
     * Target of postOnHandler; it is read under handlerLock and must be non-null by then.
     */
    public Handler handler;
    public final Object handlerLock = new Object();
    public final StoryFactory dataResolver;
    /**
     * applyUpdates casts each value to StoriesFetcherSubscription, so only those may be stored
     * here.
     */
    public final Map pendingTracers = new HashMap();
    /**
     * Keys the subscriber tracks; update or remove items whose key is not here are ignored.
     */
    public final Set edgeKeys = new HashSet();
    /**
     * Update sets that arrived while edgeKeys was empty, appended by ConsistencyUpdateRunnable.
     */
    public final List deferredUpdates = new ArrayList();
    
    public ConsistencyUpdateSubscriber(StoryFactory storyFactory) {
        this.dataResolver = storyFactory;
    }

    /**
     * Maps each item's key, from dataResolver, to the item and keeps only keys in edgeKeys.
     * ImmutableMap.Builder throws at build time on a duplicate key, so two tracked items with the
     * same key in one list make the whole call fail.
     */
    private ImmutableMap indexItemsByKey(ImmutableList immutableList) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        Iterator iterator = immutableList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String key = this.dataResolver.getKey(next);
            if (this.edgeKeys.contains(key)) {
                builder.put(key, next);
            }
        }
        return builder.build();
    }

    /**
     * Does nothing when updates and removes are both empty; the items list is not read here.
     * Example: fetched stories A, B and C, with B in removes and C in updates, become A and the
     * new C, counted as one removal and one update.
     */
    public static void applyUpdates(ConsistencyUpdateSubscriber consistencyUpdateSubscriber, ConsistencyUpdateSet consistencyUpdateSet) {
        int i2;
        if (!(consistencyUpdateSet.updates.isEmpty() && consistencyUpdateSet.removes.isEmpty())) {
            ImmutableList.Builder builder = ImmutableList.builder();
            // Copies the subscriptions into an immutable list, so changes to pendingTracers during
            // the loop do not affect this pass.
            builder.addAll(consistencyUpdateSubscriber.pendingTracers.values());
            final ImmutableCollection build = builder.build();
            final ImmutableMap indexItemsByKey = consistencyUpdateSubscriber.indexItemsByKey(consistencyUpdateSet.updates);
            final ImmutableMap indexItemsByKey2 = consistencyUpdateSubscriber.indexItemsByKey(consistencyUpdateSet.removes);
            // Returns early when no update or remove key is tracked, so no callback, log event or
            // tail load happens.
            if (indexItemsByKey.isEmpty() && indexItemsByKey2.isEmpty()) {
                Logger2.log("ConsistencyUpdateSubscriber", "No matching consistency updates/removes");
                return;
            }
            Iterator it2 = build.iterator();
            while (it2.hasNext()) {
                StoriesFetcherSubscription subscription = (StoriesFetcherSubscription) it2.next();
                Tracer.A02("StoriesCSRFetcherImpl.onConsistencyUpdates");
                try {
                    StoriesCsrFetcher fetcher = subscription.fetcher;
                    FetchSubscribeCallback fetchSubscribeCallback;
                    FetchRequestState fetchRequestState;
                    long j;
                    // Reads callback, request state and last fetch time together under the
                    // fetcher's lock. A subscription with no callback is skipped through continue,
                    // and the finally below still closes its trace.
                    synchronized (fetcher) {
                        fetchSubscribeCallback = subscription.fetcher.callback;
                        if (fetchSubscribeCallback != null) {
                        	fetchRequestState = subscription.fetcher.requestState;
                        	j = subscription.fetcher.lastFetchTime;
                        } else {
                            continue;
                        }
                    }
                    FetchResultPayload resultPayload = (FetchResultPayload) fetchSubscribeCallback.resultHolder.get();
                    ((CrfEventLogger) ServiceLocator2.resolve(3, 33365, subscription.fetcher.scope)).logEvent("CRF_CONSISTENCY_UPDATE_SUCCESS");
                    ImmutableList stories = StoriesCsrFetcher.extractStories(resultPayload);
                    ImmutableList.Builder builder2 = ImmutableList.builder();
                    int i3 = 0;
                    int i4 = 0;
                    // Removes take precedence, so an id found in both maps is dropped, not
                    // replaced. i3 counts removals and i4 counts replacements. Ids found in
                    // neither map keep their original story in the same position.
                    for (i2 = 0; i2 < stories.size(); i2++) {
                        StoryModel storyModel = (StoryModel) stories.get(i2);
                        String id = storyModel.getId();
                        if (indexItemsByKey2.containsKey(id)) {
                            i3++;
                        } else {
                            StoryModel storyModel2 = (StoryModel) indexItemsByKey.get(id);
                            if (storyModel2 != null) {
                                i4++;
                                storyModel = storyModel2;
                            }
                            builder2.add(storyModel);
                        }
                    }
                    ImmutableList build2 = builder2.build();
                    GraphQLDataFreshnessResult freshness = StoriesCsrFetcher.computeFreshness(build2);
                    // The source is CONSISTENCY only for FROM_CACHE_UP_TO_DATE freshness and FETCH
                    // otherwise. z marks stale cached data and is passed inverted to
                    // onFetchSuccess.
                    StoriesFetchSource storiesFetchSource = freshness == GraphQLDataFreshnessResult.FROM_CACHE_UP_TO_DATE ? StoriesFetchSource.CONSISTENCY : StoriesFetchSource.FETCH;
                    boolean z = freshness == GraphQLDataFreshnessResult.FROM_CACHE_STALE;
                    // Builds the new request from the rebuilt list with an empty list, the page
                    // size for the current request state, hasNextPage and fetch time from the old
                    // payload (false and -1 when it is null), the previous fetch time and the
                    // current uptime.
                    StoriesFetchRequest fetchRequest = (StoriesFetchRequest) subscription.fetcher.resultFactory.create(
                            FetchSourceNames.describe(StoriesFetchSource.CONSISTENCY, fetchRequestState),
                            StoriesCsrFetcher.freshnessLabel(freshness),
                            ImmutableList.of(), 
                            subscription.fetcher.resultFactory.getPageSize(fetchRequestState), 
                            build2, 
                            resultPayload != null && resultPayload.pageInfo.hasNextPage, 
                            resultPayload != null ? resultPayload.fetchTime : -1L, 
                            j, 
                            ((UptimeClock) ServiceLocator2.resolve(7, 27, subscription.fetcher.scope)).now()
                    );
                    // Records the fetch only when the factory returned a request; onFetchSuccess
                    // below receives it even when it is null.
                    if (fetchRequest != null) {
                        StoriesCsrFetcher.recordFetch(subscription.fetcher, fetchRequest.stories, "ConsistencyUpdate");
                    }
                    StoryLogger.logItemCounts(subscription.fetcher.loggingContext, "StoriesCSRFetcherImpl", "onConsistencyUpdates", "removeItem", i3, "updateItemCount", i4);
                    ((StoryTrayPerfLoggers) ServiceLocator2.resolve(8, 25024, subscription.fetcher.scope)).markFreshness(freshness == null ? null : freshness.name());
                    fetchSubscribeCallback.onFetchSuccess(fetchRequest, !z, storiesFetchSource);
                    // Loads more items when the updated list fell below the expected count.
                    if (((GatekeeperStore) ServiceLocator2.resolve(4, 41690, subscription.fetcher.scope)).isEnabled(2306128822108689388L) && build2.size() < subscription.expectedCount) {
                        build2.size();
                        BaseCrfDataLoader baseCrfDataLoader;
                        FetchSubscribeCallback fetchSubscribeCallback2;
                        StoriesCsrFetcher tailFetcher = subscription.fetcher;
                        // Stamps a new last fetch time and reads loader and callback together
                        // under the fetcher's lock before the tail load.
                        synchronized (tailFetcher) {
                            tailFetcher.lastFetchTime = ((UptimeClock) ServiceLocator2.resolve(7, 27, tailFetcher.scope)).now();
                            baseCrfDataLoader = tailFetcher.dataLoader;
                            fetchSubscribeCallback2 = tailFetcher.callback;
                        }
                        // Needs both loader and callback; onFetchBegin is signalled before the
                        // tail load starts.
                        if (!(baseCrfDataLoader == null || fetchSubscribeCallback2 == null)) {
                            fetchSubscribeCallback2.onFetchBegin();
                            ((CrfEventLogger) ServiceLocator2.resolve(3, 33365, tailFetcher.scope)).logEvent("CRF_TAIL_FETCH");
                            baseCrfDataLoader.doTailLoad(LoadTrigger.TAIL_FETCH);
                        }
                    }
                } finally {
                    // Runs for every subscription, skipped ones included, to close the trace
                    // opened at the top of the loop.
                    Tracer.A01();
                }
            }
        }
    }

    /**
     * Reads the handler under handlerLock and posts outside the lock. A null handler throws from
     * checkNotNull before anything is posted.
     */
    public static void postOnHandler(ConsistencyUpdateSubscriber consistencyUpdateSubscriber, Runnable runnable) {
        Handler handler;
        synchronized (consistencyUpdateSubscriber.handlerLock) {
            handler = consistencyUpdateSubscriber.handler;
            Preconditions.checkNotNull(handler);
        }
        handler.post(runnable);
    }
}
