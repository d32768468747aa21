/*
 * Loads a video channel's stories through GraphQL queries and hands them to a
 * ChannelFeedVideoSectionListener. fetchChannelFromVideo and fetchChannelDetails start a channel
 * fetch through queryExecutor under the tag "fetchVideoChannel" and set isFetchingChannel.
 * fetchMoreStories pages on from pageInfo's cursor and keeps its future in inFlightFuture. The
 * result callbacks call back into the static helpers: handlePageResult or handleInitialResult
 * apply a response, and finishFetch clears the in-flight state, so a new fetch is accepted only
 * after finishFetch has run. clampFetchCount caps each request against totalCountLimit once
 * registerFeedListener has set isRegistered.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

public final class ChannelFeedVideoSectionController {
    /**
     * Set by fetchMoreStories before it issues a query and cleared only by
     * ChannelLoadMoreCallback; while it is true, fetchMoreStories returns without fetching.
     */
    public boolean isFetchPending;
    /**
     * The load-more future from fetchMoreStories; while it is non-null, every fetch entry point
     * refuses until finishFetch clears it.
     */
    public ListenableFuture inFlightFuture;
    public final GraphQueryFactory queryFactory;
    public final Executor callbackExecutor;
    public final FbDataConnectionManager connectionManager;
    public final ExperimentStore2 videoChannelStore;
    public final CacheWrapper queryExecutor;
    public final MillisClock clock;
    public final ErrorLogger errorLogger;
    public final ChannelFetchState channelState;
    public final ChannelFeedFunnelLogger channelLogger;
    public ChannelFeedVideoSectionListener listener;
    /**
     * Null until the first response is applied; while it is null, fetchMoreStories sends no
     * cursor.
     */
    public VideoChannelPageInfo pageInfo;
    public String videoChannelId;
    /**
     * True from submit in fetchChannelDetails or fetchChannelFromVideo until finishFetch; the
     * success runnables drop results that arrive while it is false.
     */
    public boolean isFetchingChannel;
    public final String excludeVideoId;
    public final String entryPoint;
    public String chainingContext;
    public String requestTag;
    public final int pageSize;
    public final boolean autoplay;
    public String deviceId;
    public ArrayNode trackingData;
    public final int maxFetchCount;
    /**
     * A value of -1 means no cap; otherwise clampFetchCount limits requests so the feed's item
     * count does not go past it.
     */
    public final int totalCountLimit;
    /**
     * Reset to 0 on each successful finishFetch, and incremented on each failed one, which also
     * stamps lastFailureTime from clock.
     */
    public int consecutiveFailures;
    public long lastFailureTime;
    public ChannelConfig2 config;
    public ScrollPrefetchListener feedListener;
    /**
     * Set by registerFeedListener; until then clampFetchCount ignores both the requested count and
     * totalCountLimit and returns 5.
     */
    public boolean isRegistered;
    public final PlayerOrigin feedSource;
    public final ItemCounter feedStateProvider;
    /**
     * Story count from the previous handlePageResult of the current fetch; 0 marks the first
     * response, and finishFetch resets it to 0.
     */
    public int loadedStoryCount = 0;

    /**
     * Shared services come from injectorContext. maxFetchCount and totalCountLimit are copied out
     * of config here, so assigning a new config later does not change them, and a null config
     * throws NullPointerException at these reads.
     */
    public ChannelFeedVideoSectionController(
            InjectorContext injectorContext,
            String videoChannelId,
            String excludeVideoId,
            String entryPoint,
            String requestTag,
            String chainingContext,
            int pageSize,
            boolean autoplay,
            PlayerOrigin feedSource,
            ItemCounter feedStateProvider,
            ChannelFeedVideoSectionListener listener,
            String deviceId,
            ArrayNode trackingData,
            ChannelConfig2 config) {
        this.isFetchingChannel = false;
        this.channelState = ChannelFetchState.getInstance(injectorContext);
        this.clock = SystemClock2.INSTANCE;
        this.queryFactory = new GraphQueryFactory(injectorContext);
        this.callbackExecutor = ExecutorProvider.getExecutor(injectorContext);
        this.connectionManager = FbDataConnectionManager.getInstance(injectorContext);
        this.videoChannelStore = GatekeeperProvider2.getInstance(injectorContext);
        this.queryExecutor = new CacheWrapper(injectorContext);
        this.errorLogger = ErrorLogger.getInstance(injectorContext);
        this.channelLogger = ChannelFeedFunnelLogger.getInstance(injectorContext);

        this.videoChannelId = videoChannelId;
        this.excludeVideoId = excludeVideoId;
        this.entryPoint = entryPoint;
        this.chainingContext = chainingContext;
        this.requestTag = requestTag;
        this.pageSize = pageSize;
        this.autoplay = autoplay;
        this.feedSource = feedSource;
        this.feedStateProvider = feedStateProvider;
        this.listener = listener;
        this.deviceId = deviceId;
        this.trackingData = trackingData;
        this.maxFetchCount = config.maxFetchCount;
        this.totalCountLimit = config.totalCountLimit;
        this.consecutiveFailures = 0;
        this.lastFailureTime = 0L;
        this.config = config;
    }

    /**
     * Returns 0 while a load-more future or a channel fetch is outstanding, and otherwise
     * maxFetchCount after clamping. Example: maxFetchCount 10, registered, totalCountLimit 30 and
     * 25 items shown gives min(5, 10) = 5.
     */
    public static int getNextFetchCount(ChannelFeedVideoSectionController controller) {
        if (controller.inFlightFuture != null || controller.isFetchingChannel) {
            return 0;
        }
        return clampFetchCount(controller, controller.maxFetchCount);
    }

    /**
     * Applies a response whose data holds a model under key 2032: it stores the channel id and
     * page info, tells the listener, may start a top-up fetch, and marks the fetch state active
     * with the result. Its callbacks run finishFetch first, so inFlightFuture and
     * isFetchingChannel are already cleared and the top-up fetchMoreStories can pass its guards.
     */
    public static void handleInitialResult(
            final ChannelFeedVideoSectionController controller,
            GraphServiceModel channel,
            GraphQLResult result) {
        controller.videoChannelId = channel.getStringField(199);
        Object pageInfoRef = channel.getModel(2032).getTree(106);
        controller.pageInfo = buildPageInfo(pageInfoRef);

        controller.channelState.startTracking();

        if (controller.listener != null) {
            controller.listener.onChannelLoaded(controller, channel);
        }

        // With the gate flag on, a list under key 109 no longer than the gate's threshold asks for
        // up to 5 more stories. For example, a threshold of 3 with 2 entries fetches, while 4
        // entries does not.
        if (controller.config.featureGate.getBoolean(281822869193125L)) {
            if (channel.getModel(2032).getModelList(109).size() <= controller.config.featureGate.getLong(563297846100235L)) {
                controller.fetchMoreStories(clampFetchCount(controller, 5));
            }
        }

        controller.channelState.setChannelId(channel.getStringField(199));
        controller.channelState.stopTracking();
        controller.channelState.setState(Constants.STATE_ACTIVE, result);
    }

    /**
     * Applies one response of a channel fetch. A fetch can deliver several results, and only one
     * marked network complete ends it. The model under key 2032 may be absent, which counts as 0
     * stories.
     */
    public static void handlePageResult(
            final ChannelFeedVideoSectionController controller,
            GraphServiceModel channel,
            GraphQLResult result) {
        controller.videoChannelId = channel.getStringField(199);
        GraphServiceModel feed = channel.getModel(2032);
        int storyCount = feed == null ? 0 : feed.getModelList(109).size();
        int previousCount = controller.loadedStoryCount;

        // This is the first response since finishFetch, so the count is recorded and the channel
        // is reported as loaded rather than as a page.
        if (previousCount == 0) {
            controller.loadedStoryCount = storyCount;
            controller.channelState.startTracking();

            if (controller.listener != null) {
                controller.listener.onChannelLoaded(controller, channel);
            }

            controller.channelState.setChannelId(channel.getStringField(199));
            controller.channelState.stopTracking();
            controller.channelState.setState(Constants.STATE_ACTIVE, result);
        } else {
            // Later responses report only the growth. Example: a previous count of 10 and a new
            // count of 14 passes 4 to onPageLoaded, while an unchanged count of 10 reports
            // nothing.
            if (controller.listener != null && feed != null && controller.videoChannelId != null
                    && previousCount != storyCount) {
                controller.listener.onPageLoaded(
                    controller,
                    controller.videoChannelId,
                    feed,
                    storyCount - previousCount);
            }
            controller.loadedStoryCount = storyCount;
        }

        // Until a result reports isNetworkComplete, finishFetch is not called and
        // isFetchingChannel stays true, so the success runnables keep accepting results for this
        // request.
        Summary summary = ((GraphQLResultHolder) result).summary;
        if (summary != null && summary.isNetworkComplete) {
            Object pageInfoRef = feed == null ? null : feed.getTree(106);
            if (pageInfoRef == null) {
                Logger2.logWarning(
                        "ChannelFeedVideoSectionController",
                        "Video Channel is network complete but has null pageInfo");
                // A complete response without page info ends the fetch as failed and leaves the
                // previous pageInfo in place.
                finishFetch(controller, false);
                return;
            }

            controller.pageInfo = buildPageInfo(pageInfoRef);
            // finishFetch has to run before the top-up fetch, because fetchMoreStories returns
            // early while isFetchingChannel or inFlightFuture is set.
            finishFetch(controller, true);

            if (controller.config.featureGate.getBoolean(281822869193125L)
                    && storyCount <= controller.config.featureGate.getLong(563297846100235L)) {
                int fetchCount = clampFetchCount(controller, 5);
                controller.fetchMoreStories(fetchCount);
            }
        }
    }

    /**
     * Null input yields a null cursor and hasNextPage false; hasNextPage is true only when the
     * response says so and a cursor is also present.
     */
    public static VideoChannelPageInfo buildPageInfo(Object pageInfoJson) {
        VideoChannelPageInfo info = new VideoChannelPageInfo();
        info.endCursor = pageInfoJson != null ? GraphQLPageInfo.getEndCursor((ModelValue) pageInfoJson) : null;
        info.hasNextPage = (pageInfoJson != null && GraphQLPageInfo.hasNextPage((ModelValue) pageInfoJson)
                && info.endCursor != null);
        return info;
    }

    /**
     * Ends whichever fetch is outstanding: it clears inFlightFuture and loadedStoryCount, cancels
     * the tagged channel query if one was running, and updates the failure counters.
     * isFetchPending is left for ChannelLoadMoreCallback to clear.
     */
    public static void finishFetch(ChannelFeedVideoSectionController controller, boolean success) {
        controller.inFlightFuture = null;
        // The reset makes the next handlePageResult take its first-response branch.
        controller.loadedStoryCount = 0;

        if (controller.isFetchingChannel) {
            // Cancels by the same tag that fetchChannelDetails and fetchChannelFromVideo submit
            // under.
            controller.queryExecutor.cancel("fetchVideoChannel");
            controller.isFetchingChannel = false;
        }

        if (success) {
            controller.consecutiveFailures = 0;
        } else {
            controller.consecutiveFailures++;
            controller.lastFailureTime = controller.clock.now();
            ChannelFetchState fetchState = controller.channelState;
            // Ends an active fetch trace as failed.
            synchronized (fetchState) {
                PerfMarker marker = fetchState.marker;
                // Only an active state with a marker is failed; a later failure finds the state
                // idle and the marker cleared, and does nothing here.
                if (marker != null && fetchState.state == Constants.STATE_ACTIVE) {
                    marker.fail("data_fetch_failure");
                    fetchState.state = Constants.STATE_IDLE;
                    fetchState.marker = null;
                }
            }
        }
    }

    /**
     * Caps a requested story count. When unregistered it returns 5 whatever was asked, and a
     * totalCountLimit of -1 passes the request through. Otherwise the count is limited to the room
     * left: limit 30, 25 items and a request of 10 give 5, while 30 or more items give 0, which
     * makes every fetch method skip.
     */
    public static int clampFetchCount(ChannelFeedVideoSectionController controller, int requestedCount) {
        if (!controller.isRegistered) {
            return 5;
        }
        int total = controller.totalCountLimit;
        if (total != -1) {
            int remaining = total - controller.feedStateProvider.getItemCount();
            if (remaining > 0) {
                return Math.min(remaining, requestedCount);
            }
            return 0;
        }
        return requestedCount;
    }

    /**
     * Creates the scroll prefetch listener once and reuses it, adds it to the host state tracker's
     * listeners, and turns on the totalCountLimit cap in clampFetchCount.
     */
    public final void registerFeedListener() {
        if (feedListener == null) {
            feedListener = new ScrollPrefetchListener(this);
        }
        feedStateProvider.host.lithoController.lithoStateTracker.listeners.add(feedListener);
        isRegistered = true;
    }

    /**
     * Requests up to maxCount more stories after the stored cursor. It is synchronized so that two
     * callers cannot both pass the guards and issue queries. It returns without fetching when a
     * load-more is pending or outstanding, a channel fetch is running, maxCount is 0 or less, or
     * the last page reported no more.
     */
    public final synchronized void fetchMoreStories(int maxCount) {
        if (isFetchPending || maxCount <= 0 || inFlightFuture != null || isFetchingChannel) {
            return;
        }
        // A page with no cursor also ends paging here, because buildPageInfo reports hasNextPage
        // false whenever the cursor is null.
        if (pageInfo != null && !pageInfo.hasNextPage) {
            return;
        }

        String cursor = pageInfo == null ? null : pageInfo.endCursor;

        GraphQueryFactory factory = queryFactory;
        String channelId = videoChannelId;
        // Throws NullPointerException when no channel id is known yet; the check comes before
        // isFetchPending is set, so a throw leaves the controller's flags as they were.
        Preconditions.checkNotNull(channelId, "videoChannelId cannot be null");
        isFetchPending = true;
        connectionManager.getConnectionQuality();
        GraphQLQueryString query = new GraphQLQueryString(605);
        GraphQueryFactory.applyRequestTag(factory, query, requestTag);
        query.setVariable("video_channel_id", channelId);
        query.setVariable("num_stories", maxCount);
        query.setVariable("exclude_video_id", excludeVideoId);
        query.setVariable("video_channel_entry_point", entryPoint);
        query.setVariable("device_id", deviceId);
        query.setVariable("dont_fetch_video_social_context", true);
        query.setVariable("fetch_watch_topic_info", factory.videoConfig.shouldFetchWatchTopicInfo());
        query.setVariable("include_shareable_url", false);
        query.setVariable("should_include_friend_actions", GraphQueryFactory.shouldIncludeFriendActions(factory, entryPoint));
        query.setVariable("include_predicted_feed_topics", factory.predictedTopicsConfig.isEnabled());

        // The cursor is sent only when a previous page supplied one.
        if (cursor != null) {
            query.setStringVariable(cursor, 5);
        }
        if (((QueryFeatureChecker) ServiceLocator2.get(0, 16437, factory.injector)).isEnabled()) {
            query.setDoubleVariable(ImageScale.getDefault().toDouble(), 0);
        }
        if (factory.videoConfig.mobileConfig.getBooleanWithOptions(286173671003399L, ConfigOptions.DEFAULT)) {
            query.setBooleanVariable(true, 61);
        }

        // The callback runs on callbackExecutor. Storing the future in inFlightFuture makes
        // getNextFetchCount return 0 until finishFetch clears it.
        GraphQLRequest2 request = GraphQueryFactory.buildRequest(factory, query, pageSize, autoplay);
        ListenableFuture future = factory.graphQLQueryExecutor.execute(request);
        FutureCallbacks.addCallback(
            future,
            new ChannelLoadMoreCallback(this, future),
            callbackExecutor);
        inFlightFuture = future;
    }

    /**
     * Starts a high-priority channel fetch keyed by excludeVideoId under the "fetchVideoChannel"
     * tag. It does nothing while another fetch is outstanding, when the cap leaves no room, or
     * when excludeVideoId is null. ChannelPageFetchCallback receives the result on the delivering
     * thread through DirectExecutor and reposts it to callbackExecutor.
     */
    public final void fetchChannelDetails(boolean forceRefresh) {
        int maxCount = getNextFetchCount(this);
        if (getNextFetchCount(this) <= 0 || excludeVideoId == null) {
            return;
        }

        GraphQueryFactory factory = queryFactory;
        connectionManager.getConnectionQuality();
        // A null trackingData is sent as an empty string.
        String trackingCode = trackingData != null ? trackingData.toString() : null;
        if (trackingCode == null) {
            trackingCode = "";
        }

        GraphQLQueryString query = new GraphQLQueryString(603);
        GraphQueryFactory.applyRequestTag(factory, query, requestTag);
        query.setVariable("video_id", excludeVideoId);
        query.setVariable("video_channel_entry_point", entryPoint);
        query.setVariable("video_channel_chaining_context", chainingContext);
        query.setVariable("num_stories", maxCount);
        query.setVariable("device_id", deviceId);
        query.setVariable("dont_fetch_video_social_context", true);
        query.setVariable("fetch_watch_topic_info", factory.videoConfig.shouldFetchWatchTopicInfo());
        query.setVariable("include_predicted_feed_topics", factory.predictedTopicsConfig.isEnabled());
        query.setVariable("include_shareable_url", false);
        query.setVariable("enable_video_channel_feed_stream", true);
        query.setVariable("should_include_friend_actions", GraphQueryFactory.shouldIncludeFriendActions(factory, entryPoint));
        query.setVariable("nt_context", factory.ntContextProvider.get());
        // Only when forceRefresh is false is excludeVideoId also set as an extra string variable.
        if (!forceRefresh) {
            query.setStringVariable(excludeVideoId, 44);
        }
        query.setStringVariable(trackingCode, 136);

        GraphQLRequest2 request = GraphQueryFactory.buildRequest(factory, query, pageSize, autoplay);
        channelLogger.logRvcQueryInitiated(excludeVideoId);
        // Set before submit, so the flag is already true when PageFetchSuccessRunnable checks it.
        isFetchingChannel = true;
        request.highPriority = true;
        queryExecutor.submit(
            "fetchVideoChannel",
            request,
            new ChannelPageFetchCallback(this),
            DirectExecutor.INSTANCE);
    }

    /**
     * Starts a channel fetch for videoChannelId and returns true once it is submitted, or false
     * when getNextFetchCount gives 0. It throws NullPointerException if videoChannelId is null.
     * The optional videoId is added as an extra variable and logged as the query start, and
     * results pass through ChannelVideoFetchCallback to VideoFetchSuccessRunnable and
     * handlePageResult.
     */
    public final boolean fetchChannelFromVideo(String videoId) {
        int maxCount = getNextFetchCount(this);
        if (getNextFetchCount(this) <= 0) {
            return false;
        }

        GraphQueryFactory factory = queryFactory;
        String channelId = videoChannelId;
        Preconditions.checkNotNull(channelId, "videoChannelId cannot be null");
        connectionManager.getConnectionQuality();
        // Unlike fetchChannelDetails, a null trackingData is sent as null, not as an empty string.
        String trackingCode = trackingData != null ? trackingData.toString() : null;

        GraphQLQueryString query = new GraphQLQueryString(602);
        GraphQueryFactory.applyRequestTag(factory, query, requestTag);
        query.setVariable("action_location", ActionLocation.VIDEO_CHANNEL);
        query.setVariable("video_channel_id", channelId);
        query.setVariable("video_channel_entry_point", entryPoint);
        query.setVariable("video_channel_chaining_context", chainingContext);
        query.setVariable("num_stories", maxCount);
        query.setVariable("fetch_video_title_from_media", false);
        query.setVariable("device_id", deviceId);
        query.setVariable("tracking_code", trackingCode);
        query.setVariable("include_related_living_rooms", false);
        query.setVariable("dont_fetch_creation_story", factory.videoConfig.gatekeepers.get(455, false));
        query.setVariable("dont_fetch_video_social_context", true);
        query.setVariable("fetch_watch_topic_info", factory.videoConfig.shouldFetchWatchTopicInfo());
        query.setVariable("include_shareable_url", false);
        query.setVariable("enable_video_channel_feed_stream", true);
        query.setVariable("should_include_friend_actions", GraphQueryFactory.shouldIncludeFriendActions(factory, entryPoint));
        query.setVariable("include_predicted_feed_topics", factory.predictedTopicsConfig.isEnabled());
        query.setVariable("nt_context", factory.ntContextProvider.get());
        if (((QueryFeatureChecker) ServiceLocator2.get(0, 16437, factory.injector)).isEnabled()) {
            query.setDoubleVariable(ImageScale.getDefault().toDouble(), 0);
        }
        if (factory.videoConfig.mobileConfig.getBooleanWithOptions(286173671003399L, ConfigOptions.DEFAULT)) {
            query.setBooleanVariable(true, 61);
        }
        if (videoId != null) {
            query.setStringVariable(videoId, 44);
        }

        GraphQLRequest2 request = GraphQueryFactory.buildRequest(factory, query, pageSize, autoplay);
        channelLogger.logRvcQueryInitiated(videoId);
        // Set before submit so that the success runnable accepts the result; the same flag makes
        // the other fetch entry points refuse until finishFetch.
        isFetchingChannel = true;
        request.highPriority = true;
        queryExecutor.submit(
            "fetchVideoChannel",
            request,
            new ChannelVideoFetchCallback(this),
            DirectExecutor.INSTANCE);
        return true;
    }
}
