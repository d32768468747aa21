/*
 * Runs feed fetches on a looper: messages posted to this handler pick a new-stories, more-stories,
 * pushed-stories or sponsored-stories path, and each path fills a FetchFeedParamsBuilder and hands
 * the built params on to a GraphQL request. The new- and more-stories paths both go through
 * sendNetworkRequest. That method logs the request, sends it with a FeedQueryCallback wrapping a
 * NetworkRequestSubscriber, and arms per-request timeouts whose tokens are tracked in
 * pendingFetches. cancelTimeouts and cancelPendingFetches remove those timeouts again, keyed the
 * same way scheduleTimeouts posted them. processFetchResult turns a raw result into rendered and
 * serialized units and updates the database cache; this handler calls it for pushed stories. Many
 * steps are switched on or off by gatekeeper checks looked up through the scoped injector.
 */
package app.feed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.facebook.api.feed.FeedFetchContext;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feedtype.FeedType;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeBase;
import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class FreshFeedNetworkHandler extends Teardownable {
    /**
     * Codes read from message.what in handleMessage; each selects one fetch path.
     */
    private static final int WHAT_FETCH_FROM_NETWORK = 1;
    private static final int WHAT_FETCH_MORE_FROM_NETWORK = 2;
    private static final int WHAT_FETCH_ADDITIONAL_SPONSORED_STORIES = 4;
    private static final int WHAT_HANDLE_PUSHED_STORIES = 3;
    /**
     * Passed to the Teardownable constructor; it lists only the fetch and fetch-more codes.
     */
    public static final int[] HANDLED_WHATS = new int[]{
            WHAT_FETCH_FROM_NETWORK,
            WHAT_FETCH_MORE_FROM_NETWORK
    };

    /**
     * Delays for the two fetch-cause timeout messages posted at the end of sendNetworkRequest: the
     * small one fires after 5 seconds, the large one after 10.
     */
    private static final long LARGE_TIMEOUT_MS = 10000;
    private static final long SMALL_TIMEOUT_MS = 5000;

    /**
     * These are message what codes on the fetch logger's handler, not durations; SMALL_TIMEOUT
     * pairs with SMALL_TIMEOUT_MS and LARGE_TIMEOUT with LARGE_TIMEOUT_MS.
     */
    private static int SMALL_TIMEOUT = 1;
    private static int LARGE_TIMEOUT = 2;

    public ScopedProvider2 injector;
    public FeedStoryConsumer callback;

    /**
     * Maps each in-flight client query id to its subscriber while a gated timeout is armed.
     * scheduleTimeouts adds entries, cancelTimeouts drops them, and cancelPendingFetches clears
     * the whole map; it stays empty when neither timeout gate is on.
     */
    public final Map<String, NetworkRequestSubscriber> pendingFetches = new ConcurrentHashMap();

    public FreshFeedNetworkHandler(InjectorContext userScope, Looper looper, FeedStoryConsumer callback) {
        super(looper, HANDLED_WHATS);

        // Service lookups made directly by this class pass this provider as their scope.
        this.injector = new ScopedProvider2(44, userScope);
        this.callback = callback;
    }

    /**
     * Runs the result through the feed result processor, then builds the unit list in the same
     * order as the processed edges, rendering any edge that is not yet rendered. The list is
     * serialized, and cache counters and storage are updated according to the feed type's cache
     * mode. The returned FeedResultWithUnits pairs the processed result with the serialized units.
     */
    public static FeedResultWithUnits processFetchResult(FreshFeedNetworkHandler ft, FetchFeedResult result) {
        FetchFeedResult processedResult = ((FeedResultProcessor) ServiceLocator2.getService(3, 33459, ft.injector)).process(result);

        ImmutableList.Builder<GraphQLFeedUnitEdge> feedUnitsBuilder = ImmutableList.builder();
        for (GraphQLFeedUnitEdge feedUnitEdge : processedResult.edges) {
            // The feed type is taken from the unprocessed result
            FeedType feedType = result.params.feedType;
            // Edges that are already rendered are added unchanged; any other edge is replaced by
            // its rendered copy, built from the render config flag, a summary of the edge and the
            // feed type name.
            if (!feedUnitEdge.isRendered()) {
                feedUnitEdge = StoryRenderContext.renderEdge(
                        feedUnitEdge,
                        true,
                        true,
                        ((FeedRenderConfig) ServiceLocator2.getService(41, 17326, ft.injector)).enabled,
                        true,
                        false,
                        ((FeedUnitEdgeSummarizer) ServiceLocator2.getService(27, 17131, ft.injector)).summarize(feedUnitEdge),
                        feedType.getName()
                );
            }
            feedUnitsBuilder.add(feedUnitEdge);
        }
        ImmutableList<GraphQLFeedUnitEdge> stories = feedUnitsBuilder.build();

        // Serialization happens before any cache step, so units are returned even when the cache
        // mode skips storage.
        ImmutableList serializedStories = ((FeedTreeSerializerProvider) ServiceLocator2.getService(42, 9134, ft.injector)).serializeUnits(stories);

        FeedDbCache dbCache = (FeedDbCache) ServiceLocator2.getService(4, 33161, ft.injector);

        // The cache mode comes from the processed result's params, while the render loop above
        // used the unprocessed result's feed type.
        Integer cacheMode = processedResult.params.feedType.cacheConfig.cacheMode;
        if (cacheMode != Constants.NO_CACHE) {
            // An empty page changes no counters. For example, ten edges add one to the request
            // store's miss count and ten to the entry store's miss count.
            if (!processedResult.edges.isEmpty()) {
                CacheCounters requestStore = dbCache.requestStore;
                CacheCounters.addCount(requestStore, CacheCounterKey.MISSES_COUNT, 1L);
                requestStore.currentBatch.remove();
                CacheCounters.addCount(dbCache.entryStore, CacheCounterKey.MISSES_COUNT, (long) processedResult.edges.size());

                // Only the disk cache mode persists the processed result; the other modes that are
                // not NO_CACHE update the counters only.
                if (cacheMode == Constants.DISK_CACHE) {
                    ((FeedStoreWriter) ServiceLocator2.getService(0, 17117, dbCache.lock)).store(processedResult);
                }
            }
        }

        return new FeedResultWithUnits(processedResult, serializedStories);
    }

    /**
     * Sends one feed query for params that are already built. The order is: build the query, log
     * the load request, execute the query, build and extend a request config, arm the gated
     * subscriber timeouts, and send through the GraphQL service with a FeedQueryCallback that
     * reports to the subscriber. It then arms the per-fetch-cause timeouts on the fetch logger's
     * handler. Callers are fetchNewStories and the fetch-more branch of handleMessage.
     */
    private void sendNetworkRequest(FetchContext fetchContext, FetchFeedParams params) {
        BaseFetchMethod fetchMethod = (BaseFetchMethod) fetchContext.fetchMethodHolder.provider.get();
        // The subscriber is created first so that the same instance serves as the timeout token
        // and as the callback target.
        NetworkRequestSubscriber subscriber = new NetworkRequestSubscriber(this, fetchContext, params);
        GraphQlQuery gqlQuery = fetchMethod.buildQuery(params);

        // The load request is logged to the database logger with the cause, client query id, fetch
        // type and both cursors before anything is sent.
        FeedFetchLogger feedFetchLogger = (FeedFetchLogger) ServiceLocator2.getService(12, 24895, this.injector);
        ((FeedDbLogger) ServiceLocator2.getService(4, 17335, feedFetchLogger.injector)).logEvent("FeedNotLoadingLogger", "load_request", String.valueOf(params.fetchCause.name()), params.clientQueryId, "fetch_type", String.valueOf(params.fetchType), "before", params.beforeCursor, "after", params.afterCursor, "batch_config", "1x10");
        // Both gate branches build an analytics event and log it only when it is sampled. The
        // gated branch adds the logger's state after the params; the other branch adds its client
        // state instead.
        if (((GatekeeperStore) ServiceLocator2.getService(5, 41690, feedFetchLogger.injector)).checkGate(284902361206963L)) {
            // fb4a_feed_not_loading
            AnalyticsEvent2 event = AnalyticsEventFactory.forScope((ScopeResolver) ServiceLocator2.getService(3, 8195, feedFetchLogger.injector)).fromEvent(AnalyticsEvent.create(null, "fb4a_feed_not_loading", AnalyticsEventType.CLIENT_EVENT, true));
            if (event.isSampled()) {
                event.annotate("state", "load_request");

                FeedFetchLogger.annotateParams(params, event);
                FeedFetchLogger.annotateState(feedFetchLogger, event);

                event.log();
            }
        } else {
            AnalyticsEvent2 event = FeedFetchLogger.createEvent(feedFetchLogger);
            if (event.isSampled()) {
                event.annotate("state", "load_request");

                FeedFetchLogger.annotateParams(params, event);
                FeedFetchLogger.annotateClientState(feedFetchLogger, event);

                event.log();
            }
        }

        // The finally ends the traced section even when a step throws; in that case the exception
        // propagates, so the fetch-cause timeouts below are not armed.
        Tracer.beginSection("FreshFeedNetworkHandler.startRequestGraphServices");
        try {
            ((QueryExecutor) ServiceLocator2.getService(39, 8776, this.injector)).execute(gqlQuery);
            ((PerfLogger3) ServiceLocator2.getService(24, 17431, this.injector)).markPoint("FeedNetwork:RequestSent");
            FeedDataLogger feedDataLogger = (FeedDataLogger) ServiceLocator2.getService(22, 17347, this.injector);
            // Stage and marker annotations are written only for the default feed type.
            if (FeedPerformanceHelper.isDefaultFeed(fetchContext.feedType)) {
                FeedDataLogger.logStage(feedDataLogger, fetchContext, params, "REQUEST_START", -1L);

                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, feedDataLogger.injector)).markerAnnotate(655544, fetchContext.markerInstanceId, "client_query_id", params.clientQueryId);
            }
            // The request config carries the source key, client query id and cause name; the gated
            // steps below add to it before it is used to build the request.
            FeedRequestConfig feedRequestConfig = fetchMethod.createRequestConfig(fetchContext.sourceKey, params.clientQueryId, params.fetchCause.name(), gqlQuery);
            // The header map is created only when absent, so an existing map keeps its entries and
            // just gains the client query id.
            if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.injector)).checkGate(284889476108416L)) {
                if (feedRequestConfig.additionalHttpHeaders == null) {
                    feedRequestConfig.additionalHttpHeaders = MapFactory.create();
                }

                feedRequestConfig.additionalHttpHeaders.put("X-FB-client-query-id", params.clientQueryId);
            }
            if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.injector)).checkGate(284889476239490L)) {
                String str = params.clientQueryId;
                // Throws NullPointerException when the client query id is null, before the request
                // is sent.
                Preconditions.checkNotNull(str);
                feedRequestConfig.tigonQPLTraceId = str;
            }

            // Timeouts are armed before handleQuery is called, so they already exist by the time
            // the callback can run.
            scheduleTimeouts(this, fetchContext, params, subscriber);

            // Every request sent through this method is marked replay safe.
            feedRequestConfig.markHttpRequestReplaySafe = true;

            GraphQLService graphQLService = (GraphQLService) ServiceLocator2.getService(2, 8638, injector);
            GraphQLQuery query = ((GraphQlRequestBuilder) ServiceLocator2.getService(1, 8637, injector)).buildRequest(gqlQuery, feedRequestConfig);

            graphQLService.handleQuery(query, new FeedQueryCallback(gqlQuery, fetchMethod, subscriber, (MillisClock) ServiceLocator2.getService(16, 26049, this.injector)), (ExecutorService) ServiceLocator2.getService(37, 33463, this.injector));
        } finally {
            Tracer.endSection();
        }
        // After sending, the current uptime is recorded under the fetch cause name. Any earlier
        // small and large timeout messages for that cause are removed before new ones are posted.
        feedFetchLogger = (FeedFetchLogger) ServiceLocator2.getService(12, 24895, this.injector);
        FetchCause fetchCause = fetchContext.fetchCause;
        feedFetchLogger.timestamps.put(fetchCause.name(), ((UptimeClock) ServiceLocator2.getService(0, 27, feedFetchLogger.injector)).now());
        feedFetchLogger.handler.removeMessages(SMALL_TIMEOUT, fetchCause.name());
        feedFetchLogger.handler.removeMessages(LARGE_TIMEOUT, fetchCause.name());
        // With the constants above, a fetch sent at uptime T gets the small message at T+5000 ms
        // and the large one at T+10000 ms, both carrying the cause name as obj.
        Message shortTimeout = feedFetchLogger.handler.obtainMessage(SMALL_TIMEOUT, fetchCause.name());
        feedFetchLogger.handler.sendMessageDelayed(shortTimeout, SMALL_TIMEOUT_MS);
        Message longTimeout = feedFetchLogger.handler.obtainMessage(LARGE_TIMEOUT, fetchCause.name());
        feedFetchLogger.handler.sendMessageDelayed(longTimeout, LARGE_TIMEOUT_MS);

        // When the gate is on, a point event reports the query id, cause, feed type and recent VPV
        // count. -1 marks params with no VPV list, so a missing list and an empty list (0) stay
        // distinct.
        if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.injector)).checkGate(284889475911805L)) {
            int recentVpvCount;
            if (params.recentVpvs == null) {
                recentVpvCount = -1;
            } else {
                recentVpvCount = params.recentVpvs.size();
            }
            ((QuickPerformanceLogger) ServiceLocator2.getService(28, 8690, this.injector)).markEventBuilder(31653909, "").annotate("client_query_id", params.clientQueryId).annotate("fetch_cause", params.fetchCause.name()).annotate("feed_type", params.feedType.toString()).annotate("recent_vpv_count", recentVpvCount).report();
        }
    }

    /**
     * Arms up to two timeouts for one request, each under its own gate, due at the current uptime
     * plus a gatekeeper long value. The first uses the client query id as token and runs
     * FreshFeedAnnotateRunnable; the second uses the subscriber as token and runs
     * FreshFeedScheduleTask. Each first removes anything still posted under the same token, so a
     * new post replaces the old one. cancelTimeouts must be given the same id and subscriber to
     * remove them.
     */
    public static void scheduleTimeouts(FreshFeedNetworkHandler ft, FetchContext fetchContext, FetchFeedParams params, NetworkRequestSubscriber subscriber) {
        long startTime = fetchContext.startTime;
        String clientQueryId = params.clientQueryId;
        // Timeout posted with the client query id as token
        if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, ft.injector)).checkGate(284889476042879L)) {
            // Both gates store the same entry, so with both gates on the map still holds one entry
            // per query id.
            ft.pendingFetches.put(clientQueryId, subscriber);
            ft.removeCallbacksAndMessages(clientQueryId);
            // For example, a gatekeeper value of 3000 posted at uptime 1000 runs the runnable at
            // uptime 4000 unless it is removed first.
            ft.postAtTime(
                    new FreshFeedAnnotateRunnable(ft, clientQueryId, startTime, params),
                    clientQueryId,
                    SystemClock.uptimeMillis() + ((GatekeeperStore) ServiceLocator2.getService(38, 41690, ft.injector)).getLongValue(566364453013015L));
        }

        // Timeout posted with the subscriber as token
        if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, ft.injector)).checkGate(284893770813572L)) {
            ft.pendingFetches.put(clientQueryId, subscriber);
            ft.removeCallbacksAndMessages(subscriber);
            ft.postAtTime(
                    new FreshFeedScheduleTask(ft, clientQueryId, startTime),
                    subscriber,
                    SystemClock.uptimeMillis() + ((GatekeeperStore) ServiceLocator2.getService(38, 41690, ft.injector)).getLongValue(566368747587097L)
            );
        }
    }

    /**
     * Does nothing unless the gate is on. When it is on, the stories go to a SubmitStoriesTask run
     * on one of two executors, chosen by a second gate that is checked through the submitter's own
     * provider.
     */
    public static void submitStories(FreshFeedNetworkHandler ft, ImmutableList<GraphQLFeedUnitEdge> stories) {
        if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, ft.injector)).checkGate(285031209636150L)) {
            StorySubmitter storySubmitter = (StorySubmitter) ServiceLocator2.getService(29, 25184, ft.injector);
            SubmitStoriesTask submitStoriesTask = new SubmitStoriesTask(storySubmitter, stories);

            (((GatekeeperStore) ServiceLocator2.getService(0, 41690, storySubmitter.injector)).checkGate(285031209767224L)
                    ? (ExecutorService) ServiceLocator2.getService(4, 8487, storySubmitter.injector)
                    : (ExecutorService) ServiceLocator2.getService(3, 8266, storySubmitter.injector)).execute(submitStoriesTask);
        }
    }

    /**
     * Mirrors scheduleTimeouts gate by gate: it removes the map entry and anything posted under
     * the id or the subscriber token. With both gates off it changes nothing.
     */
    public static void cancelTimeouts(FreshFeedNetworkHandler ft, String clientQueryId, NetworkRequestSubscriber subscriber) {
        if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, ft.injector)).checkGate(284889476042879L)) {
            ft.pendingFetches.remove(clientQueryId);
            ft.removeCallbacksAndMessages(clientQueryId);
        }

        if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, ft.injector)).checkGate(284893770813572L)) {
            ft.pendingFetches.remove(clientQueryId);
            ft.removeCallbacksAndMessages(subscriber);
        }
    }

    /**
     * Counts PREFETCH as a new-stories fetch only while the gate is on; otherwise it relies on the
     * cause's own isNewStoriesFetch.
     */
    public static boolean isNewStoriesRequest(FreshFeedNetworkHandler ft, FetchCause fetchCause) {
        if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, ft.injector)).checkGate(285005440553258L)) {
            boolean result = fetchCause.isNewStoriesFetch()
                    || fetchCause == FetchCause.PREFETCH;

            return result;
        } else {
            return fetchCause.isNewStoriesFetch();
        }
    }

    public static boolean canLoadMore(FreshFeedNetworkHandler ft, String afterCursor, GraphQLPageInfo pageInfo) {
        // When the gate is on, loading more is reported as impossible regardless of cursor or page
        // info.
        if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, ft.injector)).checkGate(284893771993237L)) {
            return false;
        }

        // A null cursor, null page info or a page without a next page each yield false.
        return afterCursor != null && pageInfo != null && pageInfo.hasNextPage();
    }

    /**
     * Runs the base cancellation, then, per gate, removes timeouts posted under each query id and
     * under each subscriber. The map is emptied whether or not either gate is on.
     */
    @Override
    public final void cancelPendingFetches() {
        super.cancelPendingFetches();
        if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.injector)).checkGate(284889476042879L)) {
            for (String str : this.pendingFetches.keySet()) {
                removeCallbacksAndMessages(str);
            }
        }
        if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.injector)).checkGate(284893770813572L)) {
            for (NetworkRequestSubscriber networkRequestSubscriber : this.pendingFetches.values()) {
                removeCallbacksAndMessages(networkRequestSubscriber);
            }
        }
        this.pendingFetches.clear();
    }

    /**
     * Starts a head-of-feed fetch. It marks perf points, sets the new-stories waiting flag, picks
     * the cursor, decides the shouldFetch flag, builds params with NetworkError.HEAD and sends
     * them through sendNetworkRequest. The whole body is one traced section, closed in the
     * finally.
     */
    public final void fetchNewStories(FetchContext fetchContext) {
        Tracer.beginSection("FreshFeedNetworkHandler.doFetchNewStoriesFromNetwork");
        try {
            ((PerfLogger3) ServiceLocator2.getService(24, 17431, this.injector)).markPoint("FeedNetwork:Begin");
            ((PerfLogger3) ServiceLocator2.getService(24, 17431, this.injector)).markPointWithValue("feed_network_priority", android.os.Process.getThreadPriority(android.os.Process.myTid()));
            ((FeedDataLogger) ServiceLocator2.getService(22, 17347, this.injector)).logRequest(fetchContext, NetworkError.HEAD);
            ((NewStoriesWaitingTracker) ServiceLocator2.getService(11, 17373, this.injector)).setWaitingForNewStories(true);

            FeedType feedType = fetchContext.feedType;
            FetchCause fetchCause = fetchContext.fetchCause;

            String afterCursor;
            // The cursor is null when any of four cases holds: the primary feed on initialization
            // or with its gate on; the default feed on a new-stories cause with its gate on; the
            // secondary feed on initialization; or the default feed on prefetch with its gate on.
            if ((feedType == FeedType.PRIMARY && (fetchCause == FetchCause.INITIALIZATION || ((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.injector)).checkGate(285404871791179L)))
                    || (FeedPerformanceHelper.isDefaultFeed(feedType) && isNewStoriesRequest(this, fetchCause) && ((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.injector)).checkGate(284893771272330L))
                    || (feedType == FeedType.SECONDARY && fetchCause == FetchCause.INITIALIZATION)
                    || (FeedPerformanceHelper.isDefaultFeed(feedType) && fetchCause == FetchCause.PREFETCH && ((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.injector)).checkGate(285005440487721L))) {
                afterCursor = null;
            } else {
                // Otherwise the cursor comes from stored state. A null feed type skips the
                // preferences lookups and leaves the cold-start cursor null.
                Context context = (Context) ServiceLocator2.getService(20, 8222, this.injector);

                String coldStartFeedLoadCursor = null;
                if (feedType != null) {
                    FeedHomeNotifier.ensureInitialized(context);

                    boolean loadColdStartCursor;
                    // A non-default feed reads a per-feed key unless that feed skips the
                    // cold-start cursor; a feed named X reads
                    // fresh_feed_cold_start_before_cursor/X. The default feed reads a shared key
                    // from FeedPrefsHolder, and only when those prefs are set.
                    if (!FeedPerformanceHelper.isDefaultFeed(feedType)) {
                        loadColdStartCursor = !FeedPerformanceHelper.skipsColdStartCursor(feedType);
                    } else {
                        loadColdStartCursor = false;
                    }
                    if (loadColdStartCursor) {
                        coldStartFeedLoadCursor = FeedHomeNotifier.prefs.getString("fresh_feed_cold_start_before_cursor/" + feedType.getName(), null);
                    } else if (FeedPerformanceHelper.isDefaultFeed(feedType)) {
                        SharedPreferences prefs2 = FeedPrefsHolder.instance.prefs;

                        if (prefs2 != null) {
                            coldStartFeedLoadCursor = prefs2.getString("COLD_START_PRIME_INFO/STORY_CURSOR", null);
                        }
                    }
                }

                // A non-default feed uses the first start cursor from the stories database; when
                // it equals the cold-start cursor that same value is taken, so the result equals
                // the database cursor in both cases and may be null. The default feed uses the
                // cold-start cursor directly.
                if (!FeedPerformanceHelper.isDefaultFeed(feedType)) {
                    String startCursor = ((HomeStoriesDbHandler) ServiceLocator2.getService(21, 17108, this.injector)).loadFirstStartClientCursor(feedType);
                    afterCursor = Objects.equal(startCursor, coldStartFeedLoadCursor)
                            ? coldStartFeedLoadCursor
                            : startCursor;
                } else {
                    afterCursor = coldStartFeedLoadCursor;
                }
            }

            boolean shouldFetch;
            // The initial-result flag is consumed at most once: the first initialization fetch
            // that finds it set clears it and sends shouldFetch as false. If the flag was cleared
            // between the get and the getAndSet, an IllegalStateException is thrown. Every other
            // case asks the fetch gate.
            if (fetchContext.fetchCause == FetchCause.INITIALIZATION
                    && ((InitialResultHolder) ServiceLocator2.getService(15, 33475, this.injector)).consumed.get()) {
                if (!((InitialResultHolder) ServiceLocator2.getService(15, 33475, this.injector)).consumed.getAndSet(false)) {
                    throw new IllegalStateException("The result is already consumed");
                }

                shouldFetch = false;
            } else {
                shouldFetch =
                        ((FeedFetchGate) ServiceLocator2.getService(9, 25298, this.injector))
                                .shouldFetch(
                                        (FeedFutureCompleter) ServiceLocator2.getService(10, 33457, this.injector),
                                        FeedSource.NEWS_FEED
                                );
            }

            // The new-stories path stamps the current time here; the fetch-more path sets this
            // timestamp to 0 instead.
            FeedPerfTracker feedPerfTracker = (FeedPerfTracker) ServiceLocator2.getService(43, 33473, this.injector);
            feedPerfTracker.lastTimestamp = feedPerfTracker.clock.now();

            FetchParamsConfigurer fetchParamsConfigurer = (FetchParamsConfigurer) ServiceLocator2.getService(0, 33162, this.injector);
            FetchCause requestFetchCause = fetchContext.fetchCause;
            FetchFeedParamsBuilder builder = new FetchFeedParamsBuilder();
            builder.fetchPolicy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
            builder.feedType = fetchContext.feedType;
            // The chosen cursor goes in as firstCursor; the before cursor and the stories come
            // straight from the fetch context.
            builder.firstCursor = afterCursor;
            Preconditions.checkNotNull(requestFetchCause);
            builder.fetchCause = requestFetchCause;
            builder.shouldFetch = shouldFetch;
            builder.networkError = NetworkError.HEAD;
            builder.stories = fetchContext.stories;
            builder.beforeCursor = fetchContext.beforeCursor;
            // Defaults are applied after every explicit field is set, and the built params supply
            // the client query id used by the logs and the request below.
            FetchParamsConfigurer.applyDefaults(fetchParamsConfigurer, builder);
            FetchFeedParams fetchFeedParams = builder.build();
            ((ClientQueryLogger) ServiceLocator2.getService(7, 33481, this.injector)).logEvent(fetchFeedParams.clientQueryId, "client_query_new_stories", fetchFeedParams.fetchCause.toString());

            FeedDbLogger feedDbLogger = (FeedDbLogger) ServiceLocator2.getService(5, 17335, this.injector);

            feedDbLogger.logDebug("FreshFeedNetworkHandler", "Starting New Stories Fetch. Cursor: " + afterCursor + " ClientQueryId: " + fetchFeedParams.clientQueryId);
            ((FeedEventTracker) ServiceLocator2.getService(6, 17337, this.injector)).trackEvent("FreshFeedNetworkHandler", "Starting New Stories Fetch.");

            sendNetworkRequest(fetchContext, fetchFeedParams);
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Dispatches on message.what and casts message.obj to the type each path expects: a
     * FetchContext for fetch, fetch-more and sponsored fetches, and a FeedUnitsWithType for pushed
     * stories. Any other code throws IllegalArgumentException.
     */
    @Override
    public final void handleMessage(Message message) {
        FetchFeedParamsBuilder builder;

        switch (message.what) {
            case WHAT_FETCH_FROM_NETWORK:
                fetchNewStories((FetchContext) message.obj);
                break;

            // Tail fetch: it follows the same request path as new stories, but with the context's
            // after cursor as lastCursor, NetworkError.TAIL, shouldFetch left unset and the perf
            // timestamp reset to 0.
            case WHAT_FETCH_MORE_FROM_NETWORK:
                FetchContext fetchContext = (FetchContext) message.obj;
                Tracer.beginSection("FreshFeedNetworkHandler.doFetchMoreStoriesFromNetwork");
                try {
                    ((FeedDataLogger) ServiceLocator2.getService(22, 17347, this.injector)).logRequest(fetchContext, NetworkError.TAIL);
                    FetchParamsConfigurer fetchParamsConfigurer = (FetchParamsConfigurer) ServiceLocator2.getService(0, 33162, this.injector);
                    FeedType feedType = fetchContext.feedType;
                    builder = new FetchFeedParamsBuilder();
                    builder.fetchPolicy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
                    builder.feedType = feedType;
                    builder.lastCursor = fetchContext.afterCursor;
                    Preconditions.checkNotNull(fetchContext.fetchCause);
                    builder.fetchCause = fetchContext.fetchCause;
                    builder.networkError = NetworkError.TAIL;
                    builder.stories = fetchContext.stories;
                    FetchParamsConfigurer.applyDefaults(fetchParamsConfigurer, builder);
                    FetchFeedParams params = builder.build();
                    ((FeedPerfTracker) ServiceLocator2.getService(43, 33473, this.injector)).lastTimestamp = 0L;
                    ((ClientQueryLogger) ServiceLocator2.getService(7, 33481, this.injector)).logEvent(params.clientQueryId, "client_query_more_stories", params.fetchCause.toString());
                    ((FeedDbLogger) ServiceLocator2.getService(5, 17335, this.injector)).logDebug("FreshFeedNetworkHandler", "Starting More Stories Fetch. After Cursor: " + fetchContext.afterCursor + " Before Cursor: " + null + " ClientQueryId: " + params.clientQueryId);
                    ((FeedEventTracker) ServiceLocator2.getService(6, 17337, this.injector)).trackEvent("FreshFeedNetworkHandler", "Starting More Stories Fetch.");
                    // The return ends the case, and the finally still closes the trace section.
                    sendNetworkRequest(fetchContext, params);
                    return;
                } finally {
                    Tracer.endSection();
                }
            // Pushed units arrive without a network request. They are wrapped in a FetchFeedResult
            // whose page info is built from their own ids, then passed through processFetchResult
            // like a fetched page. The list must be non-empty, because its first and last entries
            // are read.
            case WHAT_HANDLE_PUSHED_STORIES:
                FeedUnitsWithType feedUnitsWithType = (FeedUnitsWithType) message.obj;
                Tracer.beginSection("FreshFeedNetworkHandler.doHandlePushedStories");
                try {
                    ImmutableList<GraphQLFeedUnitEdge> pushedUnits = feedUnitsWithType.units;
                    FeedType pushedUnitsFeedType = feedUnitsWithType.feedType;

                    builder = new FetchFeedParamsBuilder();
                    builder.feedType = pushedUnitsFeedType;
                    // For three pushed units A, B and C, the first cursor is A's unique id, the
                    // last cursor is C's, and the page size is 3.
                    builder.firstCursor = pushedUnits.get(0).getUniqueId();
                    builder.lastCursor = pushedUnits.get(pushedUnits.size() - 1).getUniqueId();
                    builder.fetchPolicy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
                    builder.fetchContext = FeedFetchContext.PUSH;
                    builder.pageSize = pushedUnits.size();
                    FetchFeedParams build = builder.build();
                    GQLTypeModelMBuilderShapeBase pageInfo = GraphQLPageInfo.newBuilder();
                    pageInfo.setStringFieldByIndex(pushedUnits.get(0).getUniqueId(), 19);
                    pageInfo.setStringFieldByIndex(pushedUnits.get(pushedUnits.size() - 1).getUniqueId(), 3);
                    pageInfo.finish();

                    FetchFeedResult fetchFeedResult = new FetchFeedResult(-1, build, pushedUnits, new GraphQLPageInfo(pageInfo), FeedFreshness.FROM_SERVER, ((MillisClock) ServiceLocator2.getService(16, 26049, this.injector)).now());
                    FeedResultWithUnits feedResultWithUnits = processFetchResult(this, fetchFeedResult);

                    // Loaded units reach the consumer before any submission, and submission runs
                    // only when the gate is off.
                    this.callback.onStoriesLoaded(feedResultWithUnits.units, 11, null);

                    if (!((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.injector)).checkGate(284992556699905L)) {
                        submitStories(this, feedResultWithUnits.units);
                    }
                    return;
                } finally {
                    Tracer.endSection();
                }
            // Sponsored-only fetch run by the ads helper. It builds ads-only params with a
            // gatekeeper page size, no first cursor and shouldFetch false, then sends them with
            // the helper's service, request builder, clock and executor. It bypasses
            // sendNetworkRequest, so none of that method's logging or timeouts apply.
            case WHAT_FETCH_ADDITIONAL_SPONSORED_STORIES:
                AdsChannelNetworkHandlerHelper adsHelper = (AdsChannelNetworkHandlerHelper) ServiceLocator2.getService(23, 33472, this.injector);
                FetchContext adsFetchContext = (FetchContext) message.obj;
                FeedStoryConsumer adsCallback = this.callback;
                Tracer.beginSection("AdsChannelNetworkHandlerHelper.doFetchAdditionalSponsoredStoriesFromNetwork");
                try {
                    FetchParamsConfigurer fetchParamsConfigurer = adsHelper.paramsConfigurer;
                    FeedType feedType = adsFetchContext.feedType;
                    // The gatekeeper long is narrowed to int, so a value beyond int range wraps.
                    int pageSize = (int) adsHelper.gatekeeperHolder.store.getLongValue(563070212964406L);
                    FetchCause fetchCause = adsFetchContext.fetchCause;
                    builder = new FetchFeedParamsBuilder();
                    builder.fetchPolicy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
                    builder.feedType = feedType;
                    builder.pageSize = pageSize;
                    builder.firstCursor = null;
                    Preconditions.checkNotNull(fetchCause);
                    builder.fetchCause = fetchCause;
                    builder.shouldFetch = false;
                    builder.networkError = NetworkError.ADS_CHANNEL;
                    builder.stories = adsFetchContext.stories;
                    builder.adsOnly = true;
                    builder.extraUnits = adsFetchContext.extraUnits;
                    FetchParamsConfigurer.applyDefaults(fetchParamsConfigurer, builder);
                    FetchFeedParams params = builder.build();
                    // The consumer is stored on the helper before the request goes out, replacing
                    // any earlier one.
                    adsHelper.callback = adsCallback;
                    BaseFetchMethod fetchMethod = (BaseFetchMethod) adsFetchContext.fetchMethodHolder.provider.get();
                    AdsNetworkRequestSubscriber subscriber = new AdsNetworkRequestSubscriber(adsHelper, adsFetchContext, params);
                    GraphQlQuery gqlQuery = fetchMethod.buildQuery(params);
                    GraphQLService graphQLService = adsHelper.graphQLService;
                    GraphQLQuery query = adsHelper.requestBuilder.buildRequest(gqlQuery,
                            fetchMethod.createRequestConfig(adsFetchContext.sourceKey, params.clientQueryId, params.fetchCause.name(), gqlQuery));
                    MillisClock clock = adsHelper.clock;
                    graphQLService.handleQuery(query, new FeedQueryCallback(gqlQuery, fetchMethod, subscriber, clock), adsHelper.executor);
                    return;
                } finally {
                    Tracer.endSection();
                }
            // Codes not handled above, including any not in the constants, end here.
            default:
                throw new IllegalArgumentException("Unknown what=" + message.what);
        }
    }
}
