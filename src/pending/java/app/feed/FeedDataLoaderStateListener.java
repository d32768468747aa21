/*
 * Performs the side work of a feed-loading state machine, driven by the event type on each
 * transition, and keeps all of its state on one shared FeedCacheHolder. onTransition switches on
 * the event type's ordinal. Event 0 builds the unit collection manager, the coordinator's handler
 * threads, the story preparer, the worker, the fetcher and the state sources. Event 1 resets
 * logging and buffers and posts a fetch task, events 2 and 3 post tail-load and clear tasks, and
 * event 4 passes returned stories to the unit manager and notifies listeners. Event 5 tears down
 * the handlers, threads, registrations and sources that event 0 set up. onTransitionComplete may
 * then fire a follow-up TailLoadSignal after stories arrive.
 */
package app.feed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.api.feedtype.FeedType;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.perftest.PerfTestConfig;
import com.facebook.common.util.TriState;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.freshfeed.collection.FreshFeedOrganicCollection;
import com.facebook.feed.performance.InterruptionStateManager;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tofu.TofuStore;
import com.facebook.user.model.User;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Keeps no state of its own apart from the loader; every callback reads and writes fields of that
 * shared FeedCacheHolder, so its coordinator, unitManager, cursor, listeners and stateMachine are
 * the real state being changed.
 */
public final class FeedDataLoaderStateListener implements StateMachineListener {
    /**
     * Assigned once in the constructor. Case 0 fills its unitManager and stateSources, case 1 sets
     * fetchCause and sessionCount, and case 5 clears these registrations again.
     */
    public final FeedCacheHolder loader;

    public FeedDataLoaderStateListener(FeedCacheHolder loader) {
        this.loader = loader;
    }

    /**
     * Runs only from the head-load case, and only when that load was not throttled. The
     * coordinator decides through maybeHeadFetch whether the fetch for this cause, position and
     * params goes ahead; only when it returns true is each listener told onLoadStart, so a refused
     * fetch produces no start callbacks.
     */
    private void notifyStoryCollectionListeners(FetchCause fetchCause, int position, HeadFetchParams headFetchParams) {
        if (this.loader.coordinator.maybeHeadFetch(fetchCause, position, headFetchParams)) {
            // Listeners are called one after another on the calling thread, in the order the
            // children list gives.
            for (FeedLoadListener onLoadStart : (List<FeedLoadListener>) this.loader.listeners.children) {
                onLoadStart.onLoadStart(fetchCause);
            }
        }
    }

