/*
 * Hooks that a stories tray fetch controller calls when the UI binds, when tray data changes, and
 * when a GraphQL fetch succeeds. On bind, one memory cache listener is attached and the cache
 * manager is refreshed. On a data change, perf points are marked, a refresh task runs, and the
 * fetch time is stored. For fetch or memory-timeout data, bucket kinds are counted and a tray-load
 * event is logged from a typed bundle. On success, the response model is cached, per-session tray
 * counts and the last fetch time are saved, perf markers are annotated, and network or pagination
 * responses are logged. Every service is resolved through ServiceLocator2.getScoped, and each hook
 * runs inside a Tracer section that is closed in finally.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.analytics.structuredlogger.base.USLEMergedEvent;
import com.facebook.audience.snacks.optimistic.StoryCacheManager;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Subclasses supply onStoriesUpdated and onStoriesLoaded. The final hooks below carry the shared
 * bind, data-change and success logic.
 */
public abstract class BaseStoriesTrayFetchControllerHooks {
    public final Context context;
    /**
     * Stays null until the first onBeforeBindUi call. After that the same listener instance is
     * passed to the memory cache on every bind.
     */
    public OptimisticUpdateListener memoryCacheListener;
    public ScopedProvider2 scopedInjector;
    public LazyProvider2 sessionIdProvider;
    public LazyProvider2 memoryFreshnessProvider;
    public LazyProvider2 experimentConfigProvider;

    /**
     * Every provider is built from the injector that ServiceLocator2 returns for the given
     * context. The scoped injector is the one that later getScoped lookups in this class go
     * through.
     */
    public BaseStoriesTrayFetchControllerHooks(Context context) {
        this.context = context;
        InjectorContext injector = ServiceLocator2.get(context);
        this.scopedInjector = new ScopedProvider2(18, injector);
        this.sessionIdProvider = SessionIdProviderFactory.create(injector);
        this.memoryFreshnessProvider = ProviderFactory.create(33498, injector);
        this.experimentConfigProvider = ExperimentConfigHolder.createLazy(injector);
    }

    public abstract void onStoriesUpdated(StoriesFetchResult stories);
    public abstract void onStoriesLoaded(StoriesFetchResult stories);

