/*
 * Drives a messenger thread load through two start/stop pairs that share one PageMessagesSettings
 * object. The first start on a settings object begins a load performance marker, annotates it from
 * the logger params and marks the fetch start. stop clears the shared flag so the next start
 * repeats this. sequenceHackStart registers a session under the session id, builds the message
 * source and starts a data manager. It also subscribes to user state, may prefetch the thread view
 * query, and then starts the session. sequenceHackStop removes the session, thread store entry and
 * subscription, and stops the data manager. Each pair is guarded by its own volatile flag, so a
 * repeated start or stop does nothing.
 */
package app.feed;

import androidx.collection.LongSparseArray;
import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;

import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class MessengerLoader extends MessengerLoaderBase {
    /**
     * Set by sequenceHackStart and cleared by sequenceHackStop; sequenceHackPause requires it to
     * be true. Being volatile, a change on one thread is seen by reads on others.
     */
    public volatile boolean mIsSequenceStarted;
    /**
     * Guards start and stop separately from the sequence flag; neither pair checks the other's
     * state.
     */
    public volatile boolean mIsStarted;
    public final FreddieMessengerParams mMessengerParams;
    public final PageMessagesSettings mSettings;
    public final SnapshotUpdatedCallback mSnapshotUpdatedCallback;
    public LoadTracker mTracker;

    public MessengerLoader(PageMessagesSettings settings, FreddieMessengerParams params) {
        super();
        this.mIsStarted = false;
        this.mIsSequenceStarted = false;
        this.mSnapshotUpdatedCallback = new SnapshotUpdatedCallback(this);
        this.mSettings = settings;
        this.mMessengerParams = params;
        // The params are checked after assignment but before LoadTrackerFactory reads them, so a
        // null argument fails here with NullPointerException.
        Preconditions.checkNotNull(this.mMessengerParams);
        this.mTracker = LoadTrackerFactory.create(this.mMessengerParams);
    }

    @Override
    public final void start() {
        // A second start while already started does nothing; stop must run before the marker logic
        // can repeat.
        if (!this.mIsStarted) {
            PageMessagesSettings pageMessagesSettings = this.mSettings;
            FreddieMessengerParams freddieMessengerParams = this.mMessengerParams;
            // dataFetchStarted lives on the shared settings. If another loader already began the
            // fetch with these settings, this loader only marks itself started.
            if (!pageMessagesSettings.dataFetchStarted) {
                String str = "initial_load";
                // Any non-zero anchor message id selects the anchored load name. Anchor 0 keeps
                // "initial_load".
                if (freddieMessengerParams.anchorMessageId != 0) {
                    str = "closest_x_messages";
                }
                // The logger is looked up again for each step below, each time with the same keys
                // and the same injection context.
                LoadPerfLogger perfLogger = (LoadPerfLogger) ServiceLocator2.getInstance(5, 25769, pageMessagesSettings.injectionContext);
                // Both blocks lock the same logger, and Java monitors are reentrant, so the inner
                // lock is taken at once. finished is reset before any marker starts.
                synchronized (perfLogger) {
                    synchronized (perfLogger) {
                        perfLogger.finished = false;
                    }
                    PerfMarker marker = perfLogger.getMarker();
                    if (marker != null) {
                        // Starts with the load name chosen above and a duration of 86400 seconds,
                        // one day. A null marker skips this step.
                        marker.start(str, 86400L, TimeUnit.SECONDS);
                    }
                }
                FreddieLoggerParams freddieLoggerParams = freddieMessengerParams.loggerParams;
                ((LoadPerfLogger) ServiceLocator2.getInstance(5, 25769, pageMessagesSettings.injectionContext)).annotate("event_source", freddieLoggerParams.getEventSource());
                ((LoadPerfLogger) ServiceLocator2.getInstance(5, 25769, pageMessagesSettings.injectionContext)).annotate("product_type", freddieLoggerParams.getProductType());
                // Extra annotations are written under the logger's lock. They are skipped when the
                // logger is disabled or the map is null or empty, and each key and value is cast
                // to String.
                LoadPerfLogger annotationLogger = (LoadPerfLogger) ServiceLocator2.getInstance(5, 25769, pageMessagesSettings.injectionContext);
                ImmutableMap extraAnnotations = freddieLoggerParams.getExtraAnnotations();
                synchronized (annotationLogger) {
                    if (!LoadPerfLogger.isDisabled(annotationLogger) && extraAnnotations != null && !extraAnnotations.isEmpty()) {
                        Iterator iterator = extraAnnotations.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            annotationLogger.annotate((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                }
                ((LoadPerfLogger) ServiceLocator2.getInstance(5, 25769, pageMessagesSettings.injectionContext)).markPoint("on_data_fetch_start");
                // Set only after every annotation and the fetch-start point, so a throw above
                // leaves both this flag and mIsStarted false.
                pageMessagesSettings.dataFetchStarted = true;
            }
            this.mIsStarted = true;
        }
    }

    @Override
    public final void stop() {
        if (this.mIsStarted) {
            // Clears the shared flag even when another loader set it, so the next start on these
            // settings logs a fresh marker.
            this.mSettings.dataFetchStarted = false;
            this.mIsStarted = false;
        }
    }

    @Override
    public final void sequenceHackStart() {
        // Runs once per sequence cycle. The session, data manager and user-state subscription
        // registered below are all keyed so that sequenceHackStop can find them.
        if (!this.mIsSequenceStarted) {
            PageMessagesSettings pageMessagesSettings = this.mSettings;
            FreddieMessengerParams freddieMessengerParams = this.mMessengerParams;
            SnapshotUpdatedCallback snapshotUpdatedCallback = this.mSnapshotUpdatedCallback;
            long j = freddieMessengerParams.sessionId;
            // A session id already present throws IllegalStateException before anything is
            // changed.
            Preconditions.checkState(pageMessagesSettings.sessions.indexOfKey(j) < 0);
            MessengerSession session = new MessengerSession(freddieMessengerParams, snapshotUpdatedCallback, (APAProviderShape0S0000000) ServiceLocator2.getInstance(6, 42164, pageMessagesSettings.injectionContext));
            pageMessagesSettings.sessions.put(j, session);
            // Replaces whatever message source the settings held with a fetcher for this load's
            // params and a new merger.
            pageMessagesSettings.messageListSource = new MessageListSource(((MessageFetcherFactory) ServiceLocator2.getInstance(7, 26044, pageMessagesSettings.injectionContext)).create(freddieMessengerParams.getLoadParams()), new MessageMerger());
            String productType = freddieMessengerParams.loggerParams.getProductType();
            // The product type is compared ignoring case, so "fb_stories" also turns the shared
            // data manager off. Any other type follows the params flag.
            boolean useSharedDataManager = "FB_STORIES".equalsIgnoreCase(productType) ? false : freddieMessengerParams.sharedDataManagerEnabled;
            Context context = (Context) ServiceLocator2.getInstance(10, 8223, pageMessagesSettings.injectionContext);
            String dataManagerName = freddieMessengerParams.dataManagerName;
            DataManagerConfig dataManagerConfig = new DataManagerConfig(context, dataManagerName, productType, useSharedDataManager);
            // The same config is passed as both factory arguments. The result is cast to
            // MessengerDataManager and must be non-null.
            MessengerDataManager dataManager = (MessengerDataManager) DataManagerFactory.create(dataManagerConfig, dataManagerConfig);
            Preconditions.checkNotNull(dataManager);
            ((LoadPerfLogger) ServiceLocator2.getInstance(5, 25769, pageMessagesSettings.injectionContext)).annotate("data_manager", dataManager.getName());
            Preconditions.checkNotNull(dataManager);
            pageMessagesSettings.dataManager = dataManager;
            // The data manager is stored on the settings before it starts, so sequenceHackStop can
            // reach it.
            dataManager.start(freddieMessengerParams, pageMessagesSettings.dataManagerCallback);
            UserStateRegistry userStateRegistry = (UserStateRegistry) ServiceLocator2.getInstance(0, 26080, pageMessagesSettings.injectionContext);
            UserStateCallback userStateCallback = pageMessagesSettings.userStateCallback;
            long j2 = freddieMessengerParams.sessionId;
            // A subscription already present for this session id throws IllegalStateException.
            Preconditions.checkState(userStateRegistry.subscriptions.indexOfKey(j2) < 0);
            UserStateSubscription subscription = new UserStateSubscription(userStateCallback);
            userStateRegistry.subscriptions.put(j2, subscription);
            ThreadPrefetcher prefetcher = (ThreadPrefetcher) ServiceLocator2.getInstance(8, 26066, pageMessagesSettings.injectionContext);
            FreddieMessengerParams sessionParams = session.params;
            // Prefetch the thread view query once the throttle window has passed.
            if (!((PrefetchBlocker) ServiceLocator2.getInstance(1, 24600, prefetcher.injectionContext)).isBlocked()
                    && ((FeatureConfig) ServiceLocator2.getInstance(2, 25797, prefetcher.injectionContext)).config.getBoolean(288763536613413L)) {
                // A prefetch is allowed only when the clock is strictly past nextAllowedTime, read
                // under the throttle's lock. With now 100 and nextAllowedTime 100 nothing is sent.
                PrefetchThrottle throttle = (PrefetchThrottle) ServiceLocator2.getInstance(6, 26063, prefetcher.injectionContext);
                int allowed;
                synchronized (throttle) {
                    long now = throttle.clock.now();
                    long nextAllowedTime = throttle.nextAllowedTime;
                    allowed = 0;
                    if (now > nextAllowedTime) {
                        allowed = 1;
                    }
                }
                if (allowed != 0) {
                    GraphQlQueryString query = new GraphQlQueryString(235);
                    query.setString("MIB_THREADVIEW", 40);
                    query.setBoolean(false, 39);
                    query.setParam(((QueryParamProvider) ServiceLocator2.getInstance(3, 16797, prefetcher.injectionContext)).getValue(), 8);
                    GraphQLRequest2 request = GraphQLRequest2.create(query);
                    // Each request is tagged with the thread id from the new session's params.
                    request.tag = sessionParams.threadFbId;
                    // PrefetchCallback receives the outcome on the prefetcher's executor; nothing
                    // in this method waits for it.
                    FutureCallbacks.addCallback(((QueryExecutor) ServiceLocator2.getInstance(4, 8766, prefetcher.injectionContext)).execute(request), new PrefetchCallback(prefetcher), prefetcher.executor);
                }
            }
            // The session starts only after its data manager, subscription and optional prefetch
            // are in place.
            PageMessagesSettings.startSession(session);
            // Set last, so a throw from any step above leaves the flag false and the sequence can
            // be started again.
            this.mIsSequenceStarted = true;
        }
    }

    @Override
    public final void sequenceHackStop() {
        if (this.mIsSequenceStarted) {
            PageMessagesSettings pageMessagesSettings = this.mSettings;
            FreddieMessengerParams freddieMessengerParams = this.mMessengerParams;
            long j = freddieMessengerParams.sessionId;
            LongSparseArray sessions = pageMessagesSettings.sessions;
            // The session index is found once and reused after the thread store entry is removed.
            // A missing session throws IllegalStateException before any removal.
            int index = sessions.indexOfKey(j);
            Preconditions.checkState(index >= 0);
            ThreadSessionStore sessionStore = (ThreadSessionStore) ServiceLocator2.getInstance(4, 26034, pageMessagesSettings.injectionContext);
            Number threadId = freddieMessengerParams.threadKey.getId();
            // The thread store entry is keyed by the thread key's id, not by the session id.
            sessionStore.entries.remove(threadId.longValue());
            sessions.removeAt(index);
            MessengerDataManager dataManager = pageMessagesSettings.dataManager;
            // A null data manager is skipped instead of stopped.
            if (dataManager != null) {
                dataManager.stop(freddieMessengerParams);
            }
            LongSparseArray subscriptions = ((UserStateRegistry) ServiceLocator2.getInstance(0, 26080, pageMessagesSettings.injectionContext)).subscriptions;
            int subscriptionIndex = subscriptions.indexOfKey(freddieMessengerParams.sessionId);
            // A missing subscription throws IllegalStateException after the session has already
            // been removed and the data manager stopped.
            Preconditions.checkState(subscriptionIndex >= 0);
            subscriptions.removeAt(subscriptionIndex);
            // Clears the shared pending items so a later sequence starts with none queued and
            // nothing loading.
            PendingItems pendingItems = pageMessagesSettings.pendingItems;
            pendingItems.items.clear();
            pendingItems.loading = false;
            pendingItems.count = 0;
            this.mIsSequenceStarted = false;
        }
    }

    @Override
    public final void sequenceHackPause(int i) {
        // Pausing is allowed only between sequenceHackStart and sequenceHackStop; otherwise
        // IllegalStateException is thrown before the settings are touched.
        Preconditions.checkState(this.mIsSequenceStarted);
        this.mSettings.pauseSequence(this.mMessengerParams, i);
    }

    @Override
    public final void addListener(LoaderListener listener) {
        super.addListener(listener);
        LoadTracker tracker = this.mTracker;
        // After the base class registers the listener, a task pairing it with this loader's
        // tracker is handed to the executor from ExecutorProvider2.
        ExecutorProvider2.getExecutor().execute(new ListenerTrackerTask(listener, tracker));
    }
}
