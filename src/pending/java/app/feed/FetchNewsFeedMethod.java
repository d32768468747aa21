/*
 * Builds the GraphQL query for a news feed fetch, sets its request config, and turns the response
 * into a list of edge models with page info. getGraphQlQuery picks one of three queries: an
 * alternate query built from a copied parameter set, a prebuilt query cached for news feed
 * initialization or warm start, or a fresh one from FeedQueryBuilder. It then hands the query to
 * addAdditionalQueryParams, which fills in device, cursor, location, recent-view, client-state,
 * cached-story, fetch-size and fetch-count parameters. getRequestConfig and splitResult treat
 * query id 218 specially: the first turns off caching and adds analytic tags, the second slices
 * the edge list using an AtomicInteger offset kept by the caller across calls. parseResult reads
 * either the debug feed or the news feed, swaps in locally cached stories for one unit type, and
 * builds a render context per edge.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.Vpv;
import com.facebook.api.feedtype.FeedType;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.debug.feed.DebugFeedConfig;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.freshfeed.collection.FreshFeedOrganicCollection;
import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;
import com.facebook.feed.logging.viewport.RecentVpvsHelper;
import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLNewsFeedEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphql.model.NewsFeedEdge;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelObjectBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelObjectTree;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.graphql.query.GQSQString;
import com.facebook.inject.APAProvider;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only injected collaborators; each request's data comes in through FetchFeedParams, the
 * GraphQlQuery and, for splitResult, the caller's AtomicInteger.
 */
public final class FetchNewsFeedMethod extends BaseFetchMethod {
    /**
     * Lookup scope handed to ServiceLocator2.getScoped throughout this class; it is the one
     * non-final field and is set in the constructor from the injector.
     */
    public ScopedProvider2 scope;
    /**
     * Given to each FeedQueryBuilder created in getGraphQlQuery.
     */
    public final APAProvider queryBuilderProvider;
    public final Clock clock;
    /**
     * Receives the soft reports splitResult raises when an edge list grows by more than one edge
     * or cannot be split.
     */
    public final ErrorReporter2 errorReporter;
    /**
     * Source of the boolean flags read in getRequestConfig, addAdditionalQueryParams and
     * parseResult.
     */
    public final GatekeeperStore gatekeeperStore;
    /**
     * Its scope, not this.scope, supplies the LocaleProvider read in getRequestConfig; the same
     * context also goes to the superclass constructor.
     */
    public final FeedFetchContext fetchContext;

    /**
     * Query id 218 gets a config with both cache TTLs at zero, a friendly name, the
     * client-executor parse flag and two analytic tags built from str2 and str3. Every other query
     * gets only terminateAfterFreshResponse and the locale. Both branches set those two fields, so
     * every returned config has them.
     */
    @Override
    public final FeedRequestConfig getRequestConfig(String str, String str2, String str3, GraphQlQuery graphQlQuery) {
        FeedRequestConfig feedRequestConfig;
        if (GQSQString.isQueryId(graphQlQuery, 218)) {
            // When Afa is false, hackQueryType is set to 2; Afa2 is copied as is into
            // parseOnClientExecutor.
            boolean Afa = this.gatekeeperStore.getBoolean(286482908583500L);
            boolean Afa2 = this.gatekeeperStore.getBoolean(286482908649037L);
            FeedFetchContext feedFetchContext = this.fetchContext;
            feedRequestConfig = new FeedRequestConfig();
            if (!Afa) {
                feedRequestConfig.hackQueryType = 2;
            }
            // Zero TTLs for both the fresh cache and the general cache on this query id.
            feedRequestConfig.freshCacheTtlSeconds = 0;
            feedRequestConfig.cacheTtlSeconds = 0;
            // A null name falls back to a fixed placeholder, so friendlyNameOverride is never null
            // on this branch.
            if (str == null) {
                str = "unknown_feed_data_fetch";
            }
            feedRequestConfig.friendlyNameOverride = str;
            feedRequestConfig.parseOnClientExecutor = Afa2;
            // Tags are prefixed strings: str2 "q1" and str3 "scroll" give "client_query_id:q1" and
            // "fetch_cause:scroll". A null argument is appended by StringBuilder as the text
            // "null".
            String[] strArr = new String[2];
            StringBuilder sb = new StringBuilder("client_query_id:");
            sb.append(str2);
            strArr[0] = sb.toString();
            StringBuilder sb2 = new StringBuilder("fetch_cause:");
            sb2.append(str3);
            strArr[1] = sb2.toString();
            feedRequestConfig.analyticTags = strArr;
            feedRequestConfig.terminateAfterFreshResponse = true;
            // Locale resolved through the fetch context's scope.
            feedRequestConfig.locale = ((LocaleProvider) ServiceLocator2.getScoped(0, 8410, feedFetchContext.scope)).getLocale();
        } else {
            FeedFetchContext feedFetchContext2 = this.fetchContext;
            feedRequestConfig = new FeedRequestConfig();
            feedRequestConfig.terminateAfterFreshResponse = true;
            feedRequestConfig.locale = ((LocaleProvider) ServiceLocator2.getScoped(0, 8410, feedFetchContext2.scope)).getLocale();
        }
        return feedRequestConfig;
    }

