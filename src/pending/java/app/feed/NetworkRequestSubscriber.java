/*
 * Receives the results of one network feed fetch as a FetchObserver and passes them to the
 * FreshFeedNetworkHandler's callback, with logging along the way. Each onNext call parses one
 * GraphQL result into feed edges and runs them through the handler. It then updates running state
 * shared across calls: edge count, filtered count, first and last cursor, page info and freshness.
 * Later calls and the final onCompleted or onError read that state to report cursor ranges,
 * load-more, success or failure. onNext schedules timeouts on the handler, and the two terminal
 * callbacks cancel them before doing anything else.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feed.Vpv;
import com.facebook.api.feedtype.FeedType;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.logging.viewport.RecentVpvsHelper;
import com.facebook.feedback.comments.vpv_logging.recent_vpv.RecentCommentVpvsHelper;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class NetworkRequestSubscriber implements FetchObserver {
    /**
     * When true and the gate checked in shouldSkipCallbacks is also on, all three callbacks return
     * at once and do nothing. It starts false and nothing in this class sets it.
     */
    public boolean experimentFlagEnabled;
    /**
     * Counts edges that failed FeedEdgeFilter.passes, summed over every onNext call. Both terminal
     * callbacks report it in their analytics event.
     */
    public int filteredCount;
    /**
     * Freshness of the most recent processed batch. It stays null if onNext never got past
     * parsing, and onCompleted and onError log it in that state.
     */
    public FeedFreshness freshness;
    public final FetchContext fetchContext;
    public final FetchFeedParams fetchParams;
    public final FreshFeedNetworkHandler feedFetchHandler;
    /**
     * Page info from the latest batch that was allowed to replace it. canLoadMore reads it to
     * decide whether to request the next page.
     */
    public GraphQLPageInfo pageInfo;
    /**
     * Cursor of the first edge seen in any batch. It is written once and then kept for the life of
     * this subscriber.
     */
    public String firstCursor;
    /**
     * Cursor of the newest edge seen. It is overwritten for every edge, so after each batch it
     * points at the tail of everything fetched.
     */
    public String lastCursor;
    /**
     * Running count of edges across all batches, not a count of calls. Many branches test it for
     * zero to mean no edge has arrived yet.
     */
    public int totalFetched;

    /**
     * The handler supplies the injector, the callback and the static helpers used throughout. The
     * context and params describe the single request this subscriber serves.
     */
    public NetworkRequestSubscriber(FreshFeedNetworkHandler feedFetchHandler, FetchContext fetchContext, FetchFeedParams fetchParams) {
        this.feedFetchHandler = feedFetchHandler;
        // Set to zero here. The other counters and cursors start at Java defaults (0 or null)
        // until the first onNext call.
        this.filteredCount = 0;
        this.fetchContext = fetchContext;
        this.fetchParams = fetchParams;
    }

    /**
     * Handles one streamed response page. The order is: parse, log the edges, process them through
     * the handler, pick a delivery mode, deliver or report, and update the cursors and counters.
     * Timeouts are then rescheduled and, when gated on, deletions are applied.
     */
    @Override // app.feed.FetchObserver
    public final void onNext(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // Nothing below runs when skipping is active, so no state changes and no tracing happens
        // for that page.
        if (!shouldSkipCallbacks()) {
            // Stores the edge count so far under "index". Because it counts edges, a second page
            // that follows a ten-edge page logs 10, not 1.
            EventBuilder annotate = startLogEvent("onNext").annotate("index", this.totalFetched);
            Tracer.A02("NetworkRequestSubscriber.onNext");
            try {
                // One monotonic timestamp is taken up front and reused for every perf mark below,
                // so they all refer to the same receive time.
                long now = ((MonotonicClock) ServiceLocator2.getService(17, 27, this.feedFetchHandler.injector)).now();
                // The fetch method held in the fetch context converts the raw GraphQL result into
                // edges, page info, a feed model and deletion data.
                FeedFetchResult parse = ((BaseFetchMethod) this.fetchContext.fetchMethodHolder.ref.get()).parse(this.fetchParams, graphQLResult);
                // A null parse is logged to three sinks and the event is reported with an error.
                // After that the method ends without touching counters, cursors, timeouts or
                // delivery.
                if (parse == null) {
                    ((FeedDbLogger) ServiceLocator2.getService(5, 17335, this.feedFetchHandler.injector)).logStatus("FreshFeedNetworkHandler", NetworkStatus.NETWORK_NEXT_IS_NULL);
                    ((FeedEventTracker) ServiceLocator2.getService(6, 17337, this.feedFetchHandler.injector)).trackStatus("FreshFeedNetworkHandler", NetworkStatus.NETWORK_NEXT_IS_NULL.getName());
                    // Logs the null parse as a service_exception with the message
                    // fetch_null_result.
                    FeedFetchLogger.logServiceError((FeedFetchLogger) ServiceLocator2.getService(12, 24895, this.feedFetchHandler.injector), "service_exception", "message", "fetch_null_result");
                    annotate.annotate("error", "null result").report();
                } else {
                    // Null and empty edge lists are logged differently. Only a non-empty list
                    // annotates the event with the first edge's ADO() value.
                    if (parse.edges == null) {
                        ((FeedDbLogger) ServiceLocator2.getService(5, 17335, this.feedFetchHandler.injector)).logMessage("FreshFeedNetworkHandler", "homeStories.getEdges() is null");
                    } else if (parse.edges.isEmpty()) {
                        ((FeedDbLogger) ServiceLocator2.getService(5, 17335, this.feedFetchHandler.injector)).logMessage("FreshFeedNetworkHandler", "homeStories.getEdges() is empty");
                        annotate.annotate("error", "empty edges");
                    } else {
                        annotate.annotate("weight", ((GraphQLFeedUnitEdge) parse.edges.get(0)).ADO());
                    }
                    // Reported once per parsed page, whether or not edges were present.
                    annotate.report();
                    // A null edge list is replaced by an empty list here and again for processing,
                    // so both loops and the handler always get a list.
                    for (Object next : parse.edges == null ? ImmutableList.of() : parse.edges) {
                        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) next;
                        FeedDbLogger feedDbLogger = (FeedDbLogger) ServiceLocator2.getService(5, 17335, this.feedFetchHandler.injector);
                        String typeName;
                        // Edges whose AmZ() is null are logged with the literal type name "null"
                        // instead of failing.
                        if (graphQLFeedUnitEdge.AmZ() == null) {
                            typeName = "null";
                        } else {
                            typeName = graphQLFeedUnitEdge.AmZ().getTypeName();
                        }
                        feedDbLogger.logEdge("FreshFeedNetworkHandler", NetworkStatus.NETWORK_NEXT.toString(), "dedup", graphQLFeedUnitEdge.ADs(), "cursor", graphQLFeedUnitEdge.ADr(), "unit", typeName, "client_query_id", this.fetchParams.A0O, null, null);
                        FetchContext fetchContext = this.fetchContext;
                        // Prefetch-caused fetches add a "received" funnel step for each edge at
                        // the context's position.
                        if (fetchContext.fetchCause == FetchCause.PREFETCH) {
                            ((FunnelLogger) ServiceLocator2.getService(40, 8752, this.feedFetchHandler.injector)).logFunnelEvent(FunnelDefinitions.FEED_PREFETCH, fetchContext.position, "received");
                        }
                    }
                    // The handler filters or transforms the raw edges. Everything after this point
                    // works on the processed edge list and result, not on parse.edges.
                    ResultWithUnits processFetchResult = FreshFeedNetworkHandler.processFetchResult(this.feedFetchHandler, new FetchFeedResult(this.fetchContext.position, this.fetchParams, parse.edges == null ? ImmutableList.of() : parse.edges, parse.pageInfo, FeedFreshness.FROM_SERVER, this.fetchContext.startTime));
                    GQLTypeModelWTreeShape1S0000000 gQLTypeModelWTreeShape1S0000000 = parse.feedModel;
                    ImmutableList immutableList = processFetchResult.edges;
                    FetchFeedResult fetchFeedResult = processFetchResult.result;
                    // Freshness comes from the processed result, which is built with FROM_SERVER,
                    // unless processFetchResult replaces it.
                    this.freshness = fetchFeedResult.freshness;
                    // 0: first page of a new-stories request, 6: later pages of it, 1: any other request
                    int deliveryMode;
                    // The mode is chosen from the total before this page's edges are counted. So
                    // only the first call of a new-stories request gets mode 0, even if that page
                    // is empty.
                    if (FreshFeedNetworkHandler.isNewStoriesRequest(this.feedFetchHandler, this.fetchContext.fetchCause)) {
                        deliveryMode = this.totalFetched == 0 ? 0 : 6;
                    } else {
                        deliveryMode = 1;
                    }
                    boolean deliveredStories;
                    // An empty processed page records only an empty-response perf point. No early
                    // delivery, data-received log or summary annotation happens for it.
                    if (immutableList == null || immutableList.size() <= 0) {
                        ((PerfLogger3) ServiceLocator2.getService(24, 17431, this.feedFetchHandler.injector)).markPoint("FeedNetwork:EmptyResponseReceived", now);
                        deliveredStories = false;
                    } else {
                        GraphQLFeedUnitEdge graphQLFeedUnitEdge2 = (GraphQLFeedUnitEdge) immutableList.get(0);
                        PerfLogger3 perfLogger = (PerfLogger3) ServiceLocator2.getService(24, 17431, this.feedFetchHandler.injector);
                        // Builds a "ADe-name:type-name" label for the first edge, using an empty
                        // string for either part when it is null.
                        String edgeDescription = (graphQLFeedUnitEdge2.ADe() == null ? "" : graphQLFeedUnitEdge2.ADe().name()) + ":" + (graphQLFeedUnitEdge2.AmZ() != null ? graphQLFeedUnitEdge2.AmZ().getTypeName() : "");
                        int markerId = PerfLogger3.getMarkerId(0);
                        // A marker id of 0 is treated as no active marker, so the response point
                        // is skipped.
                        if (markerId != 0) {
                            ((QuickPerformanceLogger) ServiceLocator2.getService(9, 8690, perfLogger.injector)).markerPoint(markerId, "FeedNetwork:ResponseReceived", edgeDescription, now, TimeUnit.MILLISECONDS);
                        }
                        // On the first page of an initialization fetch, stories are delivered
                        // right away, before the extra logging. The flag stops the later delivery
                        // step from sending the same list twice.
                        if (this.totalFetched == 0 && this.fetchContext.fetchCause == FetchCause.INITIALIZATION) {
                            deliverStories(immutableList, deliveryMode);
                            deliveredStories = true;
                        } else {
                            deliveredStories = false;
                        }
                        FeedDataLogger feedDataLogger = (FeedDataLogger) ServiceLocator2.getService(22, 17347, this.feedFetchHandler.injector);
                        FetchContext fetchContext = this.fetchContext;
                        FetchFeedParams fetchFeedParams = this.fetchParams;
                        int i = this.totalFetched;
                        // Labels by edge count: 0 gives FIRST_DATA_RECEIVED, 1 gives
                        // SECOND_DATA_RECEIVED, anything else gives LAST. If the first page held
                        // one edge, the next call logs SECOND; if it held ten, it logs LAST.
                        if (FeedPerformanceHelper.shouldLog(fetchContext.feedType)) {
                            FeedDataLogger.logDataReceived(feedDataLogger, fetchContext, fetchFeedParams, i == 0 ? "FIRST_DATA_RECEIVED" : i == 1 ? "SECOND_DATA_RECEIVED" : "LAST_DATA_RECEIVED", now);
                        }
                        Summary summary;
                        // Only on the first page, the raw result is cast to FeedResultHolder to
                        // read its summary. That cast throws ClassCastException if the result is
                        // another GraphQLResult type.
                        if (this.totalFetched == 0 && (summary = ((FeedResultHolder) graphQLResult).summary) != null) {
                            ((PerfLogger3) ServiceLocator2.getService(24, 17431, this.feedFetchHandler.injector)).annotateSummary("feed", summary);
                        }
                    }
                    // Every processed page is submitted to the handler, including an empty one.
                    FreshFeedNetworkHandler.submitStories(this.feedFetchHandler, immutableList);
                    FreshFeedNetworkHandler freshFeedNetworkHandler = this.feedFetchHandler;
                    // During initialization, first-page prefetching runs on an executor for up to
                    // the configured number of edges.
                    if (this.fetchContext.fetchCause == FetchCause.INITIALIZATION) {
                        FirstPageCoordinator firstPageCoordinator = (FirstPageCoordinator) ServiceLocator2.getService(30, 33467, freshFeedNetworkHandler.injector);
                        // Caps the configured count at the page size. For example, a config of 5
                        // with 3 edges gives 3, so prefetch runs only while the coordinator's
                        // fetchedCount is at most 3.
                        int min = Math.min((int) ((GatekeeperStore) ServiceLocator2.getService(0, 41690, firstPageCoordinator.injector)).getInt(565380906812654L), immutableList.size());
                        if (min > 0 && firstPageCoordinator.fetchedCount <= min && !immutableList.isEmpty()) {
                            FirstPagePrefetchRunnable prefetchRunnable = new FirstPagePrefetchRunnable(firstPageCoordinator, immutableList);
                            ((ExecutorService) ServiceLocator2.getService(2, 8487, firstPageCoordinator.injector)).execute(prefetchRunnable);
                        }
                    }
                    // The story count is reported once, on the call where no edges have been
                    // counted yet.
                    if (this.totalFetched == 0) {
                        this.feedFetchHandler.callback.onStoryCount(deliveryMode, immutableList == null ? 0 : immutableList.size());
                    }
                    // Only the first page of a new-stories request can settle the feed future.
                    if (deliveryMode == 0) {
                        FeedFutureCompleter feedFutureCompleter = (FeedFutureCompleter) ServiceLocator2.getService(10, 33457, this.feedFetchHandler.injector);
                        FetchFeedParams resultParams = fetchFeedResult.A03;
                        // A head fetch here means A0N is set and A0M is not. The future is touched
                        // only when that holds and the fetch policy does not accept stale data.
                        boolean isHeadFetch = resultParams.A0N != null && resultParams.A0M == null;
                        boolean needsFreshData = resultParams.A0H != FetchPolicy2.STALE_DATA_OKAY;
                        if (isHeadFetch && needsFreshData) {
                            if (gQLTypeModelWTreeShape1S0000000 != null) {
                                FeedLoadState feedLoadState;
                                // The branch depends on the ordinal of the model's AET() value.
                                // Each case sets the future at most once through the pending flag,
                                // so a later page cannot overwrite an earlier outcome.
                                switch (gQLTypeModelWTreeShape1S0000000.AET().ordinal()) {
                                    case 1:
                                        // When AFN(1039) is null, the state falls back to (true,
                                        // null). Otherwise it is built from that value.
                                        if (gQLTypeModelWTreeShape1S0000000.AFN(1039) == null) {
                                            feedLoadState = new FeedLoadState(true, null);
                                        } else {
                                            feedLoadState = FeedLoadState.of(gQLTypeModelWTreeShape1S0000000.AFN(1039));
                                        }
                                        if (feedFutureCompleter.pending) {
                                            feedFutureCompleter.future.set(feedLoadState);
                                            feedFutureCompleter.pending = false;
                                        }
                                        feedFutureCompleter.lastState = feedLoadState;
                                        // The completer receives the same state that was given to
                                        // the future and stored as lastState.
                                        FeedFutureCompleter.complete(feedFutureCompleter, feedLoadState, fetchFeedResult);
                                        break;
                                    // Here the future and complete() receive a (false, null)
                                    // state, while lastState keeps the state built from AFN(1039).
                                    // Callers of the future and readers of lastState can therefore
                                    // see different values.
                                    case 2: {
                                        FeedLoadState feedLoadState2 = gQLTypeModelWTreeShape1S0000000.AFN(1039) == null ? new FeedLoadState(true, null) : FeedLoadState.of(gQLTypeModelWTreeShape1S0000000.AFN(1039));
                                        FeedLoadState feedLoadState3 = new FeedLoadState(false, null);
                                        if (feedFutureCompleter.pending) {
                                            feedFutureCompleter.future.set(feedLoadState3);
                                            feedFutureCompleter.pending = false;
                                        }
                                        feedFutureCompleter.lastState = feedLoadState2;
                                        feedLoadState = new FeedLoadState(false, null);
                                        FeedFutureCompleter.complete(feedFutureCompleter, feedLoadState, fetchFeedResult);
                                        break;
                                    }
                                    // Both the future and lastState get (false, null).
                                    case 3:
                                        feedLoadState = new FeedLoadState(false, null);
                                        if (feedFutureCompleter.pending) {
                                            feedFutureCompleter.future.set(feedLoadState);
                                            feedFutureCompleter.pending = false;
                                        }
                                        feedFutureCompleter.lastState = feedLoadState;
                                        FeedFutureCompleter.complete(feedFutureCompleter, feedLoadState, fetchFeedResult);
                                        break;
                                    // An unrecognised ordinal fails a pending future. It leaves
                                    // lastState unchanged and does not call complete().
                                    default:
                                        if (feedFutureCompleter.pending) {
                                            feedFutureCompleter.future.setException(new RuntimeException("Feed response returns unknown result!"));
                                            feedFutureCompleter.pending = false;
                                        }
                                        break;
                                }
                            } else if (feedFutureCompleter.pending) {
                                feedFutureCompleter.future.setException(new RuntimeException("Feed response returns empty result!"));
                                feedFutureCompleter.pending = false;
                            }
                        }
                    }
                    // Counts each processed edge and tracks its ADr() value as the cursor.
                    // totalFetched is incremented before it is used, so trace order numbers start
                    // at 1.
                    for (Object next : immutableList) {
                        GraphQLFeedUnitEdge graphQLFeedUnitEdge3 = (GraphQLFeedUnitEdge) next;
                        this.totalFetched++;
                        // Only the very first edge seen sets firstCursor. Every edge moves
                        // lastCursor forward.
                        if (this.firstCursor == null) {
                            this.firstCursor = graphQLFeedUnitEdge3.ADr();
                        }
                        this.lastCursor = graphQLFeedUnitEdge3.ADr();
                        TraceResolver traceResolver = (TraceResolver) ServiceLocator2.getService(18, 17330, this.feedFetchHandler.injector);
                        int i2 = this.totalFetched;
                        long j = this.fetchContext.startTime;
                        // When tracing is on, the edge's trace event gets the receive time, its
                        // 1-based order and the request start time. Each field is written under
                        // the event's own lock.
                        if (traceResolver.isTracing()) {
                            TraceEvent traceEvent = TraceResolver.getTraceEvent(traceResolver, graphQLFeedUnitEdge3);
                            if (traceEvent != null) {
                                long receivedTs = traceResolver.clock.now();
                                synchronized (traceEvent) {
                                    traceEvent.receivedTs = receivedTs;
                                }
                                synchronized (traceEvent) {
                                    traceEvent.order = i2;
                                }
                                synchronized (traceEvent) {
                                    traceEvent.requestTs = j;
                                }
                            }
                        }
                        // Edges that fail the filter still count toward totalFetched and the
                        // cursors. They only add to filteredCount.
                        if (!FeedEdgeFilter.passes(graphQLFeedUnitEdge3)) {
                            this.filteredCount++;
                        }
                    }
                    // Non-null page info replaces the stored one, unless the experiment is on and
                    // this page is empty. In that case the previous page info is kept.
                    if (parse.pageInfo != null && (!((ExperimentParams) ServiceLocator2.getService(19, 8994, this.feedFetchHandler.injector)).getBoolean(282166467888086L, 38) || !immutableList.isEmpty())) {
                        this.pageInfo = parse.pageInfo;
                    }
                    // By now totalFetched already includes this page. So the second condition
                    // holds only for a first-page new-stories request with no edges so far, and
                    // the consumer still gets a (possibly empty) delivery.
                    if (!immutableList.isEmpty() || (this.totalFetched == 0 && deliveryMode == 0)) {
                        // Skips the delivery that already happened for the initialization first
                        // page.
                        if (!deliveredStories) {
                            deliverStories(immutableList, deliveryMode);
                        }
                        // Cursor range and load-more are reported only after at least one edge has
                        // set both cursors.
                        if (this.firstCursor != null && this.lastCursor != null) {
                            this.feedFetchHandler.callback.onCursorRange(this.firstCursor, this.lastCursor);
                            if (FreshFeedNetworkHandler.canLoadMore(this.feedFetchHandler, this.lastCursor, this.pageInfo)) {
                                this.feedFetchHandler.callback.onLoadMore(this.lastCursor);
                            }
                        }
                    }
                    // Timeouts are rescheduled after every processed page. onCompleted and onError
                    // cancel them using the same A0O value and this subscriber.
                    FreshFeedNetworkHandler.scheduleTimeouts(this.feedFetchHandler, this.fetchContext, this.fetchParams, this);
                    // Behind a gate, server-reported deleted dedup keys are removed from the
                    // prefetch observer, and the parsed start id is stored in the tail fetch
                    // counter.
                    if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.feedFetchHandler.injector)).isEnabled(285336152904238L)) {
                        for (Object next : parse.deletedDedupKeys) {
                            String str6 = (String) next;
                            Logger2.logDebug("FreshFeedNetworkHandler", "Jordan: Removing deleted edge with deduplication key '%s'", str6);
                            ((PrefetchObserver) ServiceLocator2.getService(35, 17396, this.feedFetchHandler.injector)).removeEdge(str6, 1);
                        }
                        TailFetchCounter tailFetchCounter = (TailFetchCounter) ServiceLocator2.getService(36, 25129, this.feedFetchHandler.injector);
                        int startId = parse.startId;
                        tailFetchCounter.startId.set(startId);
                    }
                }
            } finally {
                // Runs Tracer.A01 in a finally block so that it always follows the earlier
                // Tracer.A02 call, even when processing throws.
                Tracer.A01();
            }
        }
    }

    /**
     * True only when both the instance flag and the gate are on. The gate is looked up again on
     * every callback, not cached.
     */
    private boolean shouldSkipCallbacks() {
        return this.experimentFlagEnabled && ((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.feedFetchHandler.injector)).isEnabled(284893770944645L);
    }

    /**
     * Marks the send-stories perf start, logs the send, then hands the list and mode to the
     * consumer. onNext and onError both deliver only through this method.
     */
    private void deliverStories(ImmutableList immutableList, int i) {
        ((PerfLogger3) ServiceLocator2.getService(24, 17431, this.feedFetchHandler.injector)).markStart("FeedNetwork:SendStories");
        ((FeedDbLogger) ServiceLocator2.getService(5, 17335, this.feedFetchHandler.injector)).logEvent("FreshFeedNetworkHandler", NetworkStatus.NETWORK_NEXT.toString(), "sent edges");
        this.feedFetchHandler.callback.onStories(immutableList, i, this.fetchContext);
    }

    /**
     * Final success callback. It cancels timeouts, records success stats, then reports cursors,
     * load-more and the success mode, and finally updates prefs, view trackers and analytics.
     */
    @Override // app.feed.FetchObserver
    public final void onCompleted() {
        if (!shouldSkipCallbacks()) {
            // Timeouts are cancelled first, so a timeout cannot fire while completion is being
            // handled.
            FreshFeedNetworkHandler.cancelTimeouts(this.feedFetchHandler, this.fetchParams.A0O, this);
            EventBuilder annotate = startLogEvent("onCompleted").annotate("total_fetched", this.totalFetched);
            Tracer.A02("NetworkRequestSubscriber.onCompleted");
            try {
                FeedStatsRecorder feedStatsRecorder = (FeedStatsRecorder) ServiceLocator2.getService(34, 16998, this.feedFetchHandler.injector);
                FeedStatsRecorder.record(feedStatsRecorder, feedStatsRecorder.successStats);
                annotate.report();
                ((FeedDbLogger) ServiceLocator2.getService(5, 17335, this.feedFetchHandler.injector)).logStatus("FreshFeedNetworkHandler", NetworkStatus.NETWORK_SUCCESS);
                ((FeedEventTracker) ServiceLocator2.getService(6, 17337, this.feedFetchHandler.injector)).trackStatus("FreshFeedNetworkHandler", NetworkStatus.NETWORK_SUCCESS.getName());
                FetchFeedParams fetchFeedParams = this.fetchParams;
                // When A0M is set, the range runs from A0M to the last fetched cursor, or from A0M
                // to itself if nothing was fetched. Otherwise the range is reported only when A0N
                // is set and both cursors exist.
                String str = fetchFeedParams.A0M;
                if (str != null) {
                    FeedStoryConsumer feedStoryConsumer = this.feedFetchHandler.callback;
                    String str2 = this.lastCursor;
                    feedStoryConsumer.onCursorRange(str, str2 == null ? str : str2);
                } else if (fetchFeedParams.A0N != null) {
                    String str3 = this.firstCursor;
                    if (str3 != null) {
                        String str4 = this.lastCursor;
                        if (str4 != null) {
                            this.feedFetchHandler.callback.onCursorRange(str3, str4);
                        }
                    }
                }
                // Load-more is checked again here with the final cursor and page info, which may
                // differ from the last onNext check.
                if (FreshFeedNetworkHandler.canLoadMore(this.feedFetchHandler, this.lastCursor, this.pageInfo)) {
                    this.feedFetchHandler.callback.onLoadMore(this.lastCursor);
                }
                // Mode 7 marks a new-stories request and 8 marks any other. onError passes the
                // same pair.
                int i = 8;
                if (FreshFeedNetworkHandler.isNewStoriesRequest(this.feedFetchHandler, this.fetchContext.fetchCause)) {
                    i = 7;
                }
                this.feedFetchHandler.callback.onSuccess(this.totalFetched, i, this.fetchContext);
                // Only new-stories completions record the wall-clock time of the last fetch in
                // feed prefs.
                if (i == 7) {
                    FeedPrefsStore feedPrefsStore = (FeedPrefsStore) ServiceLocator2.getService(25, 24869, this.feedFetchHandler.injector);
                    long now = ((MillisClock) ServiceLocator2.getService(16, 26049, this.feedFetchHandler.injector)).now();
                    PrefsEditor editor = feedPrefsStore.prefs.edit();
                    editor.putLong(FeedPrefKeys.LAST_FETCH_TIME, now);
                    editor.commit();
                }
                // Behind a gate, each served Vpv's A09 value from the request params is added to
                // the recent-view tracker.
                if (((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.feedFetchHandler.injector)).isEnabled(2306132051922919889L)) {
                    RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator2.getService(13, 16735, this.feedFetchHandler.injector);
                    ImmutableCollection servedVpvs = this.fetchParams.A0L;
                    if (ListUtils.isNotEmpty(servedVpvs)) {
                        RecentVpvsTracker recentVpvsTracker = (RecentVpvsTracker) ServiceLocator2.getService(0, 16769, recentVpvsHelper.A02);
                        if (servedVpvs != null) {
                            for (Object next : servedVpvs) {
                                recentVpvsTracker.tracker.track(((Vpv) next).A09);
                            }
                        }
                    }
                }
                // Comment view ids from the request params are tracked on every completion, with
                // no gate. A null or empty list is skipped.
                RecentCommentVpvsHelper recentCommentVpvsHelper = (RecentCommentVpvsHelper) ServiceLocator2.getService(14, 16739, this.feedFetchHandler.injector);
                ImmutableList immutableList = this.fetchParams.A0J;
                RecentCommentVpvsTracker recentCommentVpvsTracker = (RecentCommentVpvsTracker) ServiceLocator2.getService(0, 16768, recentCommentVpvsHelper.A01);
                if ((immutableList != null) && !immutableList.isEmpty()) {
                    for (Object next : immutableList) {
                        recentCommentVpvsTracker.tracker.track((String) next);
                    }
                }
                // Finishing a new-stories request clears the waiting-for-new-stories flag. onError
                // does the same on failure.
                if (FreshFeedNetworkHandler.isNewStoriesRequest(this.feedFetchHandler, this.fetchContext.fetchCause)) {
                    ((NewStoriesWaitingTracker) ServiceLocator2.getService(11, 17373, this.feedFetchHandler.injector)).setWaitingForNewStories(false);
                }
                // Logs the fetch with no error code or message, which separates success from the
                // error variant of this call.
                FeedFetchLogger.logFetchEvent((FeedFetchLogger) ServiceLocator2.getService(12, 24895, this.feedFetchHandler.injector), this.fetchContext.fetchCause, this.fetchContext.fetchPolicy, this.freshness, this.totalFetched, this.fetchParams.A0O, null, null);
                FeedDataLogger feedDataLogger = (FeedDataLogger) ServiceLocator2.getService(22, 17347, this.feedFetchHandler.injector);
                FetchContext fetchContext = this.fetchContext;
                FetchFeedParams fetchFeedParams2 = this.fetchParams;
                int i2 = this.totalFetched;
                // Only news feed fetches annotate each active perf marker with the edge count and
                // then log the result with status 2.
                if (FeedType.NEWS_FEED.equals(fetchContext.feedType)) {
                    for (int i3 : feedDataLogger.markerIds) {
                        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, feedDataLogger.injector)).markerAnnotate(i3, "network_result", i2);
                        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, feedDataLogger.injector)).markerPoint(i3, FeedPerfMarkers.getMarker(16));
                    }
                    FeedDataLogger.logFetchResult(feedDataLogger, fetchContext, fetchFeedParams2, (short) 2, i2, null);
                    FeedDataLogger.logExtras(feedDataLogger, fetchFeedParams2.A0E, null);
                }
                AnalyticsEventLogger analyticsEventLogger = (AnalyticsEventLogger) ServiceLocator2.getService(7, 33481, this.feedFetchHandler.injector);
                String clientQueryId = this.fetchParams.A0O;
                int fetchedCount = this.totalFetched;
                int filtered = this.filteredCount;
                String fetchCause = this.fetchContext.fetchCause.toString();
                // Sends a client_story_received event with the query id, fetched and filtered
                // counts and cause, only when the logger is enabled and the event reports itself
                // active.
                if (analyticsEventLogger.enabled) {
                    USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A03(analyticsEventLogger.logger, 57);
                    if (event.A0B()) {
                        USLEBaseShape0S0000000 storyEvent = event.A0G("client_story_received", 139);
                        storyEvent.A0G(clientQueryId, 64);
                        storyEvent.A0E(fetchedCount, 41);
                        storyEvent.A0E(filtered, 40);
                        storyEvent.A0G(fetchCause, 167);
                        storyEvent.A00();
                    }
                }
            } finally {
                Tracer.A01();
            }
        }
    }

    /**
     * Failure callback. It cancels timeouts, records failure stats, marks the cold-start flags and
     * notifies the consumer. It then classifies and logs the error through several sinks.
     */
    @Override // app.feed.FetchObserver
    public final void onError(Throwable th) {
        if (!shouldSkipCallbacks()) {
            FreshFeedNetworkHandler.cancelTimeouts(this.feedFetchHandler, this.fetchParams.A0O, this);
            // Stores the throwable's message, which may be null, along with the edge count reached
            // before the failure.
            EventBuilder annotate = startLogEvent("onError").annotate("total_fetched", this.totalFetched)
                    .annotate("error_message", th.getMessage());
            Tracer.A02("NetworkRequestSubscriber.onError");
            try {
                FeedStatsRecorder feedStatsRecorder = (FeedStatsRecorder) ServiceLocator2.getService(34, 16998, this.feedFetchHandler.injector);
                FeedStatsRecorder.record(feedStatsRecorder, feedStatsRecorder.failureStats);
                annotate.report();
                ((FeedDbLogger) ServiceLocator2.getService(5, 17335, this.feedFetchHandler.injector)).logStatusWithDetail("FreshFeedNetworkHandler", NetworkStatus.NETWORK_ERROR, "msg", th.getMessage());
                ((FeedEventTracker) ServiceLocator2.getService(6, 17337, this.feedFetchHandler.injector)).trackStatus("FreshFeedNetworkHandler", NetworkStatus.NETWORK_ERROR.getName());
                // Flags that the feed fetch failed for the cold-start logic, then ends the perf
                // marker with status 3.
                NetworkFlags flags = (NetworkFlags) ServiceLocator2.getService(0, 24727, ((ColdStartProvider) ServiceLocator2.getService(8, 33379, this.feedFetchHandler.injector)).injector);
                flags.flagStore.setFlag("feedFetchFailed", true);
                // Waits for any thread currently holding the lock.
                synchronized (flags.lock) {
                }
                flags.perfLogger.markerEnd(2293779, (short) 3);
                // getAndSet(false) lets only the first failure while the cold-start run flag is
                // set notify the tracker. Later errors find it already false.
                if (flags.coldStartRun.getAndSet(false)) {
                    flags.coldStartTracker.loadIsNotColdStartRunMarker();
                }
                // The failure mode uses the same 7 or 8 split as onSuccess, so consumers can match
                // the two outcomes.
                this.feedFetchHandler.callback.onFailure(th, FreshFeedNetworkHandler.isNewStoriesRequest(this.feedFetchHandler, this.fetchContext.fetchCause) ? 7 : 8, this.fetchContext, this.fetchParams.A0E);
                // A FeedServerException that carries a summary has it attached to the feed_error
                // perf annotation.
                if (th instanceof FeedServerException) {
                    Summary summary = ((FeedServerException) th).summary;
                    if (summary != null) {
                        ((PerfLogger3) ServiceLocator2.getService(24, 17431, this.feedFetchHandler.injector)).annotateSummary("feed_error", summary);
                    }
                }
                // A new-stories request that fails before any edge arrives still delivers an empty
                // list. Since this branch already knows the request is new-stories, the mode
                // computed inside it is always 0.
                if (FreshFeedNetworkHandler.isNewStoriesRequest(this.feedFetchHandler, this.fetchContext.fetchCause)) {
                    if (this.totalFetched == 0) {
                        int i = FreshFeedNetworkHandler.isNewStoriesRequest(this.feedFetchHandler, this.fetchContext.fetchCause) ? 0 : 1;
                        deliverStories(ImmutableList.of(), i);
                    }
                    ((NewStoriesWaitingTracker) ServiceLocator2.getService(11, 17373, this.feedFetchHandler.injector)).setWaitingForNewStories(false);
                }
                FeedFetchLogger feedFetchLogger = (FeedFetchLogger) ServiceLocator2.getService(12, 24895, this.feedFetchHandler.injector);
                FetchContext fetchContext = this.fetchContext;
                FetchCause fetchCause = fetchContext.fetchCause;
                FetchPolicy2 fetchPolicy = fetchContext.fetchPolicy;
                FeedFreshness feedFreshness = this.freshness;
                int fetchedCount = this.totalFetched;
                FetchFeedParams fetchFeedParams = this.fetchParams;
                // Preconditions.checkNotNull throws a NullPointerException naming the throwable if
                // the classifier returns null.
                FetchErrorCode errorCode = FeedErrorClassifier.classify(th);
                Preconditions.checkNotNull(errorCode, "error code for %s", th);
                // Connection failures go to a separate event with transport details. All other
                // codes go to the general fetch-error event.
                if (errorCode == FetchErrorCode.CONNECTION_FAILURE) {
                    LoggingEvent event = EventLoggerFactory.wrap((AnalyticsLogger) ServiceLocator2.getService(3, 8195, feedFetchLogger.injector))
                            .createEvent(EventSpec.of(null, "fb4a_fnl_connection_failure"));
                    if (event.isSampled()) {
                        event.addString("fetch_cause", fetchCause.name());
                        Throwable cause;
                        // Unwrap IO exceptions down to the Tigon error, if there is one.
                        for (cause = th; cause instanceof IOException && !(cause instanceof TigonErrorException); cause = cause.getCause()) {
                        }
                        Throwable reported = th;
                        // If the cause chain ends in null, the original throwable is reported
                        // instead.
                        if (cause != null) {
                            reported = cause;
                        }
                        // A non-Tigon throwable is reported only through describeError. A Tigon
                        // one reports its category, domain, domain code and analytics detail.
                        if (!(reported instanceof TigonErrorException)) {
                            event.addString("message", FeedFetchLogger.describeError(reported));
                        } else {
                            TigonError tigonError = ((TigonErrorException) reported).tigonError;
                            event.addString("tigon_error_code", Integer.toString(tigonError.mCategory));
                            event.addString("domain", tigonError.mErrorDomain);
                            event.addString("analytics_code", Integer.toString(tigonError.mDomainErrorCode));
                            event.addString("message", tigonError.mAnalyticsDetail);
                        }
                        FeedFetchLogger.report(feedFetchLogger, event);
                    }
                } else {
                    LoggingEvent event = EventLoggerFactory.wrap((AnalyticsLogger) ServiceLocator2.getService(3, 8195, feedFetchLogger.injector))
                            .createEvent(EventSpec.of(null, "fb4a_fnl_feed_fetch_error"));
                    if (event.isSampled()) {
                        event.addString("fetch_cause", fetchCause.name());
                        event.addString("error_code", errorCode.name());
                        // API exceptions report their error code, message, data and sub code from
                        // the ApiErrorResult. Any other throwable gets only the described message.
                        if (!(th instanceof ApiException)) {
                            event.addString("message", FeedFetchLogger.describeError(th));
                        } else {
                            ApiErrorResult apiErrorResult = ((ApiException) th).getApiErrorResult();
                            event.addString("api_error_code", Integer.toString(apiErrorResult.getErrorCode()));
                            event.addString("message", apiErrorResult.getErrorMessage());
                            event.addString("extra", apiErrorResult.getErrorData());
                            event.addInt("api_error_sub_code", apiErrorResult.mErrorSubCode);
                        }
                        FeedFetchLogger.report(feedFetchLogger, event);
                    }
                }
                // Logs the fetch with the classified code and a description of the throwable. In
                // onCompleted both are null.
                FeedFetchLogger.logFetchEvent(feedFetchLogger, fetchCause, fetchPolicy, feedFreshness, fetchedCount, fetchFeedParams.A0O, errorCode, FeedFetchLogger.describeError(th));
                AnalyticsEventLogger analyticsEventLogger = (AnalyticsEventLogger) ServiceLocator2.getService(7, 33481, this.feedFetchHandler.injector);
                String clientQueryId = this.fetchParams.A0O;
                int totalCount = this.totalFetched;
                int filtered = this.filteredCount;
                String message = th.getMessage();
                String causeName = this.fetchContext.fetchCause.toString();
                // Sends a client_story_error event that adds the throwable's message to the fields
                // of the success event.
                if (analyticsEventLogger.enabled) {
                    USLEBaseShape0S0000000 usleEvent = USLEBaseShape0S0000000.A03(analyticsEventLogger.logger, 57);
                    if (usleEvent.A0B()) {
                        USLEBaseShape0S0000000 storyEvent = usleEvent.A0G("client_story_error", 139);
                        storyEvent.A0G(clientQueryId, 64);
                        storyEvent.A0E(totalCount, 41);
                        storyEvent.A0E(filtered, 40);
                        storyEvent.A0G(message, 134);
                        storyEvent.A0G(causeName, 167);
                        storyEvent.A00();
                    }
                }
                FeedDataLogger feedDataLogger = (FeedDataLogger) ServiceLocator2.getService(22, 17347, this.feedFetchHandler.injector);
                FetchContext fetchContext2 = this.fetchContext;
                FetchFeedParams fetchFeedParams2 = this.fetchParams;
                int i2 = this.totalFetched;
                // Same news-feed marker handling as onCompleted, but with the error marker and
                // status 3, and the throwable passed along.
                if (FeedType.NEWS_FEED.equals(fetchContext2.feedType)) {
                    for (int i3 : feedDataLogger.markerIds) {
                        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, feedDataLogger.injector)).markerAnnotate(i3, "network_result", i2);
                        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, feedDataLogger.injector)).markerPoint(i3, FeedPerfMarkers.getMarker(97));
                    }
                    FeedDataLogger.logFetchResult(feedDataLogger, fetchContext2, fetchFeedParams2, (short) 3, i2, th);
                    FeedDataLogger.logExtras(feedDataLogger, fetchFeedParams2.A0E, null);
                }
            } finally {
                Tracer.A01();
            }
        }
    }

    /**
     * Returns a real QuickPerformanceLogger event builder, annotated with the callback name, query
     * id, fetch cause and feed type, when the first gate is on, or when no edge has been counted
     * and the second gate is on. Otherwise it returns the shared no-op builder, so callers can
     * annotate and report without checking.
     */
    private EventBuilder startLogEvent(String str) {
        return (((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.feedFetchHandler.injector)).isEnabled(284889475780731L) || (this.totalFetched == 0 && ((GatekeeperStore) ServiceLocator2.getService(38, 41690, this.feedFetchHandler.injector)).isEnabled(284889475977342L))) ? ((QuickPerformanceLogger) ServiceLocator2.getService(28, 8690, this.feedFetchHandler.injector)).markEventBuilder(31653910, "").annotate("callback", str).annotate("client_query_id", this.fetchParams.A0O).annotate("fetch_cause", this.fetchParams.A02.name()).annotate("feed_type", this.fetchParams.A0F.toString()) : NoOpEventBuilder2.INSTANCE;
    }
}