    /**
     * The listener is created lazily once and reused. The cache manager is refreshed only when
     * addListener returns true. The Tracer section is ended in finally, so an exception from the
     * lookups still closes it.
     */
    public final void onBeforeBindUi(StoryFetchController fetchController, int number_listeners) {
        Tracer.beginSection("BaseStoriesTrayFetchControllerHooks.onBeforeBindUi");
        try {
            if (memoryCacheListener == null) {
                memoryCacheListener = new StoriesTrayHooksListener(this, fetchController);
            }
            // The boolean from addListener gates both the report below and the refresh at the end
            // of this method.
            boolean success = ((StoryMemoryCache) ServiceLocator2.getScoped(6, 25039, scopedInjector)).addListener(memoryCacheListener);

            if (number_listeners > 0 && success) {
                AnalyticsLogger7.report(
                    context,
                    /*code location*/"StoriesTrayFetchControllerHooks.onBeforeBindUi()",
                    "Ui is bound but listener to story memory cache is not attached. "
                        + "Number of listeners to fetch controller: "
                        + number_listeners);
            }

            if (success) {
                ((StoryCacheManager) ServiceLocator2.getScoped(5, 33276, scopedInjector)).refresh();
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * The arguments arrive as Object and are cast here, so a wrong type throws ClassCastException.
     * The result is dereferenced right away and must be non-null, while requestState and request
     * are checked for null wherever they are read.
     */
    public final void onAfterDataChanged(StoriesFetchSource source, Object requestStateObject, Object requestObject, Object resultObject) {
        FetchRequestState requestState = (FetchRequestState) requestStateObject;
        StoriesFetchRequest request = (StoriesFetchRequest) requestObject;
        StoriesFetchResult result = (StoriesFetchResult) resultObject;
        Tracer.beginSection("BaseStoriesTrayFetchControllerHooks.onAfterDataChanged");
        try {
            // Create marker for current fetch source and stories.
            ((PerfMarkerLogger) ServiceLocator2.getScoped(8, 17431, scopedInjector)).markEvent(String.format("onDataChanged_%s_%s", source, result.sourceName));

            // If data is from memory cache, mark that memory data was requested.
            if (source == StoriesFetchSource.MEMORY_FRESH || source == StoriesFetchSource.MEMORY_STALE) {
                ((StoryTrayPerfLogger) ServiceLocator2.getScoped(9, 25030, scopedInjector)).markPoint("memory_data_requested");
                // Memory sources stop here. They skip the optimistic log, the refresh task,
                // fetch-time tracking and the tray-load stats, and the finally block still ends
                // the trace section.
                return;
            }
            // Only network fetches that answer an optimistic update, or a pull-to-refresh after
            // one, log the success event. A missing optimistic update id is logged as an empty
            // string rather than null.
            if (
                source == StoriesFetchSource.FETCH &&
                (
                    requestState != null &&
                    (
                        "optimistic_update".equals(requestState.requestType) ||
                        "ptr_after_optimistic".equals(requestState.requestType)
                    )
                )
            ) {
                ((AnalyticsLogger8) ServiceLocator2.getScoped(13, 8790, scopedInjector)).logEvent(
                    requestState.optimisticUpdateId == null ? "" : requestState.optimisticUpdateId,
                    "StoriesTrayFetchControllerHooks",
                    "optimistic_data_ptr_success",
                    null
                );
            }
            // Setting the SKIP_REFRESH_TASK preference to true disables the refresh task entirely.
            if (!((FbSharedPreferences) ServiceLocator2.getScoped(14, 8194, scopedInjector)).getBoolean(PrefKeys3.SKIP_REFRESH_TASK, false)) {
                StoriesTrayRefreshTask task = new StoriesTrayRefreshTask(this, result);
                // When the gatekeeper is on, the task goes to an executor and may finish after the
                // rest of this method. When it is off, it runs inline on the calling thread before
                // the steps below.
                if (
                    ((GatekeeperStore)
                        ServiceLocator2.getScoped(
                            0,
                            41690,
                            ((ExperimentConfigHolder) experimentConfigProvider.get()).scopedInjector)
                    ).getBoolean(285812894012382L)
                 ) {
                    ((ExecutorService) ServiceLocator2.getScoped(15, 8287, scopedInjector)).execute(task);
                } else {
                    task.run();
                }
            }
            // The stored fetch time changes only when tracking is enabled and the result carries a
            // fetch time. Otherwise the previous value is kept.
            if (((ExperimentConfigHolder) experimentConfigProvider.get()).shouldTrackFetchTime()) {
                if (result.hasFetchTime) {
                    MemoryFreshnessState state = (MemoryFreshnessState) memoryFreshnessProvider.get();
                    long timestamp = result.fetchTime;
                    state.lastFetchTime.set(timestamp);
                }
            }
            // In either memory-only data timeout or fetch, compute stats and metrics.
            if (source == StoriesFetchSource.FETCH || source == StoriesFetchSource.MEMORY_TIMEOUT) {
                int pageIndex = 0;
                // An empty result, a null request or a zero page size yields index 0, which also
                // avoids dividing by zero. For example, 25 buckets with a page size of 10 give (25
                // - 1) / 10 = 2, and 10 buckets give 9 / 10 = 0.
                if (result.buckets.isEmpty() || request == null || request.pageSize == 0) {
                    pageIndex = 0;
                } else {
                    pageIndex = (result.buckets.size() - 1) / request.pageSize;
                }

                StoryTrayPerfLoggers perf_logger = (StoryTrayPerfLoggers) ServiceLocator2.getScoped(4, 25024, scopedInjector);
                String resultSource = result.sourceName;
                ((StoryTrayPerfLogger) ServiceLocator2.getScoped(4, 25030, perf_logger.scopedInjector)).annotate("source", resultSource);
                ((StoryTrayPerfLogger) ServiceLocator2.getScoped(4, 25030, perf_logger.scopedInjector)).markPoint("parsing_finished");
                ((StoryTrayLoadPerfLogger) ServiceLocator2.getScoped(3, 25027, perf_logger.scopedInjector)).annotate("pagination_index", pageIndex);

                StoryTrayDependencies deps = (StoryTrayDependencies) ServiceLocator2.getScoped(7, 25051, scopedInjector);
                ImmutableList buckets = result.buckets;
                // The viewer's id is compared with each bucket owner below to detect the viewer's
                // own story.
                String viewerBucketId = (String) ServiceLocator2.getScoped(1, 8855, scopedInjector);
                ArrayList ownerIds = new ArrayList<>();
                ArrayList bucketIds = new ArrayList<>();
                ArrayList promotionIds = new ArrayList<>();
                Iterator iterator = buckets.iterator();
                boolean hasMyStory = false;
                boolean hasMyBirthdayStory = false;
                int newStoryCount = 0;
                int followerStoryCount = 0;
                int pageStoryCount = 0;
                int promotionStoryCount = 0;
                int friendBirthdayStoryCount = 0;
                int imbeStoryCount = 0;
                // Every bucket adds its id to bucketIds. Buckets with a null camera post type add
                // nothing else and count toward no category.
                while (iterator.hasNext()) {
                    StoriesTrayBucket bucket = (StoriesTrayBucket) iterator.next();
                    bucketIds.add(bucket.getId());
                    GraphQLCameraPostTypesEnum postType = bucket.getCameraPostType();
                    if (postType != null) {
                        // Cases are ordinals of GraphQLCameraPostTypesEnum.
                        switch (postType.ordinal()) {
                            case 1:
                                {
                                    String ownerId = StoryBucketUtil.getOwnerId(bucket);
                                    // A bucket owned by the viewer only sets hasMyStory. The break
                                    // leaves the switch, so it is not counted as new or follower,
                                    // but its owner id is still added below.
                                    if (viewerBucketId != null && ownerId != null ? viewerBucketId.equals(ownerId) : false) {
                                        hasMyStory = true;
                                        break;
                                    }
                                    if (!bucket.isSeen()) {
                                        newStoryCount++;
                                    }
                                    // A bucket counts as a follower story when its owner exists
                                    // and the owner's boolean field 22 is false.
                                    if (bucket.getOwner() != null && !bucket.getOwner().getBooleanField(22)) {
                                        followerStoryCount++;
                                    }
                                    break;
                                }
                            case 4:
                                pageStoryCount++;
                                break;
                            case 5:
                                friendBirthdayStoryCount++;
                                break;
                            case 29:
                                imbeStoryCount++;
                                break;
                            case 31:
                                hasMyBirthdayStory = true;
                                break;
                            case 50:
                                {
                                    promotionStoryCount++;
                                    promotionIds.add(bucket.getId());
                                    break;
                                }
                            default:
                                break;
                        }
                        // This runs after the switch for every typed bucket, so owner ids are
                        // collected for all types except PROMOTION_STORY, whose ids go to
                        // promotionIds instead.
                        if (bucket.getCameraPostType() != GraphQLCameraPostTypesEnum.PROMOTION_STORY) {
                            ownerIds.add(StoryBucketUtil.getOwnerId(bucket));
                        }
                    }
                }
                // The total story count is buckets.size(), so it includes untyped buckets and the
                // viewer's own bucket even though those are left out of the per-type counts.
                TrayLoadStats stats = new TrayLoadStats(hasMyStory, hasMyBirthdayStory, buckets.size(), newStoryCount, followerStoryCount,
                        pageStoryCount, promotionStoryCount, friendBirthdayStoryCount, imbeStoryCount, bucketIds, ownerIds, promotionIds);
                // The source is "server" only when a non-null request is marked as from the
                // server. A null request is reported as "cache".
                String loadSource = request != null && request.isFromServer ? "server" : "cache";
                String triggerSource = result.triggerSource;
                String clientSessionId = requestState == null ? null : requestState.clientSessionId;
                String trackingKey = request != null ? request.cameraPostTrackingKey : null;

                TraySessionHolder sessionHolder = (TraySessionHolder) ServiceLocator2.getScoped(2, 24965, deps.scopedInjector);
                // The bundle holds the values, and the types map records a tag for each key. The
                // logging loop below uses those tags to pick the typed add call.
                TypedBundle params = new TypedBundle();
                params.putString("tray_session_id", ((SessionIdGenerator) sessionHolder.sessionProvider.get()).getSessionId());
                // Type tags read by the switch below: 2 is boolean, 6 is a string list.
                params.bundle.putBoolean("has_my_story", stats.hasMyStory);
                Integer booleanType = 2;
                params.types.put("has_my_story", booleanType);
                params.bundle.putBoolean("has_my_birthday_story", stats.hasMyBirthdayStory);
                params.types.put("has_my_birthday_story", booleanType);
                params.putInt("pagination_index", pageIndex);
                params.putInt("number_stories", stats.storyCount);
                params.putInt("number_new_stories", stats.newStoryCount);
                params.putInt("number_follower_stories", stats.followerStoryCount);
                params.putInt("number_page_stories", stats.pageStoryCount);
                params.putInt("number_promotion_stories", stats.promotionStoryCount);
                params.putInt("number_friend_birthday_stories", stats.friendBirthdayStoryCount);
                params.putInt("number_imbe_stories", stats.imbeStoryCount);
                params.bundle.putStringArrayList("story_owner_fbids", stats.storyOwnerFbids);
                Integer stringListType = 6;
                params.types.put("story_owner_fbids", stringListType);
                params.bundle.putStringArrayList("promotion_ids", stats.promotionIds);
                params.types.put("promotion_ids", stringListType);
                params.putString("source", loadSource);
                params.putString("trigger_source", triggerSource);
                params.putString("client_session_id", clientSessionId);
                params.putString("camera_post_tracking_key", trackingKey);
                params.putString("preview_type", "rectangle");
                params.putString("fetch_surface", "story_tray");
                params.putString("stories_tray_feed_unit_tracking_string", null);

                TrayLoadEventLogger eventLogger = (TrayLoadEventLogger) ServiceLocator2.getScoped(0, 24962, deps.scopedInjector);
                EventDescriptor descriptor = deps.eventDescriptor;
                String sessionId = ((SessionIdGenerator) eventLogger.sessionProvider.get()).getSessionId();
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getScoped(0, 8195, eventLogger.scopedInjector);
                // EventFactory is a lazily created static singleton. The analytics logger from the
                // first call is the one it keeps using afterwards.
                if (EventFactory.instance == null) {
                    EventFactory.instance = new EventFactory(analyticsLogger);
                }
                LogEvent event = EventFactory.instance.createEvent(descriptor.eventName, false);
                // Unsampled events skip validation, field copying and logging. The debug dump
                // after this block runs either way.
                if (event.isSampled()) {
                    EventValidator validator = descriptor.validator;
                    Bundle bundle = params.bundle;
                    // Because && binds tighter than ||, validation fails when trigger_source is
                    // empty, when source is empty, or when source is not "cache" and
                    // tray_session_id is empty. For example, source "server" with no session id
                    // fails, while "cache" with no session id passes. A failure is only
                    // soft-reported, and the event is still logged.
                    if (Strings.isNullOrEmpty(bundle.getString("trigger_source"))
                            || Strings.isNullOrEmpty(bundle.getString("source")) || !"cache"
                            .equals(bundle.getString("source"))
                            && Strings.isNullOrEmpty(bundle.getString("tray_session_id"))) {
                        ((ErrorReporter2) ServiceLocator2.getScoped(1, 41602, validator.owner.scopedInjector))
                                .softReport("StoryTrayLoadEventLogger",
                                new StringBuilder("Validation failed: ").append(EventDebugLogger.dump("story_tray_load", bundle))
                                .toString());
                    }
                    event.addString("pigeon_reserved_keyword_module", descriptor.moduleName);
                    event.addString("pigeon_reserved_keyword_uuid", sessionId);
                    // Each bundle key is copied with the add method matching its type tag. Keys
                    // without a tag go through addObject, and an unknown tag throws
                    // IllegalStateException before log() is reached.
                    for (String key : params.bundle.keySet()) {
                        Number type = (Integer) params.types.get(key);
                        if (type == null) {
                            event.addObject(key, params.bundle.get(key));
                            continue;
                        }
                        switch (type.intValue()) {
                            case 0:
                                {
                                    event.addInt(key, params.bundle.getInt(key));
                                    continue;
                                }
                            case 1:
                                {
                                    event.addLong(key, params.bundle.getLong(key));
                                    continue;
                                }
                            case 2:
                                {
                                    event.addBoolean(key, params.bundle.getBoolean(key));
                                    continue;
                                }
                            case 3:
                                {
                                    event.addString(key, params.bundle.getString(key));
                                    continue;
                                }
                            case 4:
                                {
                                    event.addDouble(key, params.bundle.getDouble(key));
                                    continue;
                                }
                            case 5:
                                {
                                    event.addObject(key, params.bundle.getSerializable(key));
                                    continue;
                                }
                            case 6:
                                {
                                    event.addObject(key, params.bundle.getStringArrayList(key));
                                    continue;
                                }
                            default:
                                throw new IllegalStateException("Unhandled case");
                        }
                    }
                    event.log();
                }
                EventDebugLogger debugLogger = (EventDebugLogger) ServiceLocator2.getScoped(1, 24832, eventLogger.scopedInjector);
                String eventName = descriptor.eventName;
                // The dump runs only when this config flag is set. It is independent of whether
                // the event was sampled.
                if (debugLogger.config.getBoolean(513, false)) {
                    EventDebugLogger.dump(eventName, params.bundle);
                }
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Both arguments are cast as in onAfterDataChanged. The request is dereferenced immediately
     * and must be non-null.
     */
    public final void onAfterGraphServiceSuccess(Object requestStateObject, Object requestObject) {
        FetchRequestState requestState = (FetchRequestState) requestStateObject;
        StoriesFetchRequest request = (StoriesFetchRequest) requestObject;
        Tracer.beginSection("BaseStoriesTrayFetchControllerHooks.onAfterGraphServiceSuccess");
        try {
            ((PerfMarkerLogger) ServiceLocator2.getScoped(8, 17431, scopedInjector)).markEvent(String.format("onSuccess_%s", request.dataSource));
            UserScopedModelCache my_model_cache = (UserScopedModelCache) ServiceLocator2.getScoped(2, 33285, scopedInjector);
            GSTMergedModel responseModel = request.responseModel;
            // The cache lock is held while checking the response. The cached model is replaced
            // only when the response has the tray subtree and its list is non-empty. Otherwise the
            // previously cached model stays.
            synchronized (my_model_cache) {
                if (responseModel != null) {
                    TreeModel trayModel = (GSTMergedModel) responseModel.getTreeField(1362019537, GSTMergedModel.class, -1495426446);
                    if (trayModel != null && !trayModel.getTreeList(104993457, GSTMergedModel.class, -2016216990).isEmpty()) {
                        my_model_cache.cachedModel = responseModel;
                    }
                }
            }

            // Store the tray counts for the current session.
            if (request.trayCounts != null) {
                // The three counts are stored under the current session id, replacing any counts
                // already stored for that session.
                SessionIdGenerator sessionIdGenerator = (SessionIdGenerator) sessionIdProvider.get();
                Object countsModel = request.trayCounts;
                int noUnitCount = GSTMergedModel.isType(countsModel, -651045607) ? ((GSTMergedModel) countsModel).getIntField(4)
                        : ((GSTMergedModel) countsModel).getIntField(4);
                int seenCount = GSTMergedModel.isType(countsModel, -651045607) ? ((GSTMergedModel) countsModel).getIntField(5)
                        : ((GSTMergedModel) countsModel).getIntField(5);
                int unseenCount = GSTMergedModel.isType(countsModel, -651045607) ? ((GSTMergedModel) countsModel).getIntField(3)
                        : ((GSTMergedModel) countsModel).getIntField(3);
                String sessionId = sessionIdGenerator.getSessionId();
                // A null session id throws NullPointerException here, before any of the three maps
                // is written.
                Preconditions.checkNotNull(sessionId);
                sessionIdGenerator.noUnitCounts.put(sessionId, noUnitCount);
                sessionIdGenerator.seenCounts.put(sessionId, seenCount);
                sessionIdGenerator.unseenCounts.put(sessionId, unseenCount);
            }
            if (request.isFromServer) {
                PrefsEditor editor = ((FbSharedPreferences) ServiceLocator2.getScoped(14, 8194, scopedInjector)).edit();
                // The last fetch time is wall-clock milliseconds taken when this hook runs, and it
                // is saved only for server fetches.
                editor.putLong(LastSeenPrefKey.LAST_FETCH_TIME, System.currentTimeMillis());
                editor.commit();
            }
            if (request.trayConfigModel != null) {
                // readerEnabled is true only when both the sub-model and its sub-tree are present.
                boolean readerEnabled = (request.trayConfigModel.getSubModel(746) == null || request.trayConfigModel.getSubModel(746).getSubTree(199) == null) ? false : true;
                StoryTrayPerfLoggers perf_logger = (StoryTrayPerfLoggers) ServiceLocator2.getScoped(4, 25024, scopedInjector);
                StoryTrayLoadPerfLogger loadPerfLogger = (StoryTrayLoadPerfLogger) ServiceLocator2.getScoped(3, 25027, perf_logger.scopedInjector);
                // The same reader_enable value is annotated on two separate perf markers, each
                // under the lock of its own logger.
                synchronized (loadPerfLogger) {
                    ((QuickPerformanceLogger) ServiceLocator2.getScoped(0, 8690, loadPerfLogger.scopedInjector)).markerAnnotate(13238297, "reader_enable", readerEnabled);
                }
                StoryTrayPerfLogger trayPerfLogger = (StoryTrayPerfLogger) ServiceLocator2.getScoped(4, 25030, perf_logger.scopedInjector);
                synchronized (trayPerfLogger) {
                    ((QuickPerformanceLogger) ServiceLocator2.getScoped(0, 8690, trayPerfLogger.scopedInjector)).markerAnnotate(13238299, "reader_enable", readerEnabled);
                    // A third annotation, under the key "stories_tray_reader_enable", is added
                    // only when the key is tracked, the marker id is non-zero, and the marker
                    // logger is tracking that key.
                    if (TrackedAnnotations.KEYS.contains("reader_enable")) {
                        String annotationKey = new StringBuilder().append("stories_tray_").append("reader_enable").toString();
                        PerfMarkerLogger markerLogger = (PerfMarkerLogger) ServiceLocator2.getScoped(2, 17431, trayPerfLogger.scopedInjector);
                        int markerId = PerfMarkerLogger.getMarkerId(0);
                        if (markerId != 0 && PerfMarkerLogger.isTracking(markerLogger, annotationKey)) {
                            ((QuickPerformanceLogger) ServiceLocator2.getScoped(9, 8690, markerLogger.scopedInjector)).markerAnnotate(markerId, annotationKey, readerEnabled);
                        }
                    }
                }
            }
            if (request.dataSource != null && request.dataSource.equals("network")) {
                StoriesTrayLogger logger = (StoriesTrayLogger) ServiceLocator2.getScoped(10, 25023, scopedInjector);
                ImmutableList all_buckets = request.buckets;
                long number_buckets_fetched = all_buckets.size();
                String trigger_source = request.triggerSource;
                String surface = requestState.surface;
                String client_session_id = requestState.clientSessionId;
                boolean shouldLog = false;
                // Only the exact trigger "optimistic_update" suppresses the network-response log.
                // Every other trigger logs. The hashCode call requires trigger_source to be
                // non-null.
                switch (trigger_source.hashCode()) {
                    case -1172542757:
                        if (trigger_source.equals("optimistic_update")) {
                            shouldLog = false;
                            break;
                        }
                        // A matching hash of another string falls through.
                    default:
                        shouldLog = true;
                        break;
                }
                if (shouldLog) {
                    StoriesTrayLogger.logNetworkResponse(logger, StoriesTrayLogger.getBucketIds(all_buckets), number_buckets_fetched, trigger_source, surface, client_session_id, null);
                }
            } else if ("graphql_consistency_update".equals(request.triggerSource) && "load_next_page".equals(requestState.requestType)) {
                String pdi = requestState.nextPageUuid;
                // When the response's page uuid differs from the one the request state expects,
                // the method returns without logging, and finally still ends the trace section.
                if (!StringUtil.areEqual(pdi, request.pageUuid)) return;

                StoriesTrayLogger logger = (StoriesTrayLogger) ServiceLocator2.getScoped(10, 25023, scopedInjector);
                List buckets = request.buckets;
                String surface = requestState.surface;
                String client_session_id = requestState.clientSessionId;
                int client_side_current_bucket_size = requestState.currentBucketCount;
                List viewer_story_ids = StoriesTrayLogger.getBucketIds(buckets);
                // The start index is the number of buckets the client already held, and the end
                // index is the last index of the returned list. For example, 10 held buckets and
                // 25 returned give a range of 10 to 24.
                long page_start_index = client_side_current_bucket_size;
                long page_end_index = buckets.size() - 1;
                AnalyticsEvent5 e = ((AnalyticsLogger6) ServiceLocator2.getScoped(0, 8610, logger.scopedInjector)).createEvent("stories_tray_pagination_receive_network_response");
                USLEMergedEvent base = new USLEMergedEvent(e);
                if (base.isSampled()) {
                    USLEMergedEvent withIds = base.withList(viewer_story_ids, 0).withLong((long) viewer_story_ids.size(), 3);
                    withIds.setField("trigger_source", StoriesTrayLogger.getTriggerSource("load_next_page", surface));
                    StructuredEvent structuredEvent = withIds.withString(client_session_id, 65).withString(StoriesTrayLogger.requestId, 16);
                    structuredEvent.setField("destination", StoriesTrayLogger.getDestination(logger));
                    structuredEvent.setLong("page_start_index", page_start_index);
                    structuredEvent.setLong("page_end_index", page_end_index);
                    structuredEvent.setString("next_page_uuid", pdi);
                    structuredEvent.log();
                }
            }
        } finally {
            Tracer.endSection();
        }
    }
}