    /**
     * Writes device, cursor, location, recent-view, client-state, cached-story, fetch-size and
     * fetch-count parameters onto an already built query, in that order. The order matters where a
     * name is written twice: after_home_story_param is named for addCursorParams and may then be
     * written by the end-of-feed step. Likewise, refresh_mode_param is written by the beforeCursor
     * check and then by the TRIGGER_VPV check. Also changes the Vpv objects in
     * fetchFeedParams.recentVpvs by setting their annotation, rank and object ids.
     */
    private void addAdditionalQueryParams(GraphQlQuery graphQlQuery, FetchFeedParams fetchFeedParams) {
        // Each beginSection is paired with an endSection in a finally block, so trace sections
        // stay balanced when a step throws.
        Tracer.beginSection("FetchNewsFeedMethod.addAdditionalQueryParams");
        try {
            FetchFeedQueryUtil fetchFeedQueryUtil = (FetchFeedQueryUtil) ServiceLocator2.getScoped(0, 25091, this.scope);
            BatteryInfoProvider batteryInfoProvider = (BatteryInfoProvider) ServiceLocator2.getScoped(2, 8598, this.scope);
            Tracer.beginSection("FetchFeedQueryUtil.addBatteryContextParams");
            try {
                ChargeState chargeState = batteryInfoProvider.getChargeState();
                float batteryLevel = batteryInfoProvider.getBatteryLevel();
                // battery_context is sent only when at least one of charge state and level is
                // known; a level of -1.0f counts as absent.
                if (chargeState != ChargeState.UNKNOWN || batteryLevel != -1.0f) {
                    // Builds a brace-wrapped, comma-separated text value. A charging state with
                    // level 0.5f gives {is_charging:"true",battery_level:50}; an UNKNOWN state
                    // with level 0.5f gives {battery_level:50}.
                    StringWriter writer = new StringWriter(40);
                    writer.write('{');
                    if (chargeState != ChargeState.UNKNOWN) {
                        // Charge states with ordinals 3 to 5 are reported as charging.
                        boolean isCharging;
                        switch (chargeState.ordinal()) {
                            case 3:
                            case 4:
                            case 5:
                                isCharging = true;
                                break;
                            default:
                                isCharging = false;
                                break;
                        }
                        writer.write("is_charging:");
                        writer.write(isCharging ? "\"true\"" : "\"false\"");
                    }
                    if (batteryLevel != -1.0f) {
                        // The comma is written only when the is_charging part came first.
                        if (chargeState != ChargeState.UNKNOWN) {
                            writer.write(',');
                        }
                        writer.write("battery_level:");
                        // The int cast truncates: a level of 0.999f becomes 99, not 100.
                        writer.write(String.valueOf((int) (batteryLevel * 100.0f)));
                    }
                    writer.append('}');
                    graphQlQuery.setParam("battery_context", writer.toString());
                }
            } finally {
                Tracer.endSection();
            }
            FbDataConnectionManager connectionManager = (FbDataConnectionManager) ServiceLocator2.getScoped(3, 8599, this.scope);
            Tracer.beginSection("FetchFeedQueryUtil.addConnectionClassParams");
            try {
                ConnectionQuality connectionQuality = connectionManager.getConnectionQuality();
                // connection_class is left unset when the quality is UNKNOWN; otherwise the enum's
                // toString is sent.
                if (!ConnectionQuality.UNKNOWN.equals(connectionQuality)) {
                    graphQlQuery.setParam("connection_class", connectionQuality.toString());
                }
            } finally {
                Tracer.endSection();
            }
            // The after-cursor name given here is the same one the end-of-feed step below may
            // overwrite with an empty string.
            fetchFeedQueryUtil.addCursorParams(graphQlQuery, fetchFeedParams, "before_home_story_param", "after_home_story_param");
            Tracer.beginSection("FetchFeedQueryUtil.addViewerCoordinatesParams");
            try {
                // Location parameters are sent only when the permission check passes and a last
                // location exists. The age goes from milliseconds to whole seconds, so 90500 ms is
                // sent as 90.
                if (((LocationPermissionChecker) fetchFeedQueryUtil.locationCheckerProvider.get()).isLocationAllowed()) {
                    FeedLocation location = ((LastLocationProvider) fetchFeedQueryUtil.locationProvider.get()).getLocation("FetchFeedQueryUtil");
                    if (location != null) {
                        graphQlQuery.setParam("location_latitude", location.getLatitude());
                        graphQlQuery.setParam("location_longitude", location.getLongitude());
                        graphQlQuery.setParam("location_accuracy_meters", location.getAccuracyMeters());
                        graphQlQuery.setParam("location_age_seconds",
                                TimeUnit.MILLISECONDS.toSeconds(((LocationAgeHelper) fetchFeedQueryUtil.locationAgeProvider.get()).getAgeMs(location)));
                    }
                }
            } finally {
                Tracer.endSection();
            }
            graphQlQuery.setParam("client_query_id", fetchFeedParams.clientQueryId);
            // Annotates each recent view with the cached annotation text and rank for its story. A
            // view is skipped when the config flag is on and the view is marked skipAnnotation,
            // and views without a storyId are left alone. A cache miss writes null text, replacing
            // any earlier annotation on that Vpv.
            RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator2.getScoped(7, 16735, this.scope);
            ImmutableList<Vpv> recentVpvs = fetchFeedParams.recentVpvs;
            if (recentVpvs != null) {
                for (Vpv vpv : recentVpvs) {
                    if (recentVpvsHelper.mobileConfig.getBoolean(283987533040842L) && vpv.skipAnnotation) {
                        continue;
                    }
                    String storyId = vpv.storyId;
                    if (storyId != null) {
                        StoryAnnotationTracker annotationTracker = (StoryAnnotationTracker) ServiceLocator2.getScoped(2, 16673, recentVpvsHelper.scope);
                        StoryAnnotation storyAnnotation;
                        String annotation;
                        if (storyId != null && (storyAnnotation = (StoryAnnotation) annotationTracker.annotationCache.get(storyId)) != null) {
                            annotation = storyAnnotation.text;
                        } else {
                            annotation = null;
                        }
                        // The rank is read even when the text lookup missed; further down it is
                        // sent only if the text is non-null.
                        int annotationRank = ((StoryAnnotationTracker) ServiceLocator2.getScoped(2, 16673, recentVpvsHelper.scope)).getRank(storyId);
                        vpv.annotation = annotation;
                        vpv.annotationRank = annotationRank;
                    }
                }
            }
            // When this flag is on, every recent view gets its objectIds replaced by the cached
            // list for its story, or by null when it has no storyId.
            if (((GatekeeperStore) ServiceLocator2.getScoped(0, 41690, ((FeedConfigHolder) ServiceLocator2.getScoped(7, 8918, recentVpvsHelper.scope)).scope))
                    .getBooleanWithOptions(285765649961909L, ExperimentOption.DEFAULT) && recentVpvs != null) {
                for (Vpv vpv : recentVpvs) {
                    StoryObjectIdsCache objectIdsCache = (StoryObjectIdsCache) ServiceLocator2.getScoped(6, 16603, recentVpvsHelper.scope);
                    String storyId = vpv.storyId;
                    vpv.objectIds = storyId != null ? (List) objectIdsCache.cache.get(storyId) : null;
                }
            }
            // Converts each view to a call input in list order; a null recentVpvs list sends null
            // for recent_vpvs_v2.
            ImmutableList vpvInputs;
            if (recentVpvs == null) {
                vpvInputs = null;
            } else {
                ArrayList arrayList = new ArrayList(recentVpvs.size());
                int size = recentVpvs.size();
                for (int i = 0; i < size; i++) {
                    Vpv vpv = recentVpvs.get(i);
                    GQLCallInput vpvInput = new GQLCallInput(250);
                    vpvInput.setStringField(vpv.startTime, 100);
                    String cacheId = vpv.cacheId;
                    // Optional fields are added only when present: cacheId when non-null,
                    // fetch_tracking only when true, annotation with its rank only when the text
                    // exists and the rank is positive, object_ids when non-null. A view with text
                    // but rank 0 sends neither annotation field.
                    if (cacheId != null) {
                        vpvInput.setStringField(cacheId, 79);
                    }
                    vpvInput.setStringField(vpv.endTime, 155);
                    vpvInput.setIntField(vpv.startRelative, 25);
                    vpvInput.setIntField(vpv.endRelative, 23);
                    boolean fetchTracking = vpv.fetchTracking;
                    if (fetchTracking) {
                        vpvInput.setBoolean("fetch_tracking", fetchTracking);
                    }
                    String annotation = vpv.annotation;
                    if (annotation != null && vpv.annotationRank > 0) {
                        vpvInput.setStringField(annotation, 76);
                        vpvInput.setIntField(vpv.annotationRank, 26);
                    }
                    List objectIds = vpv.objectIds;
                    if (objectIds != null) {
                        vpvInput.setList("object_ids", objectIds);
                    }
                    arrayList.add(vpvInput);
                }
                vpvInputs = ImmutableList.copyOf(arrayList);
            }
            graphQlQuery.setParam("recent_vpvs_v2", vpvInputs);
            // Comment views are forwarded without conversion.
            graphQlQuery.setParam("recent_comment_vpvs", fetchFeedParams.recentCommentVpvs);
            // End-of-feed opt-out applies only to news feed types on a SCROLLING fetch with
            // endOfFeedOptOut exactly TRUE; a null Boolean counts as false.
            if (FeedPerformanceHelper.isNewsFeedType(fetchFeedParams.feedType) && fetchFeedParams.fetchCause == FetchCause.SCROLLING) {
                Boolean endOfFeedOptOut = fetchFeedParams.endOfFeedOptOut;
                if (endOfFeedOptOut != null && endOfFeedOptOut) {
                    Number number = fetchFeedParams.endOfFeedIndex;
                    // An endOfFeedIndex of exactly 0 clears the after cursor to an empty string. A
                    // null index or any other value leaves the cursor as addCursorParams set it.
                    boolean clearAfterCursor = number != null && number.intValue() == 0;
                    if (clearAfterCursor) {
                        graphQlQuery.setParam("after_home_story_param", "");
                    }
                    graphQlQuery.setParam("feed_referer", fetchFeedParams.feedReferer);
                    graphQlQuery.setParam("enable_end_of_feed_opt_out", true);
                }
            }
            // True only when both the config flag and the checker agree; with the flag off, the
            // short-circuit means the checker is never looked up.
            graphQlQuery.setParam("has_wem_private_sharing",
                    ((WemSharingConfig) ServiceLocator2.getScoped(16, 25065, this.scope)).mobileConfig.getBoolean(290335494382623L)
                    && ((WemPrivateSharingChecker) ServiceLocator2.getScoped(17, 25057, this.scope)).isAvailable());
            graphQlQuery.setParam("should_include_cix_nt_presentation", this.gatekeeperStore.getBoolean(283188668663914L));
            // valueOf and valueOf2 are boxed flags and are unboxed in the tests below. Afa2 lets
            // any fetch cause send client feed state, not just SCROLLING and TRIGGER_VPV.
            Boolean valueOf = this.gatekeeperStore.getBoolean(285336152969775L);
            Boolean valueOf2 = this.gatekeeperStore.getBoolean(285336152904238L);
            boolean Afa2 = this.gatekeeperStore.getBoolean(285336153100849L);
            // Client feed state is built only when either flag is on and the cause or Afa2 allows
            // it. For example, valueOf on, valueOf2 off, Afa2 off and an INITIALIZATION fetch send
            // nothing here.
            if (valueOf || valueOf2) {
                FetchCause fetchCause = fetchFeedParams.fetchCause;
                if (fetchCause == FetchCause.SCROLLING || fetchCause == FetchCause.TRIGGER_VPV || Afa2) {
                    ClientFeedStateMetaDataHandler clientFeedStateMetaDataHandler = (ClientFeedStateMetaDataHandler) ServiceLocator2.getScoped(18, 25128, this.scope);
                    GraphQlCallInput clientFeedState;
                    Tracer.beginSection("ClientFeedStateMetaDataHandler.getServerRepresentationOfClientStateData");
                    try {
                        clientFeedState = new GQLCallInput(55);
                        ArrayList arrayList2 = new ArrayList();
                        HashSet<FeedItemState> hashSet;
                        Tracer.beginSection("ClientFeedStateMetaDataHandler.getAllMetaData");
                        try {
                            hashSet = new HashSet<>();
                            // The metadata values are copied to an immutable list before the loop,
                            // so the loop runs over a fixed snapshot. Each item takes its
                            // seenState from the client feature store, and items with no feature
                            // are dropped.
                            ImmutableList copyOf = ImmutableList.copyOf(clientFeedStateMetaDataHandler.metaData.values());
                            int size2 = copyOf.size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                FeedItemState feedItemState = (FeedItemState) copyOf.get(i2);
                                ClientFeature clientFeature = ((ClientFeatureStore) ServiceLocator2.getScoped(0, 17303, clientFeedStateMetaDataHandler.scope)).getFeature(feedItemState.dedupKey);
                                if (clientFeature != null) {
                                    feedItemState.seenState = clientFeature.mSeenState;
                                    // The HashSet drops items equal under FeedItemState.equals.
                                    // Its iteration order, not the snapshot order, decides the
                                    // order of the stories list.
                                    hashSet.add(feedItemState);
                                }
                            }
                        } finally {
                            Tracer.endSection();
                        }
                        for (FeedItemState feedItemState2 : hashSet) {
                            String clientSyncToken = feedItemState2.clientSyncToken;
                            // An item is sent only if it has both a sync token and a dedup key.
                            // read is true only for seenState 1, and a uiPosition of -1 is sent as
                            // null.
                            if (clientSyncToken != null && feedItemState2.dedupKey != null) {
                                GraphQlCallInput storyInput = new GQLCallInput(56);
                                storyInput.setString("client_sync_token", clientSyncToken);
                                boolean z4 = false;
                                if (feedItemState2.seenState == 1) {
                                    z4 = true;
                                }
                                storyInput.setBoolean("read", z4);
                                int uiPosition = feedItemState2.uiPosition;
                                storyInput.setInteger("ui_pos", uiPosition == -1 ? null : Integer.valueOf(uiPosition));
                                arrayList2.add(storyInput);
                            }
                        }
                        // With the cap flag on, the list is cut to the first N entries, where N is
                        // the configured long cast to int. With N at 20, 30 entries send the first
                        // 20 and 12 entries send all 12.
                        clientFeedState.setList("stories",
                                ((GatekeeperStore) ServiceLocator2.getScoped(1, 41690, clientFeedStateMetaDataHandler.scope)).getBoolean(285336153231922L)
                                ? arrayList2.subList(0, Math.min(arrayList2.size(),
                                (int) ((GatekeeperStore) ServiceLocator2.getScoped(1, 41690, clientFeedStateMetaDataHandler.scope)).getLong(566811129874019L)))
                                : arrayList2);
                    } finally {
                        Tracer.endSection();
                    }
                    // When valueOf2 is off, client_feed_state is set to "ignore:" while
                    // client_feed_state_v2 is still sent.
                    graphQlQuery.setParam("enable_client_sync_feed", valueOf2);
                    if (!valueOf2) {
                        graphQlQuery.setParam("client_feed_state", "ignore:");
                    }
                    graphQlQuery.setParam("client_feed_state_v2", clientFeedState);
                }
            }
        } finally {
            Tracer.endSection();
        }
        Tracer.beginSection("FetchNewsFeedMethod.addCachedStoryAndAdParams");
        try {
            // Cached story and ad parameters are considered only when the params carry at least
            // one cached edge entry; each part also has its own config flag.
            if (fetchFeedParams.cachedEdgeMetaData != null && !fetchFeedParams.cachedEdgeMetaData.isEmpty()) {
                if (((CachedStoriesConfig) ServiceLocator2.getScoped(11, 9122, this.scope)).mobileConfig.getBoolean(288475773607764L)) {
                    ImmutableList<ClientEdgeMetaData> immutableList = fetchFeedParams.cachedEdgeMetaData;
                    ImmutableList immutableList2 = null;
                    if (immutableList != null && !immutableList.isEmpty()) {
                        ImmutableList.Builder builder = ImmutableList.builder();
                        for (ClientEdgeMetaData clientEdgeMetaData : immutableList) {
                            GraphQlCallInput storyDataInput = new GQLCallInput(47);
                            // The long ranking time is cast to int, so values above
                            // Integer.MAX_VALUE wrap around.
                            storyDataInput.setInteger("storyRankingTime", (int) clientEdgeMetaData.mStoryRankingTime);
                            storyDataInput.setString("storyId", clientEdgeMetaData.mDedupKey);
                            builder.add(storyDataInput);
                        }
                        immutableList2 = builder.build();
                    }
                    graphQlQuery.setParam("cached_story_data", immutableList2);
                }
                if (((CachedStoriesConfig) ServiceLocator2.getScoped(11, 9122, this.scope)).mobileConfig.getBoolean(288475773542227L)) {
                    ImmutableList<ClientEdgeMetaData> immutableList3 = fetchFeedParams.cachedEdgeMetaData;
                    ImmutableList immutableList4 = null;
                    if (immutableList3 != null && !immutableList3.isEmpty()) {
                        ImmutableList.Builder builder2 = new ImmutableList.Builder();
                        for (ClientEdgeMetaData clientEdgeMetaData2 : immutableList3) {
                            // Entries without an ad id are skipped, and cached_ad_ids is left
                            // unset when none remain.
                            String str4 = clientEdgeMetaData2.mAdId;
                            if (str4 != null) {
                                builder2.add(str4);
                            }
                        }
                        immutableList4 = builder2.build();
                    }
                    if (immutableList4 != null && !immutableList4.isEmpty()) {
                        graphQlQuery.setParam("cached_ad_ids", immutableList4);
                    }
                }
            }
        } finally {
            Tracer.endSection();
        }
        // The story-set and PYML first-fetch sizes follow the same pattern on the shared
        // FetchSizeCache.
        FetchCause fetchCause2 = fetchFeedParams.fetchCause;
        ManagerHolder2 managerHolder2 = (ManagerHolder2) ServiceLocator2.getScoped(5, 25098, this.scope);
        FetchSizeCache fetchSizeCache = managerHolder2.fetchSizeCache;
        // The caching flag is read from config once and then kept for the life of the cache
        // object.
        if (!fetchSizeCache.storysetFlagLoaded) {
            fetchSizeCache.cacheStorysetSize = fetchSizeCache.mobileConfig.getBooleanWithDefault(282157876642758L, false);
            fetchSizeCache.storysetFlagLoaded = true;
        }
        int storysetFetchSize;
        // With caching on, -1 marks a size not yet computed: the first call computes and stores
        // it, and later calls reuse it. With caching off, the size is recomputed on each call.
        if (fetchSizeCache.cacheStorysetSize) {
            FetchSizeCache storysetCache = managerHolder2.fetchSizeCache;
            if (storysetCache.cachedStorysetSize == -1) {
                storysetCache.cachedStorysetSize = storysetCache.computeFetchSize();
            }
            storysetFetchSize = storysetCache.cachedStorysetSize;
        } else {
            storysetFetchSize = managerHolder2.fetchSizeCache.computeFetchSize();
        }
        graphQlQuery.setParam("storyset_first_fetch_size", storysetFetchSize);
        ManagerHolder2 managerHolder22 = (ManagerHolder2) ServiceLocator2.getScoped(5, 25098, this.scope);
        FetchSizeCache fetchSizeCache2 = managerHolder22.fetchSizeCache;
        // Same lazy flag load as above, with its own loaded marker, so the two flags load
        // independently of each other.
        if (!fetchSizeCache2.pymlFlagLoaded) {
            fetchSizeCache2.cachePymlSize = fetchSizeCache2.mobileConfig.getBooleanWithDefault(282157876577221L, false);
            fetchSizeCache2.pymlFlagLoaded = true;
        }
        int pymlFetchSize;
        if (fetchSizeCache2.cachePymlSize) {
            FetchSizeCache pymlCache = managerHolder22.fetchSizeCache;
            if (pymlCache.cachedPymlSize == -1) {
                pymlCache.cachedPymlSize = pymlCache.computeFetchSize();
            }
            pymlFetchSize = pymlCache.cachedPymlSize;
        } else {
            pymlFetchSize = managerHolder22.fetchSizeCache.computeFetchSize();
        }
        graphQlQuery.setParam("pyml_first_fetch_size", pymlFetchSize);
        // The fetch count is the first positive value in this order: the single-story debug pref
        // (giving 1), a PREFETCH-only config value, the param map entry named after the cause,
        // "manual" for manual causes, "tail" for SCROLLING or "head" otherwise, "all", a second
        // config value. If none is positive, it falls back to 10 with a warning. Example: a
        // SCROLLING fetch with no SCROLLING entry, tail 0 and all 15 gives 15.
        ConfigCache configCache = (ConfigCache) ServiceLocator2.getScoped(6, 8994, this.scope);
        int fetchCount;
        Tracer.beginSection("FreshFeedConfigReader.getFetchCount");
        try {
            if (configCache.debugConfig.prefs.getPrefBoolean(FeedDebugPrefKeys.FETCH_SINGLE_STORY, false)) {
                fetchCount = 1;
            } else {
                long count;
                if (fetchCause2 == FetchCause.PREFETCH && (count = configCache.mobileConfig.getLong(566480416867887L)) > 0L) {
                    fetchCount = (int) count;
                } else {
                    ConfigParamMap paramMap = configCache.paramMapReader.getParamMap(847865199002050L);
                    count = paramMap.getLong(fetchCause2.name(), 0L);
                    if (count > 0L) {
                        fetchCount = (int) count;
                    } else if (fetchCause2.isManual() && (count = paramMap.getLong("manual", 0L)) > 0L) {
                        fetchCount = (int) count;
                    } else {
                        if (fetchCause2 == FetchCause.SCROLLING) {
                            count = paramMap.getLong("tail", 0L);
                        } else {
                            count = paramMap.getLong("head", 0L);
                        }
                        if (count > 0L) {
                            fetchCount = (int) count;
                        } else {
                            count = paramMap.getLong("all", 0L);
                            if (count <= 0L && (count = configCache.mobileConfig.getLong(566390222226973L)) <= 0L) {
                                LogHelper.warn("FreshFeedConfigReader", "Feed fetch count defaulting to hardcoded value");
                                fetchCount = 10;
                            } else {
                                fetchCount = (int) count;
                            }
                        }
                    }
                }
            }
        } finally {
            Tracer.endSection();
        }
        // getGraphQlQuery's alternate path writes this name again after this method returns, with
        // its own page count.
        graphQlQuery.setParam("home_story_first_page_total_count", fetchCount);
        graphQlQuery.setParam("include_ranking_signals", ((GatekeeperStoreImpl) ServiceLocator2.getScoped(8, 8227, this.scope)).isGatekeeperOn(711, false));
        // Always sent as false.
        graphQlQuery.setParam("enable_nt_subtitle", false);
        graphQlQuery.setParam("should_fetch_pymk_in_nt", this.gatekeeperStore.getBoolean(285726994338701L));
        // The parameter name is kept exactly as spelled here; changing the spelling changes the
        // name that is sent.
        graphQlQuery.setParam("shoud_fetch_pymk_score", ((PymkConfig) ServiceLocator2.getScoped(24, 24816, this.scope)).fetchPymkScore);
        graphQlQuery.setParam("allow_pinned_dummy_stories", fetchFeedParams.allowPinnedDummyStories);
        // refresh_mode_param carries the fetch cause name only when there is no before cursor.
        if (fetchFeedParams.beforeCursor == null) {
            graphQlQuery.setParam("refresh_mode_param", fetchFeedParams.fetchCause.toString());
        }
        graphQlQuery.setParam("enable_profiling", fetchFeedParams.enableProfiling);
        // When this flag is on, a TRIGGER_VPV fetch sets refresh_mode_param even when a before
        // cursor is present.
        if (this.gatekeeperStore.getBoolean(285336152904238L)) {
            FetchCause fetchCause3 = fetchFeedParams.fetchCause;
            if (fetchCause3 == FetchCause.TRIGGER_VPV) {
                graphQlQuery.setParam("refresh_mode_param", fetchCause3.toString());
            }
        }
        // In this method is_castable_device_available is only ever set to true; with the flag off
        // or no devices it stays unset.
        if (this.gatekeeperStore.getBoolean(281809986912658L)
                && ((CastPlaybackController) ((CastDeviceProvider) ServiceLocator2.getScoped(25, 24960, this.scope)).get()).getAvailableDeviceCount() > 0) {
            graphQlQuery.setParam("is_castable_device_available", true);
        }
    }

    /**
     * Returns null when the result, its data or the chosen feed connection is missing. Otherwise
     * it builds one edge model per response edge, in response order, plus page info, the feed
     * tree, a second list and an int taken from the news feed. Units of one type may be replaced
     * by a cached copy found by dedup key.
     */
    @Override
    public final FeedFetchResult parseResult(FetchFeedParams fetchFeedParams, GraphQLResult graphQLResult) {
        if (graphQLResult == null || ((OperationResult) graphQLResult).data == null) {
            return null;
        }
        GraphQLViewer graphQLViewer = (GraphQLViewer) ((OperationResult) graphQLResult).data;
        DebugFeedConfig debugFeedConfig = (DebugFeedConfig) ServiceLocator2.getScoped(1, 24897, this.scope);
        // The debug feed is read when the system property enable_debug_feed is exactly "true" or
        // the debug pref is on.
        boolean debugFeedEnabled = System.getProperty("enable_debug_feed", "false").equals("true")
                || debugFeedConfig.prefs.getPrefBoolean(FeedDebugPrefKeys.DEBUG_FEED_ENABLED, false);
        FeedType feedType = fetchFeedParams.feedType;
        GQLTypeModelTree feedTree = null;
        ImmutableList immutableList2;
        GraphQLPageInfo pageInfo;
        ImmutableList immutableList;
        int i;
        if (debugFeedEnabled) {
            if (graphQLViewer.getDebugFeed() == null) {
                return null;
            }
            // The debug feed supplies only edges and page info; feedTree and the second list stay
            // null and i is 1.
            immutableList2 = graphQLViewer.getDebugFeed().getListField(91);
            pageInfo = graphQLViewer.getDebugFeed().getPageInfoField(1);
            immutableList = null;
            i = 1;
        } else {
            if (graphQLViewer.getNewsFeed() == null) {
                return null;
            }
            immutableList2 = graphQLViewer.getNewsFeed().getListField(109);
            feedTree = graphQLViewer.getNewsFeed().getTreeField(546);
            pageInfo = graphQLViewer.getNewsFeed().getPageInfoField(3);
            // Missing page info is rebuilt from the first and last edge cursors, with a boolean
            // field set true. An empty edge list gives a page info with none of these fields set.
            if (pageInfo == null) {
                GQLTypeModelBuilder pageInfoBuilder = GraphQLPageInfo.newBuilder();
                if (!immutableList2.isEmpty()) {
                    pageInfoBuilder.setStringField(((NewsFeedEdge) immutableList2.get(0)).getCursor(), 19);
                    pageInfoBuilder.setStringField(((NewsFeedEdge) immutableList2.get(immutableList2.size() - 1)).getCursor(), 3);
                    pageInfoBuilder.setBooleanField(true, 4);
                }
                pageInfo = pageInfoBuilder.buildPageInfo();
            }
            immutableList = graphQLViewer.getNewsFeed().getListField(74);
            i = graphQLViewer.getNewsFeed().getIntField(153);
        }
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // One timestamp is taken before the loop, so every unit in this response gets the same
        // fetch time.
        long now = this.clock.now();
        // Afa and Afa2 gate the sponsoredData marker set on each edge further down.
        boolean Afa = this.gatekeeperStore.getBoolean(288621802364851L);
        boolean Afa2 = this.gatekeeperStore.getBoolean(2306128774863524787L);
        int size = immutableList2.size();
        for (int i2 = 0; i2 < size; i2++) {
            NewsFeedEdge newsFeedEdge = (NewsFeedEdge) immutableList2.get(i2);
            FeedUnit feedUnit = newsFeedEdge.getFeedUnit();
            FeedUnitTreeInfo treeInfo;
            if (feedUnit != null) {
                StoryTimestampUtil.setFetchTime(feedUnit, now);
                boolean z3;
                // z3 is true only when the edge's unit is of type 207243103; only those units go
                // through the cached-story lookup.
                if (newsFeedEdge != null && newsFeedEdge.getFeedUnit() != null) {
                    if (GQLTypeModelObjectTree.isType(newsFeedEdge.getFeedUnit(), 207243103)) {
                        newsFeedEdge.getDedupKey();
                        z3 = true;
                    } else {
                        newsFeedEdge.getDedupKey();
                        z3 = false;
                    }
                } else {
                    z3 = false;
                }
                if (z3) {
                    // Looks for a cached edge with the same dedup key. It first checks the live
                    // store's organic collection, scanned only when that store's dedup key set
                    // contains the key. It then checks FeedCache, counting a miss there when
                    // nothing is found.
                    StoryLookupCache storyLookupCache = (StoryLookupCache) ServiceLocator2.getScoped(10, 24861, this.scope);
                    String dedupKey = newsFeedEdge.getDedupKey();
                    FeedType newsFeedType = FeedType.NEWS_FEED;
                    GraphQLFeedUnitEdge cachedEdge = null;
                    Object found = null;
                    if (dedupKey != null) {
                        // The store lookup holds the lookup cache's lock and then the store's
                        // lock, and copies the edges to an array before scanning them.
                        synchronized (storyLookupCache) {
                            FeedDataLoader dataLoader = storyLookupCache.dataLoader;
                            if (dataLoader != null) {
                                FeedLoader feedLoader = dataLoader.loaderHolder.get();
                                if (feedLoader != null) {
                                    FreshFeedStore store = FeedLoader.getStore(feedLoader);
                                    synchronized (store) {
                                        if (store.organicCollection.dedupKeys.contains(dedupKey)) {
                                            FreshFeedOrganicCollection collection = store.organicCollection;
                                            GraphQLFeedUnitEdge[] candidates = (GraphQLFeedUnitEdge[]) collection.edges.toArray(new GraphQLFeedUnitEdge[collection.edges.size()]);
                                            for (GraphQLFeedUnitEdge candidate : candidates) {
                                                if (candidate != null && Objects.equal(dedupKey, candidate.getEdgeDedupKey())) {
                                                    cachedEdge = candidate;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (cachedEdge != null) {
                            found = cachedEdge.getNode();
                        }
                        if (found == null) {
                            cachedEdge = ((FeedCache) ServiceLocator2.getScoped(0, 17108, storyLookupCache.scope)).findEdge(newsFeedType, dedupKey);
                            if (cachedEdge != null) {
                                cachedEdge.getNode();
                            } else {
                                ((FeedCacheCounter) ServiceLocator2.getScoped(1, 8982, storyLookupCache.scope)).onCacheMiss();
                            }
                        }
                        // found ends up as the edge itself, so a FeedCache hit also counts as
                        // found below.
                        found = cachedEdge;
                    }
                    // The swapped-in story gets its own fetch time, taken after the lookup.
                    long lookupTime = this.clock.now();
                    GraphQLStory graphQLStory;
                    if (found != null) {
                        try {
                            if (cachedEdge.getNode() != null && feedUnit != null) {
                                GQLTypeModelObjectTree unitTree = (GQLTypeModelObjectTree) feedUnit;
                                graphQLStory = (GraphQLStory) cachedEdge.getNode();
                                unitTree.getLongField(6);
                                unitTree.getObjectField(3);
                                unitTree.getIntField(6);
                                unitTree.getLongField(28);
                                unitTree.getTreeField(3);
                                unitTree.getModelField(2);
                                // A cached story that fails isValid is rebuilt from its builder,
                                // with several fields copied from the fresh unit. The tree field
                                // and the linked model are copied only when non-null.
                                if (!graphQLStory.isValid()) {
                                    GQLTypeModelObjectBuilder storyBuilder = GQLTypeModelObjectBuilder.fromStory(graphQLStory);
                                    storyBuilder.setObjectField(unitTree.getObjectField(3), 2);
                                    storyBuilder.setIntField(unitTree.getIntField(6), 17);
                                    storyBuilder.setLongField(unitTree.getLongField(28), 13);
                                    if (unitTree.getTreeField(3) != null) {
                                        storyBuilder.setTreeField(unitTree.getTreeField(3), 4);
                                    }
                                    if (unitTree.getModelField(2) != null) {
                                        storyBuilder.setLinkedModel(unitTree.getModelField(2));
                                    }
                                    graphQLStory = storyBuilder.buildStory();
                                }
                                StoryTimestampUtil.setFetchTime(graphQLStory, lookupTime);
                            } else {
                                graphQLStory = null;
                            }
                        } catch (ClassCastException e) {
                            FeedEdgeDebugUtil.describe(cachedEdge);
                            cachedEdge.getEdgeDedupKey();
                            cachedEdge.getSortKey();
                            cachedEdge.getNode();
                            graphQLStory = null;
                        }
                    } else {
                        graphQLStory = null;
                    }
                    // Only a successful swap replaces the unit and builds tree info from the
                    // cached edge; otherwise treeInfo stays null.
                    if (graphQLStory != null) {
                        treeInfo = FeedUnitTreeInfoFactory.create(cachedEdge);
                        feedUnit = graphQLStory;
                    } else {
                        treeInfo = null;
                    }
                } else {
                    treeInfo = null;
                }
            } else {
                treeInfo = null;
            }
            // The output edge copies the response edge's keys, cursors, seen state, ordering and
            // debug fields; placement tracking info is copied only from a GraphQLNewsFeedEdge.
            GQLTypeModelObjectBuilder edgeBuilder = GraphQLFeedUnitEdge.newBuilder();
            edgeBuilder.setFeedUnit(feedUnit);
            edgeBuilder.setStringField(newsFeedEdge.getDedupKey(), 11);
            edgeBuilder.setStringField(newsFeedEdge.getLegacyCursor(), 23);
            edgeBuilder.setStringField(newsFeedEdge.getCursor(), 10);
            edgeBuilder.setBooleanField(newsFeedEdge.isSeen(), 0);
            edgeBuilder.setKeyedValue(-1569090195, newsFeedEdge.getSeenTimestamp());
            edgeBuilder.setStringField(newsFeedEdge.getOrderingKey(), 13);
            edgeBuilder.setIntField(newsFeedEdge.getNaturalOrderingId(), 8);
            edgeBuilder.setField(newsFeedEdge.getDeduplicationKeys(), 20);
            edgeBuilder.setField(newsFeedEdge.getUnseenStoryAnnotations(), 21);
            edgeBuilder.setField(newsFeedEdge.getUnseenStoryIds(), 22);
            edgeBuilder.setKeyedValue(50511102, newsFeedEdge.getCategory());
            edgeBuilder.setField(newsFeedEdge.getDebugInfo(), 6);
            edgeBuilder.setModelField(newsFeedEdge.getDebugInfoV2(), 9);
            edgeBuilder.setModelField(newsFeedEdge.getDebugInfoForCacheId(), 10);
            edgeBuilder.setField(newsFeedEdge.getNotifInfo(), 23);
            edgeBuilder.setStringField(newsFeedEdge.getRelevantReactionDisplayReason(), 24);
            edgeBuilder.setObjectField(newsFeedEdge.getCacheId(), 2);
            edgeBuilder.setStringField(newsFeedEdge.getStoryRenderInstruction(), 21);
            boolean isGraphQLNewsFeedEdge = newsFeedEdge instanceof GraphQLNewsFeedEdge;
            if (isGraphQLNewsFeedEdge) {
                edgeBuilder.setModelField(((GraphQLNewsFeedEdge) newsFeedEdge).getPlacementTrackingInfo(), 15);
            }
            GraphQLFeedUnitEdge graphQLFeedUnitEdge = edgeBuilder.buildFeedUnitEdge();
            StoryRenderContext renderContext = StoryRenderContext.from(graphQLFeedUnitEdge);
            renderContext.edgeSummary = ((FeedUnitEdgeSummarizer) ServiceLocator2.getScoped(23, 17131, this.scope)).summarize(graphQLFeedUnitEdge);
            GraphQLStory story = StoryCheck.getStory(graphQLFeedUnitEdge);
            // attachmentStyle uses negative markers: -4 when the edge has no story, -2 when the
            // story has no attachment, -3 when the first attachment has no styles. Otherwise it is
            // the ordinal of the first style.
            int attachmentStyle;
            if (story == null) {
                attachmentStyle = -4;
            } else {
                GraphQLStoryAttachment attachment = MediaHelper.getFirstAttachment(story);
                if (attachment == null) {
                    attachmentStyle = -2;
                } else {
                    ImmutableList styles = attachment.getStyleList();
                    attachmentStyle = styles.isEmpty() ? -3 : ((GraphQLStoryAttachmentStyle) styles.get(0)).ordinal();
                }
            }
            renderContext.attachmentStyle = attachmentStyle;
            String edgeTag = null;
            // edgeTag is read only from a GraphQLNewsFeedEdge and stays null for other edge types.
            if (isGraphQLNewsFeedEdge) {
                edgeTag = ((GraphQLNewsFeedEdge) newsFeedEdge).getStringField(506936393, 23);
            }
            renderContext.edgeTag = edgeTag;
            renderContext.feedTypeName = feedType.getTypeName();
            renderContext.rankingToken = FeedEdgeUtil.getRankingToken(graphQLFeedUnitEdge);
            GQLTypeModelTree rankingInfo = FeedEdgeUtil.getRankingInfo(graphQLFeedUnitEdge.getNode());
            // Without ranking info, rankingTimestamp is 0 and rankingFlag is false.
            renderContext.rankingTimestamp = rankingInfo != null ? rankingInfo.getIntField(190) : 0L;
            renderContext.trackingCode = FeedEdgeUtil.getTrackingCode(graphQLFeedUnitEdge.getNode());
            GQLTypeModelTree rankingInfo2 = FeedEdgeUtil.getRankingInfo(graphQLFeedUnitEdge.getNode());
            renderContext.rankingFlag = rankingInfo2 != null && rankingInfo2.getBooleanField(428);
            // The per-edge ranking features are copied only when the render config asks for them.
            if (((FeedRenderConfig) ServiceLocator2.getScoped(19, 17326, this.scope)).logRankingFeatures) {
                renderContext.featureKey = FeedEdgeUtil.getFeatureKey(graphQLFeedUnitEdge.getNode());
                renderContext.rankScore = FeedEdgeUtil.getRankScore(graphQLFeedUnitEdge);
                renderContext.qualityScore = FeedEdgeUtil.getQualityScore(graphQLFeedUnitEdge);
                renderContext.storyAgeSeconds = FeedEdgeUtil.getStoryAgeSeconds(graphQLFeedUnitEdge);
                renderContext.seenCount = FeedEdgeUtil.getSeenCount(graphQLFeedUnitEdge);
                renderContext.impressionCount = FeedEdgeUtil.getImpressionCount(graphQLFeedUnitEdge);
                renderContext.engagementScore = FeedEdgeUtil.getEngagementScore(graphQLFeedUnitEdge);
                renderContext.positionHint = FeedEdgeUtil.getPositionHint(graphQLFeedUnitEdge);
                renderContext.viewCount = FeedEdgeUtil.getViewCount(graphQLFeedUnitEdge);
                renderContext.lastViewTime = FeedEdgeUtil.getLastViewTime(graphQLFeedUnitEdge);
                renderContext.firstViewTime = FeedEdgeUtil.getFirstViewTime(graphQLFeedUnitEdge);
                renderContext.clickCount = FeedEdgeUtil.getClickCount(graphQLFeedUnitEdge);
                renderContext.isFollowed = FeedEdgeUtil.isFollowed(graphQLFeedUnitEdge);
                renderContext.isPinned = FeedEdgeUtil.isPinned(graphQLFeedUnitEdge);
            }
            GQLTypeModelTree rankingInfo3 = FeedEdgeUtil.getRankingInfo(graphQLFeedUnitEdge.getNode());
            // rankingId is the int field as text, or null when there is no ranking info.
            renderContext.rankingId = rankingInfo3 != null ? String.valueOf(rankingInfo3.getIntField(3)) : null;
            // sponsoredData is attached in two cases: Afa is on and the category is FB_STORIES or
            // FB_STORIES_ENGAGEMENT, or Afa2 is on and the cache-id debug info has its flag set.
            if ((Afa && (newsFeedEdge.getCategory() == GraphQLFeedStoryCategory.FB_STORIES
                    || newsFeedEdge.getCategory() == GraphQLFeedStoryCategory.FB_STORIES_ENGAGEMENT))
                    || (Afa2 && newsFeedEdge.getDebugInfoForCacheId() != null && newsFeedEdge.getDebugInfoForCacheId().getBooleanField(596))) {
                GQLTypeModelBuilder sponsoredBuilder = new GQLTypeModelBuilder(1984714520, null);
                sponsoredBuilder.setBooleanField(true, 3);
                renderContext.sponsoredData = sponsoredBuilder.buildTree(1);
            }
            boolean z4;
            // Same unit-type test as z3. Matching edges are marked as target stories and carry the
            // callbacks and the tree info, which is null unless a cached story was swapped in.
            if (newsFeedEdge != null && newsFeedEdge.getFeedUnit() != null) {
                if (GQLTypeModelObjectTree.isType(newsFeedEdge.getFeedUnit(), 207243103)) {
                    newsFeedEdge.getDedupKey();
                    z4 = true;
                } else {
                    newsFeedEdge.getDedupKey();
                    z4 = false;
                }
            } else {
                z4 = false;
            }
            if (z4) {
                renderContext.isTargetStory = true;
                renderContext.storyCallbacks = (FeedStoryCallbacks) ServiceLocator2.getScoped(22, 8786, this.scope);
                renderContext.treeInfo = treeInfo;
            }
            BaseModelWithTree edgeModel = renderContext.build();
            edgeModel.setTreeValue(3386882, graphQLFeedUnitEdge.getItemSection());
            builder.add(edgeModel);
        }
        // The edge list keeps the response order.
        return new FeedFetchResult(builder.build(), pageInfo, feedTree, immutableList, i);
    }

    /**
     * For query id 218, returns a copy of the viewer whose feed holds only edges not returned by
     * earlier calls; atomicInteger carries the count already returned between calls. Other query
     * ids get the viewer back untouched.
     */
    @Override
    public final Object splitResult(Object obj, AtomicInteger atomicInteger, GraphQlQuery graphQlQuery) {
        GraphQLViewer graphQLViewer = (GraphQLViewer) obj;
        if (GQSQString.isQueryId(graphQlQuery, 218)) {
            GQLTypeModelTree newsFeed = graphQLViewer.getNewsFeed();
            // A missing feed resets the counter to 0.
            if (newsFeed == null) {
                atomicInteger.set(0);
                return graphQLViewer;
            }
            ImmutableList edges = newsFeed.getListField(109);
            int i = atomicInteger.get();
            int size = edges.size();
            // With 5 edges and a counter of 3, edges 3 and 4 go into the new feed and the counter
            // becomes 5. A soft report is sent because two new edges arrived at once. With 5 edges
            // and a counter of 5, an empty list is returned.
            if (size >= i) {
                GQLTypeModelBuilder feedBuilder = GQLTypeModelBuilder.fromTree(newsFeed, 4);
                feedBuilder.setListField(edges.subList(i, size), 29);
                GQLTypeModelTree splitFeed = feedBuilder.buildTree(21);
                atomicInteger.set(size);
                if (size - i > 1) {
                    this.errorReporter.softReport("FeedFullListSplit",
                            new StringBuilder("Response size is > 1, edgeEndIndex: ").append(size)
                            .append(" edgeStartIndex: ").append(i).toString());
                }
                GQLTypeModelBuilder viewerBuilder = GQLTypeModelBuilder.fromViewer(graphQLViewer);
                viewerBuilder.setTreeField(splitFeed, 193);
                return viewerBuilder.buildViewer();
            }
            // When the list is shorter than the counter, the viewer is returned whole and the
            // counter is left as is; a soft report is sent unless the list is empty.
            if (edges.size() > 0) {
                this.errorReporter.softReport("FeedFullListSplit",
                        new StringBuilder("Cannot split feed list, edgeEndIndex: ").append(size)
                        .append(" edgeStartIndex: ").append(i).toString());
            }
        }
        return graphQLViewer;
    }

    /**
     * The alternate path copies the params, replaces firstPageCount from config and builds query
     * 203. The normal path reuses a cached prebuilt query for news feed initialization or warm
     * start, or else builds a fresh one. Both paths then run addAdditionalQueryParams on the
     * chosen query.
     */
    @Override
    public final GraphQlQuery getGraphQlQuery(FetchFeedParams fetchFeedParams) {
        // The early return inside the try still ends the trace section through the finally block.
        Tracer.beginSection("FetchNewsFeedMethod.getGraphQlQuery");
        GraphQlQuery graphQlQuery;
        try {
            if (fetchFeedParams.useAlternateQuery) {
                // Only the fields set here carry over to the copy; cachedAdIds is read from the
                // original params below.
                FetchFeedParamsBuilder paramsBuilder = new FetchFeedParamsBuilder();
                paramsBuilder.beforeCursor = fetchFeedParams.beforeCursor;
                paramsBuilder.afterCursor = fetchFeedParams.afterCursor;
                paramsBuilder.fetchOrigin = fetchFeedParams.fetchOrigin;
                paramsBuilder.feedType = fetchFeedParams.feedType;
                paramsBuilder.firstPageCount = fetchFeedParams.firstPageCount;
                paramsBuilder.fetchCause = fetchFeedParams.fetchCause;
                paramsBuilder.foregroundFetch = fetchFeedParams.foregroundFetch;
                paramsBuilder.loggingFetchType = fetchFeedParams.loggingFetchType;
                paramsBuilder.freshness = fetchFeedParams.freshness;
                paramsBuilder.clientQueryId = fetchFeedParams.clientQueryId;
                paramsBuilder.surface = fetchFeedParams.surface;
                paramsBuilder.seenStoryIds = fetchFeedParams.seenStoryIds;
                paramsBuilder.recentVpvs = fetchFeedParams.recentVpvs;
                paramsBuilder.recentCommentVpvs = fetchFeedParams.recentCommentVpvs;
                paramsBuilder.coldStart = fetchFeedParams.coldStart;
                paramsBuilder.rankingLimit = fetchFeedParams.rankingLimit;
                paramsBuilder.startIndex = fetchFeedParams.startIndex;
                paramsBuilder.allowPinnedDummyStories = fetchFeedParams.allowPinnedDummyStories;
                paramsBuilder.autoRefresh = fetchFeedParams.autoRefresh;
                paramsBuilder.cachedEdgeMetaData = fetchFeedParams.cachedEdgeMetaData;
                paramsBuilder.enableProfiling = fetchFeedParams.enableProfiling;
                paramsBuilder.requestTime = fetchFeedParams.requestTime;
                paramsBuilder.endOfFeedOptOut = fetchFeedParams.endOfFeedOptOut;
                paramsBuilder.endOfFeedIndex = fetchFeedParams.endOfFeedIndex;
                paramsBuilder.feedReferer = fetchFeedParams.feedReferer;
                // firstPageCount is copied above and then replaced by this config value.
                paramsBuilder.firstPageCount = (int) ((FeedRequestSettings) ServiceLocator2.getScoped(12, 8963, this.scope)).mobileConfig.getLong(563070212636721L);
                FetchFeedParams fetchFeedParams2 = paramsBuilder.build();
                GQSQString query = new GQSQString(203);
                query.setIndexedParam(((QueryParamProvider) ServiceLocator2.getScoped(21, 16797, this.scope)).get(), 8);
                if (fetchFeedParams.cachedAdIds != null && !fetchFeedParams.cachedAdIds.isEmpty()) {
                    query.setListParam("cached_ad_ids", fetchFeedParams.cachedAdIds);
                }
                FeedQueryBuilder feedQueryBuilder = new FeedQueryBuilder(this.queryBuilderProvider, fetchFeedParams2.feedType, fetchFeedParams2.fetchCause);
                feedQueryBuilder.applyFeedTypeParams(query, fetchFeedParams2.feedType, fetchFeedParams2.fetchCause);
                feedQueryBuilder.applyCommonParams(query);
                feedQueryBuilder.applyRenderParams(query);
                // home_story_first_page_total_count is written again after
                // addAdditionalQueryParams, so the config-derived firstPageCount is the last value
                // set.
                addAdditionalQueryParams(query, fetchFeedParams2);
                query.setParam("home_story_first_page_total_count", fetchFeedParams2.firstPageCount);
                return query;
            }
            FeedParamsCache feedParamsCache = (FeedParamsCache) ServiceLocator2.getInstance(17301, this.scope);
            graphQlQuery = null;
            if (fetchFeedParams.feedType == FeedType.NEWS_FEED) {
                FetchCause fetchCause = fetchFeedParams.fetchCause;
                // Only news feed fetches caused by INITIALIZATION or WARM_START use the cached
                // query. The time taken to read it is logged, or -1 is logged when no entry
                // exists.
                if (fetchCause == FetchCause.INITIALIZATION || fetchCause == FetchCause.WARM_START) {
                    CachedFeedParams cachedFeedParams = feedParamsCache.get(Constants.FEED_PARAMS_KEY);
                    if (cachedFeedParams != null) {
                        long now = ((UptimeClock) ServiceLocator2.getScoped(15, 27, this.scope)).now();
                        graphQlQuery = (GraphQlQuery) cachedFeedParams.getParams();
                        long elapsed = ((UptimeClock) ServiceLocator2.getScoped(15, 27, this.scope)).now() - now;
                        ((PerfLogger3) ServiceLocator2.getScoped(14, 17431, this.scope)).recordTime("feedParamsConsumeTime", elapsed);
                    } else {
                        ((PerfLogger3) ServiceLocator2.getScoped(14, 17431, this.scope)).recordTime("feedParamsConsumeTime", -1L);
                    }
                }
            }
            // With no cached query, a fresh one is built from the feed type and fetch cause.
            if (graphQlQuery == null) {
                graphQlQuery = new FeedQueryBuilder(this.queryBuilderProvider, fetchFeedParams.feedType, fetchFeedParams.fetchCause).build();
            }
            // The cached entry is removed on every non-alternate call, whether it was used or not,
            // so a later fetch does not pick it up.
            feedParamsCache.remove(Constants.FEED_PARAMS_KEY);
            // Per-request parameters are set on top of whichever query was chosen, including a
            // cached one.
            addAdditionalQueryParams(graphQlQuery, fetchFeedParams);
        } finally {
            Tracer.endSection();
        }
        return graphQlQuery;
    }

    /**
     * Wraps the injector in a lookup scope and a query builder provider; the fetch context is both
     * passed to the superclass and kept for getRequestConfig.
     */
    public FetchNewsFeedMethod(InjectorContext injector, GatekeeperStore gatekeeperStore, Clock clock, ErrorReporter2 errorReporter, FeedFetchContext feedFetchContext) {
        super(feedFetchContext);
        this.scope = new ScopedProvider2(26, injector);
        this.queryBuilderProvider = new APAProviderShape0S0000000(injector, 300);
        this.clock = clock;
        this.errorReporter = errorReporter;
        this.gatekeeperStore = gatekeeperStore;
        this.fetchContext = feedFetchContext;
    }
}
