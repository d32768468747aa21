/*
 * Coordinates fetching of the stories tray and subscription to its updates through the states
 * UNSUBSCRIBED, SUBSCRIBED and SUBSCRIBED_AND_FETCHING. subscribe requires storyData to be set.
 * fetchAndSubscribe starts a load with a fresh callback, may schedule a two-second timeout, and
 * logs the request through the hooks. postProcessAndNotify replaces storyData with a merged copy
 * and dispatches it to listeners. rebroadcastToBoundUis and automatedRefresh take lock before
 * calling the static helpers, which do no locking of their own apart from getCachedResult.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class StoryFetchController {
    public final StoryFetchConfig config;
    public final BaseStoriesTrayFetchControllerHooks fetchHooks;
    public final Object lock = new Object();
    public final ListenerList observers;
    public final StoryDataStore dataStore;
    public final StoryDataUpdater updater;
    public FetchSubscribeCallback subscriber;
    public SubscriptionState subscriptionState;
    public final DispatchSource notifier;
    public ScopedProvider2 injector;
    public FetchState storyData;
    public ScheduledFuture timeoutFuture;
    public Runnable timeoutTask;

    public StoryFetchController(InjectorContext injectorContext, StoryFetchConfig config, StoryDataUpdater updater, BaseStoriesTrayFetchControllerHooks hooks, StoryDataStore storyDataStore, APAProviderShape0S0000000 providerShape) {
        this.subscriptionState = SubscriptionState.UNSUBSCRIBED;
        this.observers = new ListenerList();
        this.injector = new ScopedProvider2(3, injectorContext);
        this.config = config;
        this.updater = updater;
        this.fetchHooks = hooks;
        this.dataStore = storyDataStore;
        this.notifier = new DispatchSource(providerShape, config);
    }

    // Builds a snapshot of the controller state; the snapshot is not used further.
    public static void logState(StoryFetchController controller) {
        // Snapshot slots hold the state, whether data exists, whether it is still within the retry
        // window, whether a timeout task exists, and the observer count.
        Object[] objArr = new Object[5];
        objArr[0] = controller.subscriptionState;
        FetchState state = controller.storyData;
        objArr[1] = Boolean.valueOf(state != null);
        boolean z = false;
        if (state != null && isWithinRetryWindow(controller, state.data, state)) {
            z = true;
        }
        objArr[2] = Boolean.valueOf(z);
        objArr[3] = Boolean.valueOf(controller.timeoutTask != null);
        objArr[4] = Integer.valueOf(controller.observers.size());
    }

    public static void subscribe(StoryFetchController controller) {
        // Only an unsubscribed controller acts, so repeated calls are no-ops.
        if (controller.subscriptionState == SubscriptionState.UNSUBSCRIBED) {
            Tracer.A02("graphQLSubscribe");
            try {
                FetchState state = controller.storyData;
                if (state == null) {
                    // The check throws before the state changes, so a failed call leaves the
                    // controller UNSUBSCRIBED.
                    throw new IllegalStateException("Can't subscribe with null data");
                }
                setSubscriptionState(controller, SubscriptionState.SUBSCRIBED);
                // false here versus true in fetchAndSubscribe separates a plain subscription from
                // a fetch-and-subscribe.
                FetchSubscribeCallback callback = new FetchSubscribeCallback(controller, state.data, false);
                controller.subscriber = callback;
                controller.dataStore.register(state.data, callback);
            } finally {
                Tracer.A01();
            }
        }
    }

    public static void setSubscriptionState(StoryFetchController controller, SubscriptionState newState) {
        if (controller.subscriptionState != newState) {
            controller.subscriptionState = newState;
        }
    }

    public static void postProcessAndNotify(StoryFetchController controller, StoriesFetchSource bi, ListenerList listeners) {
        FetchState state = controller.storyData;
        // Nothing happens without data or without listeners, so no merge is computed for nobody.
        if (state != null && !listeners.isEmpty()) {
            Tracer.A04("postProcessAndNotifyDataChanged_%s", bi);
            try {
                // storyData is replaced with a new FetchState. data, extra, fresh and fetchedAt
                // are kept, and the second argument becomes the updater's merge for this source.
                controller.storyData = new FetchState(controller.storyData.data, controller.updater.merge(bi, controller.storyData.data, controller.storyData.extra), controller.storyData.extra, controller.storyData.fresh, controller.storyData.fetchedAt);
                controller.notifier.dispatch(listeners, bi, controller.storyData.data, controller.storyData.cachedResult);
                BaseStoriesTrayFetchControllerHooks hooks = controller.fetchHooks;
                // Hooks run after listeners are notified, so they see the same merged state that
                // was dispatched.
                hooks.onAfterDataChanged(bi, controller.storyData.data, controller.storyData.extra, controller.storyData.cachedResult);
            } finally {
                Tracer.A01();
            }
        }
    }

    public static void fetchAndSubscribe(StoryFetchController controller, Object obj, boolean force, boolean scheduleTimeout) {
        // A fetch already in flight blocks another one unless force is set. obj must be a
        // FetchRequestState, because it is cast below.
        if (force || controller.subscriptionState != SubscriptionState.SUBSCRIBED_AND_FETCHING) {
            Tracer.A02("graphQLFetchAndSubscribe");
            try {
                setSubscriptionState(controller, SubscriptionState.SUBSCRIBED_AND_FETCHING);
                BaseStoriesTrayFetchControllerHooks hooks = controller.fetchHooks;
                FetchRequestState request = (FetchRequestState) obj;
                Tracer.A02("BaseStoriesTrayFetchControllerHooks.onBeforeFetchAndSubscribe");
                try {
                    FetchRequestTracker tracker = (FetchRequestTracker) hooks.requestTrackerProvider.get();
                    String clientRequestId;
                    synchronized (tracker) {
                        // A new client request id is stored on the tracker under its monitor and
                        // is also attached to the perf marker as an annotation.
                        clientRequestId = tracker.clientRequestId = RequestIdGenerator.next().toString();
                    }
                    FetchPerfLogger perfLogger = (FetchPerfLogger) ServiceLocator2.resolve(4, 25024, hooks.injector);
                    ((PerfMarker) ServiceLocator2.resolve(4, 25030, perfLogger.injector)).addPoint("fetch_begin");
                    ((PerfMarker) ServiceLocator2.resolve(4, 25030, perfLogger.injector)).addAnnotation("client_request_id", clientRequestId);
                    ((FetchProgressTracker) ServiceLocator2.resolve(5, 25025, perfLogger.injector)).onFetchBegin();
                } finally {
                    Tracer.A01();
                }
                FetchSubscribeCallback callback = new FetchSubscribeCallback(controller, obj, true);
                controller.subscriber = callback;
                // subscriber is assigned before load, so the field already names this callback
                // when loading starts.
                controller.dataStore.load(obj, callback);
                // The timeout is scheduled only when the caller asks for it and the gate is off.
                // It fires after 2000 ms, and both the task and its future are kept on the
                // controller.
                if (scheduleTimeout && !((GatekeeperStore) ServiceLocator2.resolve(1, 41690, controller.injector)).isEnabled(285817190093846L)) {
                    FetchTimeoutRunnable timeoutRunnable = new FetchTimeoutRunnable(controller);
                    controller.timeoutTask = timeoutRunnable;
                    controller.timeoutFuture = ((ScheduledExecutorService) ServiceLocator2.resolve(2, 8275, controller.injector)).schedule(timeoutRunnable, 2000L, TimeUnit.MILLISECONDS);
                }
                BaseStoriesTrayFetchControllerHooks afterHooks = controller.fetchHooks;
                Tracer.A02("BaseStoriesTrayFetchControllerHooks.onAfterFetchAndSubscribe");
                try {
                    ((TrayStateLogger) ServiceLocator2.resolve(8, 17431, afterHooks.injector)).logEvent("onFetch");
                    int pageSize = request.pageSize;
                    // A page size of 0 means unset. The provider is asked with 1 for
                    // "load_next_page" and with 0 for any other reason.
                    if (pageSize == 0) {
                        int isNextPage = "load_next_page".equals(request.queryReason) ? 1 : 0;
                        pageSize = ((PageSizeProvider) ServiceLocator2.resolve(11, 33289, afterHooks.injector)).getPageSize(isNextPage);
                    }
                    TrayFetchRequestLogger requestLogger = (TrayFetchRequestLogger) ServiceLocator2.resolve(10, 25023, afterHooks.injector);
                    String reason = request.queryReason;
                    String triggerContext = request.triggerContext;
                    String loggingTag = request.loggingTag;
                    // Optimistic updates are not logged as fetch requests.
                    if (!reason.equals("optimistic_update")) {
                        long pageSizeValue = pageSize;
                        LoggingEvent event = ((EventLoggerFactory) ServiceLocator2.resolve(0, 8610, requestLogger.injector)).getEvent("stories_tray_fetch_request");
                        USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event);
                        // The event fields are filled and logged only when the shape's check
                        // passes.
                        if (logEvent.A0B()) {
                            logEvent.A01("trigger_source", TrayFetchRequestLogger.getTriggerSource(reason, triggerContext));
                            StructuredEventBuilder builder = logEvent.A0G(loggingTag, 65).A0G(TrayFetchRequestLogger.DEFAULT_CONTEXT, 16);
                            builder.setString("destination", TrayFetchRequestLogger.getDestination(requestLogger));
                            builder.setLong("page_size", pageSizeValue);
                            builder.log();
                        }
                        // The follow-up task gets twice the page size. For example, a page size of
                        // 10 passes 20. The task is remembered as pendingTask.
                        int doubledPageSize = pageSize << 1;
                        TaskScheduler scheduler = (TaskScheduler) ServiceLocator2.resolve(1, 17097, requestLogger.injector);
                        ScheduledLogTask task = new ScheduledLogTask(scheduler, requestLogger, 0, doubledPageSize);
                        scheduler.executor.submit(task);
                        requestLogger.pendingTask = task;
                    }
                } finally {
                    Tracer.A01();
                }
            } finally {
                Tracer.A01();
            }
        }
    }

    /**
     * Returns true only for fresh data fetched less than the retry window ago. A null state always
     * gives false.
     */
    public static boolean isWithinRetryWindow(StoryFetchController controller, Object obj, FetchState state) {
        boolean result = false;
        if (state != null) {
            Object cachedResult = controller.getCachedResult();
            FetchRequestState request = (FetchRequestState) obj;
            GraphQLStoryAttachment storyCounts = (GraphQLStoryAttachment) cachedResult;
            // The window starts from a gate value. A connectivity retry widens it to one day, or
            // 86,400,000 ms. The temperature gates only pass when Temperature.DEFAULT's level
            // matches level 3 or level 2.
            long retryWindowMs = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, controller.config.injector)).getLong(567292168177359L);
            computeWindow:
            {
                if ("retry_on_connectivity_change".equals(request.queryReason)) {
                    retryWindowMs = 86400000L;
                } else {
                    Temperature deviceTemperatureInfo = Temperature.DEFAULT;
                    boolean z;
                    if (!(((GatekeeperStore) ServiceLocator2.resolve(0, 41690, controller.config.injector)).isEnabled(286014757147827L) && deviceTemperatureInfo.level == 3) && !(((GatekeeperStore) ServiceLocator2.resolve(0, 41690, controller.config.injector)).isEnabled(286014757213364L) && deviceTemperatureInfo.level == 2)) {
                        z = false;
                    } else {
                        z = true;
                    }
                    if (z && storyCounts != null) {
                        int i;
                        if (((GatekeeperStore) ServiceLocator2.resolve(0, 41690, controller.config.injector)).isEnabled(286014757278901L)) {
                            i = storyCounts.primaryCount;
                        } else if (((GatekeeperStore) ServiceLocator2.resolve(0, 41690, controller.config.injector)).isEnabled(286014757344438L)) {
                            i = storyCounts.secondaryCount;
                        } else {
                            // When neither story-count gate is on, the window falls back to
                            // 540,000 ms, or nine minutes.
                            retryWindowMs = 540000L;
                            break computeWindow;
                        }
                        long minStories = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, controller.config.injector)).getLong(567489734117096L);
                        long maxStories = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, controller.config.injector)).getLong(567489734182633L);
                        long inRangeRefreshMinutes = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, controller.config.injector)).getLong(567489734248170L);
                        long aboveRangeRefreshMinutes = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, controller.config.injector)).getLong(567489734313707L);
                        long defaultRefreshMinutes = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, controller.config.injector)).getLong(567489734379244L);
                        // The refresh interval in minutes depends on where the story count falls relative to the bounds.
                        if (minStories != 0L && maxStories != 0L && minStories <= maxStories) {
                            // For example, with bounds 5 and 20 and 15 in-range minutes, a count
                            // of 12 gives 15 × 60,000 = 900,000 ms. A count of 3 uses the default
                            // minutes, and a count of 20 or more uses the above-range minutes.
                            long count = i;
                            long j = inRangeRefreshMinutes;
                            if (count < minStories) {
                                j = defaultRefreshMinutes;
                            } else if (count >= maxStories) {
                                j = aboveRangeRefreshMinutes;
                            }
                            retryWindowMs = j * 60000L;
                        } else {
                            // Bounds that are unset (zero) or inverted fall back to the default
                            // minutes.
                            retryWindowMs = defaultRefreshMinutes * 60000L;
                        }
                    } else if (retryWindowMs == 0L) {
                        // Outside the temperature path, a gate window of zero falls back to nine
                        // minutes.
                        retryWindowMs = 540000L;
                    }
                }
            }
            // The elapsed time comes from the injected uptime clock and is compared in
            // milliseconds.
            if (state.fresh && ((UptimeClock) ServiceLocator2.resolve(0, 27, controller.injector)).now() - state.fetchedAt < retryWindowMs) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns null while no data has been stored.
     */
    public final Object getCachedResult() {
        synchronized (this.lock) {
            FetchState state = this.storyData;
            if (state == null) {
                return null;
            }
            return state.cachedResult;
        }
    }

    public final void rebroadcastToBoundUis() {
        Tracer.A02("FetchControllerImpl.rebroadcastToBoundUis");
        try {
            synchronized (this.lock) {
                logState(this);
                // Every observer is notified with REBROADCAST as the source, under lock, so the
                // merge and the dispatch see a consistent storyData.
                postProcessAndNotify(this, StoriesFetchSource.REBROADCAST, this.observers);
            }
        } finally {
            Tracer.A01();
        }
    }

    public final void automatedRefresh(Object obj) {
        Tracer.A02("FetchControllerImpl.automatedRefresh");
        try {
            // A null request throws before the lock is taken.
            Preconditions.checkNotNull(obj);
            synchronized (this.lock) {
                logState(this);
                // force=true overrides an in-flight fetch, and no timeout is scheduled for
                // automated refreshes.
                fetchAndSubscribe(this, obj, true, false);
            }
        } finally {
            Tracer.A01();
        }
    }
}