    /**
     * Gets the old state, the new state and the triggering event. Branches are chosen by
     * getEventType().ordinal(), so reordering StateEventType changes which branch runs; an ordinal
     * above 5 reaches default and does nothing.
     */
    @Override
    public final void onTransition(Object obj, Object obj2, StateEvent stateEvent) {
        // The two state arguments are used only to build the log message below, not to choose a
        // branch.
        FeedLoadState evtCurrState = (FeedLoadState) obj;
        FeedLoadState regState = (FeedLoadState) obj2;
        // Locale.US keeps the formatted log line the same whatever the device locale is.
        this.loader.setString(String.format(Locale.US, "About to transition: %s -> %s, on event: %s", evtCurrState.toString(), regState.toString(), ((StateEventType) stateEvent.getEventType()).toString()));
        switch (((StateEventType) stateEvent.getEventType()).ordinal()) {
            case 0: {
                // Ordinal 0 is paired with ClearStoriesEvent; an event of another class with this
                // ordinal would fail the cast with ClassCastException.
                ClearStoriesEvent clearStoriesEvent = (ClearStoriesEvent) stateEvent;
                Tracer.A02("StateMachineFeedDataLoader.initialize");
                try {
                    ((PerfLogger3) ServiceLocator2.getInstance(13, 17431, this.loader.injector)).setString("feedInitSource", clearStoriesEvent.source);
                    // A weak reference lets the holder point at this loader without keeping it
                    // alive. Teardown in case 5 swaps in a WeakReference to null.
                    this.loader.holderRef.holder = new WeakReference<>(this.loader);
                    APAProviderShape0S0000000 unitManagerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(20, 42176, this.loader.injector);
                    LazyProvider2 scopedProvider = ProviderFactory.of(8238, unitManagerProvider);
                    PerfTestConfig.A00(unitManagerProvider);
                    // The unit manager shares the loader's cursor and listener list. Cases 4 and 5
                    // dereference loader.unitManager, so they depend on this assignment having
                    // run.
                    this.loader.unitManager = new FeedUnitCollectionManager(unitManagerProvider, this.loader.cursor, this.loader.listeners, this.loader.feedType, scopedProvider);
                    // Case 5 sets this listener back to null first, so no invalidation reaches the
                    // loader while it is being torn down.
                    this.loader.unitManager.invalidationListener = new FeedInvalidationListener(this.loader);

                    FeedDataLoaderCoordinator coordinator = this.loader.coordinator;
                    // The same session state is looked up again in case 4 to decide whether the
                    // session is busy.
                    DbSessionState sessionState = (DbSessionState) ServiceLocator2.getInstance(24, 24700, this.loader.injector);
                    Tracer.A02("FeedDataLoaderCoordinator.initialize");
                    try {
                        // The coordinator keeps this session state for the worker built below,
                        // which reads coordinator.sessionState.
                        coordinator.sessionState = sessionState;
                        // The feed handler posts to the main thread. Case 5 takes it with
                        // getAndSet(null) and drops its pending messages.
                        coordinator.feedHandlerRef.set(new Handler(Looper.getMainLooper()));
                        // Each call gives a named background thread a handler stored in the given
                        // ref. The preparers and the worker read these refs below, so the three
                        // calls must come first. Case 5 quits each thread's looper.
                        FeedDataLoaderCoordinator.createHandlerThread(coordinator, coordinator.uiHandlerRef, "fresh_feed_story_collection_handler_thread");
                        FeedDataLoaderCoordinator.createHandlerThread(coordinator, coordinator.workerHandlerRef, "first_story_preparer");
                        FeedDataLoaderCoordinator.createHandlerThread(coordinator, coordinator.requestHandlerRef, "first_story_cache_preparer");
                        StoryPreparer storyPreparer;
                        // The gate picks between the async and the default preparer. Both get the
                        // worker and request handlers created just above.
                        if (((GatekeeperStore) ServiceLocator2.getInstance(21, 41690, coordinator.injector)).checkGate(284992555192561L)) {
                            APAProviderShape0S0000000 preparerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(17, 42364, coordinator.injector);
                            storyPreparer = new AsyncStoryPreparer(preparerProvider, coordinator.feedType, (Handler) coordinator.workerHandlerRef.get(), (Handler) coordinator.requestHandlerRef.get());
                        } else {
                            APAProviderShape0S0000000 preparerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(15, 42378, coordinator.injector);
                            storyPreparer = new DefaultStoryPreparer(preparerProvider, coordinator.feedType, (Handler) coordinator.workerHandlerRef.get(), (Handler) coordinator.requestHandlerRef.get());
                        }
                        // The preparer is started before FeedCacheRef receives it.
                        storyPreparer.start();
                        // The preloader stays null unless both gates pass. The first gate is the
                        // same one that picks AsyncStoryPreparer, so a preloader only ever exists
                        // alongside the async preparer.
                        CachedStoryPreloader preloader = null;
                        if (((GatekeeperStore) ServiceLocator2.getInstance(21, 41690, coordinator.injector)).checkGate(284992555192561L)
                                && ((GatekeeperStore) ServiceLocator2.getInstance(21, 41690, coordinator.injector)).checkGate(284992557879567L)) {
                            APAProviderShape0S0000000 preloaderProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(16, 42356, coordinator.injector);
                            preloader = new CachedStoryPreloader(preloaderProvider, coordinator.feedType);
                            ((StoryCacheLoader) ServiceLocator2.getInstance(0, 25450, preloader.injector)).preload(preloader.loadKey, preloader.loadParams);
                        }
                        APAProviderShape0S0000000 cacheRefProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(14, 42350, coordinator.injector);
                        // cacheRef bundles the preparer and the preloader, which may be null.
                        FeedCacheRef cacheRef = new FeedCacheRef(cacheRefProvider, coordinator.feedType, storyPreparer, preloader);
                        APAProviderShape0S0000000 workerProvider = coordinator.provider;
                        // The worker runs on the story-collection handler thread, not on the main
                        // thread.
                        Handler workerHandler = (Handler) coordinator.uiHandlerRef.get();
                        DbSessionState workerSessionState = coordinator.sessionState;
                        FeedType workerFeedType = coordinator.feedType;
                        GatekeeperStore workerGatekeeper = GatekeeperStoreFactory.fromProvider(workerProvider);
                        // Case 5 clears this worker ref only when the story-collection handler was
                        // still set.
                        coordinator.loaderStateRef.set(new StoryCollectionWorker(workerProvider, cacheRef, workerHandler, workerSessionState, coordinator, workerFeedType, workerGatekeeper));
                        APAProviderShape0S0000000 fetcherProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(5, 42186, coordinator.injector);
                        // Case 5 later tears down the primary and secondary fetchers held here and
                        // quits the prefetch threads.
                        coordinator.fetcherRef.set(new FetcherHolder(fetcherProvider, coordinator.feedType, coordinator));
                    } finally {
                        Tracer.A01();
                    }
                    // Sources gathered here become loader.stateSources at the end of this case.
                    // Case 5 calls onStop on each of them.
                    FeedStateSourcesBuilder sourcesBuilder = new FeedStateSourcesBuilder(this.loader);
                    // The live-feed subscriber is added only when this gate is off and the feed
                    // type is FeedType.NEWS_FEED.
                    if (!((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.loader.injector)).checkGate(284893773041829L)) {
                        Tracer.A02("StateMachineFeedDataLoader.initializeLiveFeed");
                        try {
                            // Objects.equal is null-safe, so a null feedType just skips the
                            // subscriber.
                            if (Objects.equal(this.loader.feedType, FeedType.NEWS_FEED)) {
                                ImportantStoryVpvSubscriber importantStoryVpvSubscriber = (ImportantStoryVpvSubscriber) ServiceLocator2.getInstance(2, 41247, this.loader.injector);
                                sourcesBuilder.sources.add(importantStoryVpvSubscriber);
                            }
                        } finally {
                            Tracer.A01();
                        }
                    }
                    ((CoordinatorHolder) ServiceLocator2.getInstance(25, 40995, this.loader.injector)).coordinator = this.loader.coordinator;
                    // The coordinator is published under the registry's lock, matching the
                    // synchronized clear in case 5.
                    CoordinatorRegistry registry = (CoordinatorRegistry) ServiceLocator2.getInstance(21, 33665, this.loader.injector);
                    synchronized (registry) {
                        registry.coordinator = this.loader.coordinator;
                    }
                    sourcesBuilder.sources.add((FeedFreshnessSource) ServiceLocator2.getInstance(10, 24861, this.loader.injector));
                    sourcesBuilder.sources.add((CoordinatorRegistry) ServiceLocator2.getInstance(21, 33665, this.loader.injector));
                    if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.loader.injector)).checkGate(285336152969775L)
                            || ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.loader.injector)).checkGate(285336152904238L)) {
                        // The comment observer joins only when either gate is on. Case 5 still
                        // unregisters it from a non-null cursor, whatever the gates say.
                        sourcesBuilder.sources.add((CommentCursorObserver) ServiceLocator2.getInstance(16, 25128, this.loader.injector));
                    }
                    this.loader.stateSources = new FeedStateSources(sourcesBuilder);
                    // Returning inside the try still runs the finally block below.
                    return;
                } finally {
                    Tracer.A01();
                }
            }
            case 1: {
                HeadLoadSignal headLoadSignal = (HeadLoadSignal) stateEvent;
                Tracer.A02("StateMachineFeedDataLoader.headLoad");

                try {
                    // The count is bumped first, so the log line and HeadFetchParams both carry
                    // the new session number; the second head load logs session "2".
                    this.loader.sessionCount++;

                    HeadLoadTrigger headDataLoaderTrigger = (HeadLoadTrigger) ServiceLocator2.getInstance(12, 17294, this.loader.injector);
                    FetchCause pendingCause = headLoadSignal.fetchCause;
                    // Behind the gate, the trigger keeps the cause and posts its task after a
                    // delay read from a gate parameter.
                    if (((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, headDataLoaderTrigger.injector)).checkGate(284889475846268L)) {
                        headDataLoaderTrigger.pendingCause.set(pendingCause);
                        ((Handler) ServiceLocator2.getInstance(2, 8264, headDataLoaderTrigger.injector)).postDelayed(headDataLoaderTrigger.task,
                                ((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, headDataLoaderTrigger.injector)).getLongParam(566364452423190L));
                    }
                    // Case 4 reads this stored cause for its WARM_START check, the reranking
                    // decision and addNewEdges.
                    this.loader.fetchCause = headLoadSignal.fetchCause;
                    ((FeedLogger) ServiceLocator2.getInstance(0, 17335, this.loader.baseInjector)).logWithFields(this.loader.getLogTag(), "headLoad", "session", String.valueOf(this.loader.sessionCount), "cause", this.loader.fetchCause.name());
                    FeedDbTracerHolder tracer = (FeedDbTracerHolder) ServiceLocator2.getInstance(8, 17344, this.loader.injector);
                    String fetchCauseName = headLoadSignal.fetchCause.name();
                    if (FeedPerformanceHelper.isEnabledFor(this.loader.feedType)) {
                        // Cancel a marker left over from an earlier head load before starting a new one
                        if (((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, tracer.injector)).isMarkerOn(655546) && tracer.markerActive) {
                            ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, tracer.injector)).markerAnnotate(655546, "cancel", "onLoadStart");
                            ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, tracer.injector)).markerEnd(655546, (short) 4);
                        }
                        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, tracer.injector)).markerStart(655546);
                        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, tracer.injector)).setMarkerWhiteListTags(655546, ImmutableList.of("native_newsfeed"));
                        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, tracer.injector)).markerAnnotate(655546, "fetch_cause", fetchCauseName);
                        // The logged flags and the four stage counters are reset so the new marker
                        // starts counting from zero.
                        tracer.cacheLogged = false;
                        tracer.networkLogged = false;
                        for (int i = 0; i < 4; i++) {
                            tracer.stageCounts.set(i, 0);
                        }
                    }
                    InterruptionStateManager.A00((InterruptionStateManager) ServiceLocator2.getInstance(9, 17346, this.loader.injector));
                    if (((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, ((InjectorHolder) ServiceLocator2.getInstance(27, 24742, this.loader.injector)).injector)).checkGateWithDefault(285550901203703L, ExperimentOption.DEFAULT)) {
                        TofuStore tofuStore = (TofuStore) ServiceLocator2.getInstance(28, 41057, this.loader.injector);
                        if (!tofuStore.A08) {
                            tofuStore.A01("COLD_START");
                        }
                    }
                    FbSharedPreferences preferences = (FbSharedPreferences) ServiceLocator2.getInstance(22, 8194, this.loader.injector);
                    boolean shouldFetch = false;
                    // CACHE_ONLY never fetches. Any other cause fetches unless ColdStartPrefs
                    // reports suppression, and XOR with true is a plain negation.
                    if (headLoadSignal.fetchCause != FetchCause.CACHE_ONLY) {
                        shouldFetch = ColdStartPrefs.isSuppressed(preferences) ^ true;
                    }
                    // firstFetch ends up true only when a fetch is wanted and the throttle did not
                    // block it.
                    boolean firstFetch = false;
                    if (shouldFetch) {
                        HeadFetchThrottler throttler = (HeadFetchThrottler) ServiceLocator2.getInstance(29, 33473, this.loader.injector);
                        boolean throttled = false;
                        if (this.loader.feedType == FeedType.NEWS_FEED) {
                            // Throttling keys on FetchCause ordinals 1, 7 and 8, so reordering
                            // FetchCause changes which causes can be throttled. It only applies to
                            // the FeedType.NEWS_FEED feed; every other feed type and cause is never
                            // throttled.
                            switch (headLoadSignal.fetchCause.ordinal()) {
                                case 1:
                                case 7:
                                case 8: {
                                    // Example in the clock's units: now 50,000 and
                                    // lastHeadFetchTime 45,000 give 5,000. With a gate threshold
                                    // of 10,000 the load is throttled, the event is logged and
                                    // firstFetch becomes false. lastHeadFetchTime is only read
                                    // here.
                                    long timeSinceLastFetch = throttler.clock.now() - throttler.lastHeadFetchTime;
                                    throttled = timeSinceLastFetch < throttler.gatekeeper.getLongParam(566446056801825L);
                                    if (throttled) {
                                        throttler.performanceLogger.markEventBuilder(655631, "consecutive_head_fetch")
                                                .annotate("time_since_last_fetch", timeSinceLastFetch).report();
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        firstFetch = !throttled;
                    }
                    long fetchDelay;
                    // With the gate on, the delay is the fixed value -1; otherwise the calculator
                    // derives it from the cause, firstFetch and feedType.
                    if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.loader.injector)).checkGate(284893772189848L)) {
                        fetchDelay = -1L;
                    } else {
                        fetchDelay = ((FetchDelayCalculator) ServiceLocator2.getInstance(26, 33476, this.loader.injector)).computeDelay(headLoadSignal.fetchCause, firstFetch, this.loader.feedType);
                    }
                    long now = ((MillisClock) ServiceLocator2.getInstance(4, 26049, this.loader.injector)).now();
                    User user = (User) ServiceLocator2.getInstance(30, 8856, this.loader.injector);
                    // With no current user, "0" is passed as the id for the unique client query
                    // key. The same key is tagged as clientQueryId just below.
                    HeadFetchParams headFetchParams = new HeadFetchParams(
                            this.loader.sessionCount,
                            fetchDelay,
                            now,
                            UniqueIdGenerator.buildUniqueKey(user != null ? user.A0k : "0", (MillisClock) ServiceLocator2.getInstance(4, 26049, this.loader.injector)),
                            firstFetch);
                    ((PerfLogger3) ServiceLocator2.getInstance(13, 17431, this.loader.injector)).setTag("headLoad", headLoadSignal.fetchCause.name());
                    ((PerfLogger3) ServiceLocator2.getInstance(13, 17431, this.loader.injector)).setTag("clientQueryId", headFetchParams.clientQueryId);
                    // A null snapshot skips every buffer reset, and the fetch is still posted
                    // below.
                    FeedCacheRef currentHolder = this.loader.coordinator.getCurrentSnapshot();
                    if (currentHolder != null) {
                        StoryCollection storyCollection = FeedCacheRef.getStoryCollection(currentHolder);
                        // The buffer is cleared under the collection's lock. size() is read after
                        // clear(), so the listener always receives 0, and the read position
                        // returns to 0.
                        synchronized (storyCollection) {
                            StoryBuffer buffer = storyCollection.storyBuffer;
                            buffer.items.clear();
                            buffer.changeListener.onCollectionChanged(Constants.BUFFER_CLEARED, buffer.items.size());
                            buffer.position = 0;
                        }
                        FeedDataLoaderCoordinator snapshotCoordinator = this.loader.coordinator;
                        FeedType coordinatorFeedType = snapshotCoordinator.feedType;
                        // The deep reset runs only for FeedType.A07, or for FeedType.HOME_STORIES behind a
                        // gate. Other feed types only get the buffer clear above.
                        if (coordinatorFeedType == FeedType.A07 || (coordinatorFeedType == FeedType.HOME_STORIES
                                && ((GatekeeperStore) ServiceLocator2.getInstance(21, 41690, snapshotCoordinator.injector)).checkGate(285404871856716L))) {
                            StoryCollection collection = FeedCacheRef.getStoryCollection(currentHolder);
                            // The locks nest as collection, then ranking state, then index; code
                            // that changes these resets should keep that order.
                            synchronized (collection) {
                                Tracer.A02("FreshFeedStoryCollection.clear");
                                try {
                                    StoryRankingState rankingState = StoryCollection.getRankingState(collection);
                                    synchronized (rankingState) {
                                        StoryIndex index = rankingState.index;
                                        synchronized (index) {
                                            index.byId.clear();
                                            index.byPosition.clear();
                                        }
                                        // lastRanked and pending are reset as well, so ranking
                                        // starts over for the new session.
                                        rankingState.lastRanked = null;
                                        rankingState.pending.clear();
                                    }
                                    FreshFeedOrganicCollection organicCollection = collection.organicCollection;
                                    // The size is read before the clears, so the notification
                                    // carries the count from before clearing, for example 12
                                    // rather than 0.
                                    int organicSize = organicCollection.A02.size();
                                    organicCollection.A02.clear();
                                    organicCollection.A03.clear();
                                    organicCollection.A01.onCollectionChanged(Constants.FRESH_STORY, organicSize);
                                    StoryImpressionCache impressionCache = (StoryImpressionCache) ServiceLocator2.getInstance(3, 17330, collection.injector);
                                    // Impression entries are cleared only when the cache reports
                                    // itself enabled, and under its own lock.
                                    if (impressionCache.isEnabled()) {
                                        synchronized (impressionCache) {
                                            impressionCache.entries.clear();
                                        }
                                    }
                                    SponsoredCollection sponsored = collection.sponsoredCollection;
                                    // All sponsored state is reset under the collection's lock, so
                                    // no placement runs halfway through the reset.
                                    synchronized (sponsored) {
                                        ((FeedLogger) ServiceLocator2.getInstance(4, 17335, sponsored.injector)).log("FreshFeedSponsoredOrderCollectionV2", "clearSponsoredEdges");
                                        sponsored.orderedEdges.clear();
                                        // Each pooled edge is logged as AD_REMOVED_FROM_POOL
                                        // before the pool is emptied; an empty pool logs nothing.
                                        Iterator iterator = sponsored.adPool.getEdges().iterator();
                                        while (iterator.hasNext()) {
                                            GraphQLFeedUnitEdge edge = (GraphQLFeedUnitEdge) iterator.next();
                                            AdEventExtras extras = new AdEventExtras();
                                            extras.put(Constants.EDGE_FLAG_KEY, edge.AE4() ? 1 : 0);
                                            ((AdEventLogger) ServiceLocator2.getInstance(9, 16996, sponsored.injector)).log(AdEvent.AD_REMOVED_FROM_POOL, edge, extras.values);
                                        }
                                        sponsored.adPool.clear();
                                        // The placement counters and positions go back to zero, so
                                        // ad spacing is counted afresh for the new head load.
                                        sponsored.placedCount = 0;
                                        sponsored.droppedCount = 0;
                                        sponsored.queuedCount = 0;
                                        sponsored.lastPosition = 0;
                                        sponsored.gapSinceLastAd = 0;
                                        sponsored.seenAdIds.clear();
                                        sponsored.insertedPositions.clear();
                                        ((AdPoolTracker) ServiceLocator2.getInstance(14, 17093, sponsored.injector)).trackedEdges.clear();
                                        // A refill is requested only when the sponsored collection
                                        // is neither paused nor disabled.
                                        if (!sponsored.isPaused && !sponsored.isDisabled) {
                                            SponsoredCollection.requestRefill(sponsored);
                                        }
                                    }
                                    StoryCounter storyCounter = (StoryCounter) ServiceLocator2.getInstance(25, 24887, collection.injector);
                                    // The story counter restarts, and the scroll tracker's
                                    // lastIndex is set to -1, below any real index.
                                    storyCounter.seen.clear();
                                    storyCounter.count = 0;
                                    ((ScrollDepthTracker) ServiceLocator2.getInstance(3, 24920, storyCounter.injector)).lastIndex = -1;
                                    // The deep reset clears the collection's buffer again in the
                                    // same way and drops any pending result.
                                    StoryBuffer collectionBuffer = collection.storyBuffer;
                                    collectionBuffer.items.clear();
                                    collectionBuffer.changeListener.onCollectionChanged(Constants.BUFFER_CLEARED, collectionBuffer.items.size());
                                    collectionBuffer.position = 0;
                                    collection.pendingResult = null;
                                } finally {
                                    Tracer.A01();
                                }
                            }
                        }
                    }
                    FeedDataLoaderCoordinator coordinator = this.loader.coordinator;
                    Tracer.A02("FeedDataLoaderCoordinatorImpl.startNewStoryCollectionWorkerSession");

                    try {
                        // The fetch task carries the new params, including the session count and
                        // the delay, and is posted to the coordinator's handler rather than run
                        // inline.
                        FeedDataLoaderCoordinator.postToHandler(coordinator, new FetchStoriesTask(coordinator, headFetchParams));
                    } finally {
                        Tracer.A01();
                    }
                    // Both branches do the same two things, a DB fetch when network fetch is
                    // enabled and listener notification on firstFetch. The gate only sets the
                    // order: with it on, the DB fetch comes first.
                    if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.loader.injector)).checkGate(284893771862163L)) {
                        if (this.loader.coordinator.isNetworkFetchEnabled()) {
                            loader.coordinator.fetchFromDb(this.loader.feedType, headLoadSignal.fetchCause, headLoadSignal.pageIndex);
                        }
                        if (firstFetch) {
                            notifyStoryCollectionListeners(headLoadSignal.fetchCause, headLoadSignal.pageIndex, headFetchParams);
                            return;
                        }
                        return;
                    }
                    if (firstFetch) {
                        notifyStoryCollectionListeners(headLoadSignal.fetchCause, headLoadSignal.pageIndex, headFetchParams);
                    }
                    if (this.loader.coordinator.isNetworkFetchEnabled()) {
                        loader.coordinator.fetchFromDb(this.loader.feedType, headLoadSignal.fetchCause, headLoadSignal.pageIndex);
                    }
                    return;
                } finally {
                    Tracer.A01();
                }
            }
            case 2: {
                Tracer.A02("StateMachineFeedDataLoader.tailLoad");
                try {
                    FeedDataLoaderCoordinator coordinator = this.loader.coordinator;
                    // The tail task carries the signal's isTailEnabled flag and runs on the
                    // coordinator's handler.
                    FeedDataLoaderCoordinator.postToHandler(coordinator, new TailLoadTask(coordinator, ((TailLoadSignal) stateEvent).isTailEnabled));
                    return;
                } finally {
                    Tracer.A01();
                }
            }
            case 3: {
                FeedDataLoaderCoordinator coordinator2 = this.loader.coordinator;
                // Clearing is posted as a task; this branch has no trace section of its own.
                FeedDataLoaderCoordinator.postToHandler(coordinator2, new ClearTask(coordinator2));
                return;
            }
            case 4: {
                StoryReturnedSignal storyReturnedSignal = (StoryReturnedSignal) stateEvent;
                // True only when the gate is on and the last head load's cause was WARM_START. It
                // stops clearPending from being set below.
                boolean isWarmStart = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.loader.injector)).checkGate(285022619701552L) && this.loader.fetchCause == FetchCause.WARM_START;
                Tracer.A02("StateMachineFeedDataLoader.storyReturned");
                try {
                    ((FeedLogger) ServiceLocator2.getInstance(0, 17335, this.loader.baseInjector)).logWithField(this.loader.getLogTag(), "storyReturned", "remaining edges", String.valueOf(storyReturnedSignal.position));
                    // The megaphone request is attempted at most once per loader, because the flag
                    // is set afterwards whether or not a query was sent.
                    if (!this.loader.megaphoneRequested) {
                        MegaphoneStore megaphoneStore = (MegaphoneStore) ServiceLocator2.getInstance(1, 25729, this.loader.baseInjector);
                        GraphQLMegaphoneLocation location = GraphQLMegaphoneLocation.NEWSFEED;
                        CallerContext callerContext = this.loader.getCallerContext();
                        if (!megaphoneStore.requestedLocations.contains(location)) {
                            MegaphoneEntry entry = (MegaphoneEntry) megaphoneStore.cachedMegaphones.get(location);
                            // A query goes out only when nothing is cached or the entry has
                            // expired. With expirationTime 1,000 and now 1,000 it fetches again.
                            // The location is marked as requested first, so later calls skip it.
                            if (entry == null || megaphoneStore.clock.now() >= entry.expirationTime) {
                                megaphoneStore.requestedLocations.add(location);
                                MegaphoneFetcher fetcher = megaphoneStore.fetcher;
                                // With no caller context from the loader, one is built from the
                                // fetcher's class.
                                CallerContext queryContext = callerContext == null
                                        ? CallerContext.A04(fetcher.getClass()) : callerContext;
                                FutureCallbacks.addCallback(((GraphQLQueryExecutor) ServiceLocator2.getInstance(0, 8488, fetcher.injector))
                                        .execute(new MegaphoneQuery(fetcher, location, queryContext)),
                                        new MegaphoneCallback(megaphoneStore, location), DirectExecutor.INSTANCE);
                            }
                        }
                        this.loader.megaphoneRequested = true;
                    }
                    // HEAD_LOADING reports a head-load completion; any other current state counts
                    // as a tail-load completion.
                    if ((FeedLoadState) this.loader.stateMachine.currentState == FeedLoadState.HEAD_LOADING) {
                        Tracer.A02("StateMachineFeedDataLoader:onHeadLoadComplete");
                        try {
                            for (FeedLoadListener listener : (List<FeedLoadListener>) this.loader.listeners.children) {
                                listener.onHeadLoadComplete();
                            }
                        } finally {
                            Tracer.A01();
                        }
                    } else {
                        Tracer.A02("StateMachineFeedDataLoader:onTailLoadComplete");
                        try {
                            for (FeedLoadListener listener : (List<FeedLoadListener>) this.loader.listeners.children) {
                                listener.onTailLoadComplete();
                            }
                        } finally {
                            Tracer.A01();
                        }
                    }
                    FeedCacheHolder observer = this.loader;
                    FeedUnitCollectionManager collectionManager = observer.unitManager;
                    StateMachine machine = observer.stateMachine;
                    FeedLoadState evtprevState = (FeedLoadState) machine.priorState;
                    FeedLoadState evtcurrState = (FeedLoadState) machine.currentState;
                    // clearPending is true only when the prior state is not INITIALIZED, the
                    // current state is HEAD_LOADING, the cause needs reranking and this is not a
                    // warm start. For example, IDLE to HEAD_LOADING with a reranking cause gives
                    // true, while the same with WARM_START and the gate on gives false.
                    collectionManager.clearPending = (evtprevState != FeedLoadState.INITIALIZED && evtcurrState == FeedLoadState.HEAD_LOADING && observer.fetchCause.needsReranking()) ? !isWarmStart : false;
                    ImmutableList immutableList = storyReturnedSignal.stories;
                    // Only the first edge in the list is examined, and only when the list is not
                    // empty.
                    if (!ListUtils.isEmpty(immutableList)) {
                        GraphQLFeedUnitEdge newestEdge = (GraphQLFeedUnitEdge) immutableList.get(0);
                        FeedComponents components = (FeedComponents) ServiceLocator2.getInstance(6, 33379, this.loader.injector);
                        boolean newestStoryShouldBeInline = !newestEdge.AE6();
                        boolean droppedPayload = !FeedUnitTreeInfoFactory.isSeen(newestEdge);

                        ColdStartTracker coldStartTracker = (ColdStartTracker) ServiceLocator2.getInstance(0, 24727, components.injector);
                        // The first story state is recorded only while the tracker is unfinished.
                        // It is FRESH_STORY for an inline story, UNSEEN_STORY when the story is
                        // not seen, and COLD_START_TAG otherwise.
                        if (!coldStartTracker.finished) {
                            Integer storyState;
                            if (newestStoryShouldBeInline) {
                                // When the app was or is backgrounded, the not-cold-start marker
                                // loads. getAndSet(false) makes sure it loads at most once, even
                                // across threads.
                                if (coldStartTracker.pendingMarker.get()) {
                                    AppStateManager appStateManager = coldStartTracker.appStateManager;
                                    if (appStateManager.wasBackgrounded() == TriState.YES) {
                                        if (coldStartTracker.pendingMarker.getAndSet(false)) {
                                            coldStartTracker.startupMarkers.loadIsNotColdStartRunMarker();
                                        }
                                    } else if (appStateManager.isBackgrounded() && coldStartTracker.pendingMarker.getAndSet(false)) {
                                        coldStartTracker.startupMarkers.loadIsNotColdStartRunMarker();
                                    }
                                }
                                storyState = Constants.FRESH_STORY;
                            } else if (droppedPayload) {
                                storyState = Constants.UNSEEN_STORY;
                            } else {
                                storyState = Constants.COLD_START_TAG;
                            }
                            // Only the first state chosen is kept; later batches leave a set value
                            // unchanged.
                            if (coldStartTracker.storyState == Constants.UNSET) {
                                coldStartTracker.storyState = storyState;
                            }
                            // The point is marked on every batch while the tracker is unfinished.
                            coldStartTracker.markerLogger.markPoint("onFreshFeedStoriesReady");
                        }

                    }
                    FeedPrefsStore feedPrefs = (FeedPrefsStore) ServiceLocator2.getInstance(11, 24869, this.loader.injector);
                    // The later of the two stored times is used, and 0 when neither is stored. For
                    // example, last fetch 5,000 and last seen 7,000 give 7,000, and the value is
                    // passed on as "fetched before" when it is above 0.
                    long lastFetchTime = Math.max(feedPrefs.prefs.getLong(FeedGkNames.LAST_FETCH_KEY, 0L), feedPrefs.prefs.getLong(FeedGkNames.LAST_SEEN_KEY, 0L));
                    // With the gate on, the session counts as busy when it has pending work or is
                    // active. Each flag is read under its own lock, and a null session state
                    // counts as not busy.
                    if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.loader.injector)).checkGate(284893772910755L)) {
                        long timeSinceLastFetch = ((MillisClock) ServiceLocator2.getInstance(4, 26049, this.loader.injector)).now() - lastFetchTime;
                        DbSessionState sessionState = (DbSessionState) ServiceLocator2.getInstance(24, 24700, this.loader.injector);
                        boolean hasPending;
                        if (sessionState != null) {
                            synchronized (sessionState.pendingLock) {
                                hasPending = sessionState.hasPending;
                            }
                        } else {
                            hasPending = false;
                        }
                        boolean sessionBusy;
                        if (!hasPending) {
                            DbSessionState activeSessionState = (DbSessionState) ServiceLocator2.getInstance(24, 24700, this.loader.injector);
                            boolean isActive;
                            if (activeSessionState != null) {
                                synchronized (activeSessionState.activeLock) {
                                    isActive = activeSessionState.isActive;
                                }
                            } else {
                                isActive = false;
                            }
                            sessionBusy = isActive;
                        } else {
                            sessionBusy = true;
                        }
                        // With lastFetchTime 0 the elapsed time equals now itself.
                        this.loader.unitManager.addNewEdges(immutableList, storyReturnedSignal.position, this.loader.fetchCause, lastFetchTime > 0L, timeSinceLastFetch, sessionBusy);
                        return;
                    } else {
                        // Without the gate, the session is always reported as not busy.
                        FeedUnitCollectionManager feedUnitCollectionManager = this.loader.unitManager;
                        int i = storyReturnedSignal.position;
                        FetchCause fetchCause = this.loader.fetchCause;
                        boolean z = lastFetchTime > 0L;
                        feedUnitCollectionManager.addNewEdges(immutableList, i, fetchCause, z, ((MillisClock) ServiceLocator2.getInstance(4, 26049, this.loader.injector)).now() - lastFetchTime, false);
                        return;
                    }
                } finally {
                    Tracer.A01();
                }
            }
            case 5: {
                // Teardown starts by detaching the invalidation listener, so the loader gets no
                // callbacks while its parts are being dismantled.
                this.loader.setString("Tear down handlers");
                this.loader.unitManager.invalidationListener = null;
                ((Handler) ServiceLocator2.getInstance(7, 8286, this.loader.injector)).removeCallbacksAndMessages(null);
                FeedDataLoaderCoordinator coordinator3 = this.loader.coordinator;
                // Each ref is emptied with getAndSet(null), so a second teardown finds null and
                // skips the work.
                Handler handler = (Handler) coordinator3.feedHandlerRef.getAndSet(null);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                FetcherHolder fetcherHolder = (FetcherHolder) coordinator3.fetcherRef.getAndSet(null);
                if (fetcherHolder != null) {
                    // Each fetcher is torn down and then nulled, so it is never torn down twice.
                    if (fetcherHolder.primary != null) {
                        fetcherHolder.primary.teardown();
                        fetcherHolder.primary = null;
                    }
                    if (fetcherHolder.secondary != null) {
                        fetcherHolder.secondary.teardown();
                        fetcherHolder.secondary = null;
                    }
                    FeedPrefetchConfig prefetchConfig = (FeedPrefetchConfig) ServiceLocator2.getInstance(1, 33478, fetcherHolder.injector);
                    // quitSafely lets the messages already due run, and discards messages due
                    // later.
                    HandlerThread fetchResultThread = (HandlerThread) prefetchConfig.pendingResult.getAndSet(null);
                    if (fetchResultThread != null) {
                        fetchResultThread.quitSafely();
                    }
                    HandlerThread fetchRequestThread = (HandlerThread) prefetchConfig.pendingRequest.getAndSet(null);
                    if (fetchRequestThread != null) {
                        fetchRequestThread.quitSafely();
                    }
                }
                // The story-collection thread is stopped, and the worker built on it is dropped
                // only when this handler was still present.
                Handler handler2 = (Handler) coordinator3.uiHandlerRef.getAndSet(null);
                if (handler2 != null) {
                    handler2.removeCallbacksAndMessages(null);
                    Looper looper = handler2.getLooper();
                    if (looper != null) {
                        looper.quitSafely();
                    }
                    coordinator3.loaderStateRef.set(null);
                }
                Handler handler3 = (Handler) coordinator3.workerHandlerRef.getAndSet(null);
                if (handler3 != null) {
                    handler3.removeCallbacksAndMessages(null);
                    Looper looper2 = handler3.getLooper();
                    if (looper2 != null) {
                        looper2.quitSafely();
                    }
                }
                Handler handler4 = (Handler) coordinator3.requestHandlerRef.getAndSet(null);
                if (handler4 != null) {
                    handler4.removeCallbacksAndMessages(null);
                    Looper looper3 = handler4.getLooper();
                    if (looper3 != null) {
                        looper3.quitSafely();
                    }
                }
                // The holder now points at nothing, undoing the weak reference set up in case 0.
                this.loader.holderRef.holder = new WeakReference<>(null);
                if (this.loader.cursor != null) {
                    this.loader.cursor.unregister((CommentCursorObserver) ServiceLocator2.getInstance(16, 25128, this.loader.injector));
                }

                if (FeedPerformanceHelper.isEnabledFor(this.loader.feedType)) {
                    FeedCursorListener cursorListener = (FeedCursorListener) ServiceLocator2.getInstance(19, 17313, this.loader.injector);
                    FeedCursor feedCursor = this.loader.cursor;
                    // The listener's cursor ref is dropped before it is unregistered from the
                    // cursor.
                    cursorListener.cursorRef = null;
                    feedCursor.unregister(cursorListener);
                }
                FeedCacheHolder loader = this.loader;
                FeedUnitHistory unitHistory = (FeedUnitHistory) ServiceLocator2.getInstance(17, 41255, loader.injector);
                String str = loader.sourceTag;
                boolean topMatches = false;
                String nearTopItemClientToken = null;
                // The top token needs at least two history entries, with the second-to-last
                // contained in sourceTag and the last equal to "native_newsfeed". For entries
                // ending "abc","native_newsfeed" and sourceTag "xabcx", the token is "abc".
                if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, unitHistory.injector)).checkGate(285022619963700L)) {
                    int size = unitHistory.entries.size();
                    if (size >= 2) {
                        if (unitHistory.entries.get(size - 2) != null && str.contains((CharSequence) unitHistory.entries.get(size - 2))) {
                            if (unitHistory.entries.get(size - 1) != null
                                    && Objects.equal("native_newsfeed", unitHistory.entries.get(size - 1))) {
                                topMatches = true;
                            }
                        }
                    }
                    if (topMatches) {
                        nearTopItemClientToken = (String) unitHistory.entries.get(size - 2);
                    }
                }
                FeedUnitHistory bottomHistory = (FeedUnitHistory) ServiceLocator2.getInstance(17, 41255, this.loader.injector);
                String bottomTag = this.loader.sourceTag;
                boolean bottomMatches = false;
                String nearBottomItemClientToken = null;
                // This mirrors the top case with the roles swapped: the second-to-last entry must
                // be "native_newsfeed" and the last must be contained in sourceTag, and that last
                // entry becomes the bottom token.
                if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, bottomHistory.injector)).checkGate(285022619963700L)) {
                    int size = bottomHistory.entries.size();
                    if (size >= 2 && Objects.equal("native_newsfeed", bottomHistory.entries.get(size - 2))) {
                        if (bottomHistory.entries.get(size - 1) != null && bottomTag.contains((CharSequence) bottomHistory.entries.get(size - 1))) {
                            bottomMatches = true;
                        }
                    }
                    if (bottomMatches) {
                        nearBottomItemClientToken = (String) bottomHistory.entries.get(size - 1);
                    }
                }
                loader.setString("clearFeedUnitCollection");
                // Either token stays null when its history pattern does not match or the gate is
                // off.
                FeedCursor.clearCursor(loader.cursor, true, 7, null, null, nearTopItemClientToken, nearBottomItemClientToken);
                // Listeners are cleared after the cursor, so listeners still registered are
                // present while it is being cleared.
                loader.listeners.clearListeners();
                FeedStateSources stateSources = this.loader.stateSources;
                // Each source is stopped once, and then the field is set to null so a repeated
                // teardown skips this block.
                if (stateSources != null) {
                    Tracer.A02("FreshFeedCacheListenerManager.onDestroy");

                    try {
                        for (FeedStateSource feedStateSource : stateSources.sources) {
                            feedStateSource.onStop();
                        }

                    } finally {
                        Tracer.A01();
                    }

                    this.loader.stateSources = null;
                }
                ((CoordinatorHolder) ServiceLocator2.getInstance(25, 40995, this.loader.injector)).coordinator = null;
                // The registry's coordinator is cleared under the same lock that case 0 used to
                // set it.
                CoordinatorRegistry registry = (CoordinatorRegistry) ServiceLocator2.getInstance(21, 33665, this.loader.injector);
                synchronized (registry) {
                    registry.coordinator = null;
                }
                FullCacheHolder fullCacheHolder = (FullCacheHolder) ServiceLocator2.getInstance(18, 41043, this.loader.injector);
                TaskSubmitter taskSubmitter = (TaskSubmitter) ServiceLocator2.getInstance(2, 17301, fullCacheHolder.injector);
                APAProviderShape0S0000000 fullCacheProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(3, 42209, fullCacheHolder.injector);
                // Cache work is queued after teardown. A further FeedType.NEWS_FEED INITIALIZATION query
                // is added only behind the gate.
                taskSubmitter.submit(new FullCacheLoader(fullCacheProvider), Constants.COLD_START_TAG);
                // The extra query is submitted only when this gate is on; the full-cache loader
                // above is always submitted.
                if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, fullCacheHolder.injector)).checkGate(284893771206793L)) {
                    TaskSubmitter querySubmitter = (TaskSubmitter) ServiceLocator2.getInstance(2, 17301, fullCacheHolder.injector);
                    APAProviderShape0S0000000 queryProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(1, 42243, fullCacheHolder.injector);
                    querySubmitter.submit(new FeedQueryBuilder(queryProvider, FeedType.NEWS_FEED, FetchCause.INITIALIZATION), Constants.UNSET);
                }
                // The cache plan is queued only when the media config's gate is on.
                if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((MediaConfig) ServiceLocator2.getInstance(5, 24588, fullCacheHolder.injector)).injector)).checkGate(285812896371712L)) {
                    ((TaskSubmitter) ServiceLocator2.getInstance(2, 17301, fullCacheHolder.injector))
                            .submit((CachePlan) ServiceLocator2.getInstance(4, 33268, fullCacheHolder.injector), Constants.FRESH_STORY);
                    return;
                }
                return;
            }
            // Event types with no branch here cause no side effects.
            default:
                return;
        }
    }

    /**
     * Events that produce no transition need no work here.
     */
    @Override
    public final void onNoTransition(Object obj, StateEvent stateEvent) {
    }

    /**
     * Runs after the transition, and acts only on ordinal 4, the returned-stories event handled in
     * onTransition.
     */
    @Override
    public final void onTransitionComplete(Object obj, Object obj2, StateEvent stateEvent) {
        if (((StateEventType) stateEvent.getEventType()).ordinal() == 4) {
            StoryReturnedSignal storyReturnedSignal = (StoryReturnedSignal) stateEvent;
            Tracer.A02("StateMachineFeedDataLoader.maybeTriggerTailLoad");
            try {
                // A follow-up needs the machine to be IDLE and a non-empty batch; otherwise the
                // loader only logs that no tail load is possible.
                if ((FeedLoadState) this.loader.stateMachine.currentState == FeedLoadState.IDLE && !storyReturnedSignal.stories.isEmpty()) {
                    // An empty cursor always triggers a tail load, with its flag taken from the
                    // gate. With a non-empty cursor, a tail load with false fires only when
                    // listeners exist, they report being at the bottom and the gate is on.
                    if (this.loader.cursor.isEmpty()) {
                        this.loader.setString("Trigger tail load because FUC is empty");
                        this.loader.stateMachine.processEvent(new TailLoadSignal(((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.loader.injector)).checkGate(284893772845218L)));
                        ((PerfLogger3) ServiceLocator2.getInstance(13, 17431, this.loader.injector)).markEvent("FeedMaybeTriggerTailLoad", "empty_fuc");
                    } else if (!this.loader.listeners.children.isEmpty() && this.loader.listeners.isAtBottom() && ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.loader.injector)).checkGate(2306127902986473633L)) {
                        this.loader.setString("Trigger tail load because at bottom");
                        this.loader.stateMachine.processEvent(new TailLoadSignal(false));
                        ((PerfLogger3) ServiceLocator2.getInstance(13, 17431, this.loader.injector)).markEvent("FeedMaybeTriggerTailLoad", "is_at_bottom");
                    }
                } else {
                    this.loader.setString("Cannot trigger tail load");
                }
            } finally {
                Tracer.A01();
            }
        }
    }
}
