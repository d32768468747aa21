/*
 * Coordinates feed loading between three sources and one consumer. It builds FetchContext requests
 * for the database, a preloaded full cache and the network, and hands them as Handler messages to
 * the FetcherHolder kept in fetcherRef. Results come back through the FeedStoryConsumer callbacks,
 * and each is wrapped in a Runnable and posted to the handler in uiHandlerRef, or for story lists
 * to feedHandlerRef, so the loader sees them on that handler's thread. Every fetch checks
 * fetcherRef first and only logs and returns when it is empty, and every post is dropped silently
 * when its handler reference is empty. The session ids that tag each request come from
 * sessionState, which must be assigned before any fetch method runs, because those methods
 * dereference it without a null check.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.facebook.api.feedtype.FeedType;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements FeedStoryConsumer, so the fetcher's threads call the send and post methods here while
 * other callers use the fetch methods; the atomic references let these threads read the handlers
 * and the fetcher without extra locking.
 */
public final class FeedDataLoaderCoordinator implements FeedStoryConsumer {
    public final FeedType feedType;
    public ScopedProvider2 injector;
    public final APAProvider provider;
    /**
     * Handler for story lists and the delayed follow-up task; postStories and
     * sendStoriesToFeedDataLoader drop their work when it holds null.
     */
    public final AtomicReference feedHandlerRef = new AtomicReference();
    /**
     * Holds the FetcherHolder whose DB and network handlers execute requests; null means the
     * fetcher is torn down, and each fetch method treats that as a logged no-op, except
     * fetchAdsChannel, which returns silently.
     */
    public final AtomicReference fetcherRef = new AtomicReference();
    public final LoaderCallbacks listener;
    /**
     * Current LoaderState; getCurrentSnapshot, and through it the ads tail cursor, depend on it
     * being set.
     */
    public final AtomicReference loaderStateRef = new AtomicReference();
    /**
     * Handler that receives status, completion and result runnables through postToHandler.
     */
    public final AtomicReference uiHandlerRef = new AtomicReference();
    public final AtomicReference workerHandlerRef = new AtomicReference();
    public final AtomicReference requestHandlerRef = new AtomicReference();
    public final FeedTypeConfig feedSource;
    /**
     * Source of the DB, network and tail session ids stamped on requests; the constructor does not
     * set it.
     */
    public SessionSource sessionState;

    /**
     * Creates this coordinator's own injector scope and provider from the context; all handler
     * references, fetcherRef and loaderStateRef start empty and sessionState starts null, so
     * nothing can be fetched or delivered until they are filled.
     */
    public FeedDataLoaderCoordinator(InjectorContext injectorContext, FeedType feedType, FeedTypeConfig feedSource, LoaderCallbacks callbacks) {
        this.injector = new ScopedProvider2(0x18, injectorContext);
        this.provider = new APAProviderShape0S0000000(injectorContext, 0x110);
        this.feedType = feedType;
        this.feedSource = feedSource;
        this.listener = callbacks;
    }

    /**
     * Returns the story cache refresher's stories, or null when the config check fails; the result
     * is attached as edges to head and tail requests, so those requests carry null edges in that
     * case. The tracer is stopped in finally so start and stop stay paired on every exit,
     * including the early null return.
     */
    private ImmutableList getCachedStories() {
        Tracer.startTracer("FeedDataLoaderCoordinator.getClientCachedStories");
        try {
            CachedStoriesConfig config = (CachedStoriesConfig) ServiceLocator2.getService(0x12, 0x23A2, this.injector);
            long flag = 288475773738838L;
            if (!config.store.isGatekeeperEnabled(flag)) {
                return null;
            }
            StoryCacheRefresher storyCacheRefresher = (StoryCacheRefresher) ServiceLocator2.getService(0x13, 0x2316, this.injector);
            return storyCacheRefresher.getStories();
        } finally {
            Tracer.stopTracer();
        }
    }

    /**
     * Posts the runnable to the UI handler; if that reference is null the runnable is discarded
     * with no log, so callbacks that arrive before the handler is installed are lost rather than
     * queued.
     */
    public static void postToHandler(FeedDataLoaderCoordinator coordinator, Runnable runnable) {
        Handler handler = (Handler) coordinator.uiHandlerRef.get();
        if (handler != null) {
            handler.post(runnable);
        }
    }

    /**
     * Lazily creates a HandlerThread with the given name and stores a Handler on its looper into
     * ref; it does nothing when ref is already set.
     */
    public static void ensureHandlerThread(FeedDataLoaderCoordinator coordinator, AtomicReference ref, String name) {
        Handler handler = (Handler) ref.get();
        if (handler == null) {
            ModuleHost moduleHost = (ModuleHost) ServiceLocator2.getService(0xA, 0x2011, coordinator.injector);
            HandlerThread handlerThread = moduleHost.createHandlerThread(name, -2);
            // The thread must be started before getLooper, which returns null for a thread that is
            // not alive instead of waiting for its looper to be prepared.
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            Handler newHandler = new Handler(looper);
            // compareAndSet keeps whichever Handler was stored first if two callers race; the
            // later caller's Handler is not stored.
            ref.compareAndSet(null, newHandler);
        }
    }

    /**
     * Returns the snapshot of the current loader state, or null while no state is set.
     */
    public final FeedCacheRef getCurrentSnapshot() {
        LoaderState loaderState = (LoaderState) this.loaderStateRef.get();
        if (loaderState == null) {
            return null;
        }
        return loaderState.snapshot;
    }

    /**
     * Opens a new DB session, then either serves the preloaded full cache straight to the UI
     * handler or sends the request to the fetcher's DB handler thread. The cause and count are
     * copied into the request, and the session number lets results be matched with this particular
     * load.
     */
    public final void fetchFromDb(FeedType feedType, FetchCause cause, int count) {
        SessionSource session = this.sessionState;
        int dbSession;
        // Start a new DB session
        synchronized (session.dbLock) {
            session.dbActive = true;
            // The increment happens under dbLock so concurrent loads get distinct ids; e.g. a
            // dbSessionId of 4 becomes 5 and this request is tagged 5.
            dbSession = session.dbSessionId + 1;
            session.dbSessionId = dbSession;
        }
        FeedDbLogger dbLogger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
        dbLogger.logKeyValue("FeedDataLoaderCoordinatorImpl", "fetchFromDb", "DB session", String.valueOf(dbSession));
        FetchRequestBuilder builder = new FetchRequestBuilder();
        builder.sessionId = dbSession;
        builder.feedType = feedType;
        builder.cause = cause;
        builder.count = count;
        FetchContext fetchContext = new FetchContext(builder);
        // The session was already advanced and marked active before this check, so a torn-down
        // fetcher still uses up a session id.
        FetcherHolder holder = (FetcherHolder) this.fetcherRef.get();
        if (holder == null) {
            FeedDbLogger dbLoggerFallback = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
            dbLoggerFallback.logMessage("FeedDataLoaderCoordinatorImpl", "database load failed because fetcher has been torn down");
            return;
        }
        // For initialization, cache-only and warm-start loads, try the preloaded full cache first
        FetchCause fetchCause = cause;
        if (fetchCause == FetchCause.INITIALIZATION || fetchCause == FetchCause.CACHE_ONLY || fetchCause == FetchCause.WARM_START) {
            FeedParamsCache cache = (FeedParamsCache) ServiceLocator2.getService(0xD, 0x4395, this.injector);
            // Reading and then clearing means the preloaded entry serves at most one load; a later
            // initialization or warm start finds nothing and goes to the database.
            CachedFeedParams cachedEdges = cache.getEntry(Constants.FULL_CACHE);
            // Clear the entry once it has been read
            ((FeedParamsCache) ServiceLocator2.getService(0xD, 0x4395, this.injector)).clear(Constants.FULL_CACHE);

            PerfLogger3 perfLogger = (PerfLogger3) ServiceLocator2.getService(8, 0x4417, this.injector);
            // The recorded status is -1 when no entry exists, 0 when an entry exists but is not
            // ready, and 1 when it is ready.
            long readyState = -1L;
            if (cachedEdges != null) {
                AtomicBoolean readyFlag = cachedEdges.ready;
                if (readyFlag.get()) {
                    readyState = 1L;
                } else {
                    readyState = 0L;
                }
            }
            perfLogger.recordLong("FeedFullCachePrepareStatus", readyState);

            if (cachedEdges != null) {
                AtomicBoolean readyFlag = cachedEdges.ready;
                // An entry that is not ready yet falls through to the database path, and because
                // it was already cleared it will not be tried again.
                if (readyFlag.get()) {
                    long startTime = ((UptimeClock) ServiceLocator2.getService(1, 0x1B, this.injector)).now();
                    ImmutableList edges = (ImmutableList) cachedEdges.consume();
                    // A null consume result is logged as "-1" edges and also falls through to the
                    // database path.
                    String edgesStr = edges == null ? "-1" : Integer.toString(edges.size());
                    long endTime = ((UptimeClock) ServiceLocator2.getService(1, 0x1B, this.injector)).now();
                    // This time covers only the consume call, while loadFullCacheTime below
                    // measures from the same start until the stories have been posted.
                    long timeTaken = endTime - startTime;
                    String timeTakenStr = Long.toString(timeTaken);
                    FeedDbLogger consumerLogger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
                    consumerLogger.logKeyValues("FeedDataLoaderCoordinatorImpl", "Full cache consume done", "# of edges", edgesStr, "time taken", timeTakenStr);

                    PerfLogger3 perfLoggerConsume = (PerfLogger3) ServiceLocator2.getService(8, 0x4417, this.injector);
                    long edgeCount = -1L;
                    if (edges != null) {
                        edgeCount = edges.size();
                    }
                    perfLoggerConsume.recordLong("FeedFullCacheSize", edgeCount);

                    if (edges != null) {
                        int edgesSize = edges.size();
                        String edgesSizeStr = String.valueOf(edgesSize);
                        FeedDbLogger infoLogger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
                        infoLogger.logKeyValue("FeedDataLoaderCoordinatorImpl", "in preloaded database code flow", "size of db edges is ", edgesSizeStr);

                        // The same edge list fills both list arguments of the event, which reaches
                        // the UI handler through sendDbStories.
                        DbStoriesEvent event = new DbStoriesEvent(edges, fetchContext, edges);
                        this.sendDbStories(event);

                        GatekeeperStore store = (GatekeeperStore) ServiceLocator2.getService(0x15, 0xA2DA, this.injector);
                        long gkId = 284893771337867L;
                        boolean enabled = store.isGatekeeperEnabled(gkId);
                        // The completion callback is posted only when this store check passes;
                        // otherwise this path delivers stories without a DB completion.
                        if (enabled) {
                            this.sendDbRequestCompleted(edges.size(), fetchContext);
                        }

                        PerfLogger3 finalLogger = (PerfLogger3) ServiceLocator2.getService(8, 0x4417, this.injector);
                        finalLogger.markPoint("FeedDatabase:loadFullCache:completed");

                        long endTimeMillis = ((UptimeClock) ServiceLocator2.getService(1, 0x1B, this.injector)).now();
                        long timeDiff = endTimeMillis - startTime;
                        // Integer division truncates, so a difference of 2500 is recorded as 2.
                        long timeTakenSeconds = timeDiff / 1000;
                        PerfLogger3 loaderTimeLogger = (PerfLogger3) ServiceLocator2.getService(8, 0x4417, this.injector);
                        loaderTimeLogger.recordLong("loadFullCacheTime", timeTakenSeconds);
                        // Returning here skips the database load, since the cache has already
                        // supplied the stories.
                        return;
                    }
                }
            }
        }
        Tracer.startTracer("FreshFeedFetcher.loadEdgesFromDB");
        try {
            Tracer.startTracer("FreshFeedFetcher.ensureDBHandler");
            try {
                // The DB handler is created once per FetcherHolder and then reused; its looper
                // comes from a thread shared through prefetchConfig.pendingResult.
                if (holder.dbHandler == null) {
                    APAProvider localProvider = holder.provider;
                    FeedType localFeedType = holder.feedType;
                    FeedStoryConsumer localListener = holder.listener;
                    FeedPrefetchConfig prefetchConfig = (FeedPrefetchConfig) ServiceLocator2.getService(1, 0x82C6, holder.injector);
                    AtomicReference threadRef = prefetchConfig.pendingResult;
                    Object threadObj = threadRef.get();
                    if (threadObj == null) {
                        ModuleHost threadHost = (ModuleHost) ServiceLocator2.getService(0, 0x2011, prefetchConfig.config);
                        Thread newThread = threadHost.createThread("freshfeed_db_fetcher", ThreadPriority2.URGENT);
                        newThread.start();
                        // compareAndSet keeps the first stored thread, and the re-read below uses
                        // whichever thread won.
                        threadRef.compareAndSet(null, newThread);
                    }
                    HandlerThread dbThread = (HandlerThread) prefetchConfig.pendingResult.get();
                    if (dbThread == null) {
                        ErrorReporter2 reporter = (ErrorReporter2) ServiceLocator2.getService(2, 0xA282, prefetchConfig.config);
                        reporter.reportError("FreshFeedThreadManager", "getDbLooper failed to initialize");
                    }
                    Looper looper = dbThread.getLooper();
                    DbHandler dbHandler = new DbHandler(localProvider, looper, localFeedType, localListener);
                    holder.dbHandler = dbHandler;
                }
            } finally {
                Tracer.stopTracer();
            }
            Handler dbHandlerHandler = holder.dbHandler;
            // Message what 1 carries the request to the DB handler, which runs the load on its own
            // thread; the enclosing tracer covers only the enqueue, not the load itself.
            Message msg = dbHandlerHandler.obtainMessage(1, fetchContext);
            dbHandlerHandler.sendMessage(msg);
        } finally {
            Tracer.stopTracer();
        }
    }

    /**
     * Returns false for the news, groups and events feeds. For any other feed type it reads the
     * network mode preference, defaulting to "default", and returns false only when the value
     * equals "networkOnly"; an unset preference therefore yields true.
     */
    public final boolean isNetworkFetchEnabled() {
        FeedType type = this.feedType;
        FeedType a = FeedType.NEWS_FEED;
        if (type != a) {
            FeedType b = FeedType.GROUPS_FEED;
            if (type != b) {
                FeedType c = FeedType.EVENTS_FEED;
                if (type != c) {
                    FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.getService(0x17, 0x2002, this.injector);
                    String defaultValue = "default";
                    String prefValue = prefs.getString(FeedGkNames.NETWORK_MODE_KEY, defaultValue);
                    String target = "networkOnly";
                    boolean isNetworkOnly = prefValue.equals(target);
                    if (isNetworkOnly) {
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a head request that checks the server for new data and sends it to the fetcher's
     * network handler. It returns false when the fetcher is torn down or the network session is
     * -1. Once request construction is reached without throwing it returns true, whether the
     * request was dispatched at once or queued.
     */
    public final boolean maybeHeadFetch(FetchCause cause, int refetchCount, HeadFetchParams headParams) {
        Tracer.startTracer("FeedDataLoaderCoordinator.maybeHeadFetchFromNetwork");
        boolean actuallyIssued = false;
        try {
            FetcherHolder holder = (FetcherHolder) this.fetcherRef.get();
            if (holder == null) {
                FeedDbLogger logger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
                logger.logMessage("FeedDataLoaderCoordinatorImpl", "Network head fetch failed because fetcher has been torn down");
            } else {
                SessionSource session = this.sessionState;
                // -1 is the invalid-session value; when it appears no request is built.
                int networkSession = session.getNetworkSession();
                if (networkSession == -1) {
                    FeedDbLogger logger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
                    logger.logMessage("FeedDataLoaderCoordinatorImpl", "Network head fetch failed because of invalid session");
                } else {
                    FeedDbLogger logger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
                    String sessionStr = String.valueOf(networkSession);
                    String causeName = cause.name();
                    logger.logKeyValues("FeedDataLoaderCoordinatorImpl", "Network head fetch started", "network session", sessionStr, "cause", causeName);

                    FeedRequestSettings config = (FeedRequestSettings) ServiceLocator2.getService(0x14, 0x2303, this.injector);
                    boolean useLightAdsFetcher = false;
                    long flag1 = 281595235795059L;
                    // Both store checks must pass before an ads channel fetch is started first,
                    // with a null exclusion list.
                    if (config.store.isGatekeeperEnabled(flag1)) {
                        long flag2 = 281595236450422L;
                        boolean flag2Enabled = config.store.isGatekeeperEnabled(flag2);
                        if (flag2Enabled) {
                            useLightAdsFetcher = true;
                        }
                    }

                    if (useLightAdsFetcher) {
                        this.fetchAdsChannel((ImmutableList) null);
                    }

                    ImmutableList cachedStories = this.getCachedStories();
                    FetchRequestBuilder builder = new FetchRequestBuilder();
                    builder.policy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
                    builder.sourceName = "fresh_feed_new_data_fetch";
                    builder.feedType = this.feedType;
                    builder.feedSource = this.feedSource;
                    builder.cause = cause;
                    // refetchCount is copied unchanged, including the -1 passed by
                    // onEmptyHeadFetch.
                    builder.count = refetchCount;
                    // startTime and endTime are read from two different clock services, the
                    // millisecond clock and the uptime clock.
                    builder.startTime = ((MillisClock) ServiceLocator2.getService(0, 0x65C1, this.injector)).now();
                    actuallyIssued = true;
                    builder.endTime = ((UptimeClock) ServiceLocator2.getService(1, 0x1B, this.injector)).now();
                    builder.sessionId = networkSession;
                    builder.edges = cachedStories;
                    // headParams must be non-null, since its extras are read directly.
                    builder.extras = headParams.extras;

                    FetchContext requestCtx = new FetchContext(builder);
                    Tracer.startTracer("FreshFeedFetcher.loadNewDataFromNetwork");
                    try {
                        // FetcherHolder.prepare is called before each use of networkHandler, here
                        // and in both other network fetches.
                        FetcherHolder.prepare(holder);
                        ActionDispatcher3 dispatcher = (ActionDispatcher3) ServiceLocator2.getService(0, 0x2025, holder.injector);
                        boolean busy = dispatcher.isBusy();
                        // Dispatch right away when allowed, otherwise queue on the network handler
                        if (!busy && ((GatekeeperStore) ServiceLocator2.getService(2, 0xA2DA, holder.injector)).isGatekeeperEnabled(284893771731089L)) {
                            holder.networkHandler.dispatch(requestCtx);
                        } else if (!busy && requestCtx.cause == FetchCause.INITIALIZATION
                                && ((GatekeeperStore) ServiceLocator2.getService(2, 0xA2DA, holder.injector)).isGatekeeperEnabled(284893771796626L)) {
                            holder.networkHandler.dispatch(requestCtx);
                        } else if (!busy && requestCtx.pendingCount != 0 && requestCtx.count == 1) {
                            holder.networkHandler.dispatch(requestCtx);
                        } else {
                            // A busy dispatcher always lands here, and the request is queued as
                            // message what 1 on the network handler.
                            Handler d = holder.networkHandler;
                            Message handlerMessage = d.obtainMessage(1, requestCtx);
                            d.sendMessage(handlerMessage);
                        }
                    } finally {
                        Tracer.stopTracer();
                    }
                }
            }
        } finally {
            Tracer.stopTracer();
        }
        return actuallyIssued;
    }

    @Override
    public final void fetchAdsChannel(ImmutableList excludeIds) {
        FetcherHolder holder = (FetcherHolder) this.fetcherRef.get();
        FeedCacheRef snapshot = this.getCurrentSnapshot();

        String tailCursor = "error";
        if (snapshot != null) {
            ResultHolder storyIdSourceRef = FreshFeedStoryCollection.getStoryIdSource(FeedCacheRef.getStoryCollection(snapshot));
            // The cursor value is read while holding the id source's monitor, so it cannot be read
            // mid-update by code that synchronizes on the same object.
            synchronized (storyIdSourceRef) {
                tailCursor = storyIdSourceRef.value;
            }
        }

        GatekeeperStore gateStore = (GatekeeperStore) ServiceLocator2.getService(0x15, 0xA2DA, this.injector);
        long flag = 282110631871353L;
        boolean passesCursor = gateStore.isGatekeeperEnabled(flag);

        // The cursor and the store check are evaluated before this check, and a torn-down fetcher
        // then returns without any log.
        if (holder == null) {
            return;
        }

        FetchRequestBuilder builder = new FetchRequestBuilder();
        builder.policy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
        builder.sourceName = "fresh_feed_ads_channel_fetch";
        builder.feedType = FeedType.ADS_CHANNEL;
        builder.feedSource = this.feedSource;
        builder.cause = FetchCause.SCROLLING;
        builder.startTime = ((MillisClock) ServiceLocator2.getService(0, 0x65C1, this.injector)).now();
        builder.endTime = ((UptimeClock) ServiceLocator2.getService(1, 0x1B, this.injector)).now();
        SessionSource session = this.sessionState;
        int currentSession;
        // Reads the plain session id under sessionLock, unlike head and tail fetches, which use
        // the network and tail session getters and reject -1.
        synchronized (session.sessionLock) {
            currentSession = session.sessionId;
        }
        builder.sessionId = currentSession;
        // excludeIds may be null, as when maybeHeadFetch triggers this call.
        builder.channelEdges = excludeIds;

        // When the check fails the builder's cursor is left at its default, so the "error"
        // placeholder is sent only when the check passes and there is no snapshot.
        if (passesCursor) {
            builder.cursor = tailCursor;
        }

        FetchContext requestCtx = new FetchContext(builder);
        Tracer.startTracer("FreshFeedFetcher.loadMoreAdsFromNetwork");
        try {
            FetcherHolder.prepare(holder);
            Handler d = holder.networkHandler;
            // Message what 4 separates ads requests from head (1) and tail (2) messages on the
            // same handler.
            Message handlerMessage = d.obtainMessage(4, requestCtx);
            d.sendMessage(handlerMessage);
        } finally {
            Tracer.stopTracer();
        }
    }

    @Override
    public final void onEmptyHeadFetch(HeadFetchParams headParams) {
        Context context = (Context) ServiceLocator2.getService(2, 0x201E, this.injector);
        FeedType type = this.feedType;
        FeedHomeNotifier.notifyEmptyCache(context, type, null);

        FeedDbLogger logger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
        logger.logMessage("FeedDataLoaderCoordinatorImpl", "Empty head fetch, and empty DB. Do full fetch.");

        FeedPrefsStore prefsStore = (FeedPrefsStore) ServiceLocator2.getService(0x16, 0x6125, this.injector);
        long now = ((MillisClock) ServiceLocator2.getService(0, 0x65C1, this.injector)).now();
        prefsStore.recordEmptyFetch(now);

        FetchCause cause = FetchCause.INITIALIZATION;
        this.maybeHeadFetch(cause, -1, headParams);
    }

    @Override
    public final void maybeTailFetch(String tailCursor, boolean isVpv) {
        Tracer.startTracer("FeedDataLoaderCoordinator.maybeTailFetchFromNetwork");
        try {
            SequenceCounter counter = (SequenceCounter) ServiceLocator2.getService(0xC, 0x6229, this.injector);
            AtomicInteger nextCount = counter.currentId;
            // currentId is incremented on every call, even one that later returns early.
            nextCount.incrementAndGet();

            if (isVpv) {
                SequenceCounter counter2 = (SequenceCounter) ServiceLocator2.getService(0xC, 0x6229, this.injector);
                AtomicInteger nextId = counter2.nextId;
                int nextVal = nextId.get();
                AtomicInteger currentId = counter2.currentId;
                int currentVal = currentId.get();
                // For VPV triggers the fetch is skipped while nextId exceeds currentId; e.g.
                // nextId 3 and currentId 2 after the increment return here, leaving currentId at
                // 2.
                boolean hasPendingLargerId = nextVal > currentVal;
                if (hasPendingLargerId) {
                    return;
                }
            }

            boolean isGenerateFetchEnabled = ((GatekeeperStore) ServiceLocator2.getService(0x15, 0xA2DA, this.injector)).isGatekeeperEnabled(284975375061227L);

            int tailSession = -1;
            FetcherHolder holder = null;

            // Both branches reject a torn-down fetcher and an invalid tail session; the store
            // check only decides which of the two is checked, and logged, first.
            if (isGenerateFetchEnabled) {
                holder = (FetcherHolder) this.fetcherRef.get();
                if (holder == null) {
                    FeedDbLogger logger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
                    logger.logMessage("FeedDataLoaderCoordinatorImpl", "Network tail fetch failed because fetcher has been torn down");
                    return;
                }
                tailSession = this.sessionState.getTailSession();
                if (tailSession == -1) {
                    FeedDbLogger logger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
                    logger.logMessage("FeedDataLoaderCoordinatorImpl", "Network tail fetch failed because of invalid session");
                    return;
                }
            } else {
                tailSession = this.sessionState.getTailSession();
                if (tailSession == -1) {
                    FeedDbLogger logger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
                    logger.logMessage("FeedDataLoaderCoordinatorImpl", "Network tail fetch failed because of invalid session");
                    return;
                }
                holder = (FetcherHolder) this.fetcherRef.get();
                if (holder == null) {
                    FeedDbLogger logger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
                    logger.logMessage("FeedDataLoaderCoordinatorImpl", "Network tail fetch failed because fetcher has been torn down");
                    return;
                }
            }

            SequenceCounter counterReset = (SequenceCounter) ServiceLocator2.getService(0xC, 0x6229, this.injector);
            AtomicInteger fetchStartId = counterReset.currentId;
            // currentId is reset to 0 only once a fetch will be sent, so skipped VPV calls keep
            // adding to it.
            fetchStartId.set(0);

            ImmutableList cachedStories = this.getCachedStories();
            FeedDbLogger finalLogger = (FeedDbLogger) ServiceLocator2.getService(3, 0x43B7, this.injector);
            String tailSessionStr = String.valueOf(tailSession);
            finalLogger.logKeyValue("FeedDataLoaderCoordinatorImpl", "Network tail fetch started", "network session", tailSessionStr);

            // Marks two points on the same performance marker id that sendNewStories later marks
            // and annotates with the network result.
            FetchTracer tracer = (FetchTracer) ServiceLocator2.getService(4, 0x43C1, this.injector);
            QuickPerformanceLogger qpl2 = (QuickPerformanceLogger) ServiceLocator2.getService(2, 0x21F2, tracer.injector);
            int metricsId = 655566;
            String markerTailFetch = "tail_fetch_started";
            qpl2.markerPoint(metricsId, markerTailFetch);

            ((UptimeClock) ServiceLocator2.getService(0, 0x1B, tracer.injector)).now();

            QuickPerformanceLogger qpl2Delta = (QuickPerformanceLogger) ServiceLocator2.getService(2, 0x21F2, tracer.injector);
            String markerStart = "tail_fetch_start";
            qpl2Delta.markerPoint(metricsId, markerStart);

            FetchRequestBuilder builder = new FetchRequestBuilder();
            builder.policy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
            builder.sourceName = "fresh_feed_more_data_fetch";
            builder.feedType = this.feedType;
            builder.feedSource = this.feedSource;
            builder.cause = isVpv ? FetchCause.TRIGGER_VPV : FetchCause.SCROLLING;
            builder.cursor = tailCursor;
            builder.startTime = ((MillisClock) ServiceLocator2.getService(0, 0x65C1, this.injector)).now();
            builder.endTime = ((UptimeClock) ServiceLocator2.getService(1, 0x1B, this.injector)).now();
            builder.sessionId = tailSession;
            // Head and tail requests both carry the cached stories from getCachedStories, which
            // may be null.
            builder.edges = cachedStories;

            FetchContext request = new FetchContext(builder);
            PerfTracker tracker = (PerfTracker) ServiceLocator2.getService(6, 0x80C0, this.injector);
            tracker.track(Constants.TAIL_FETCH_MARKER);

            Tracer.startTracer("FreshFeedFetcher.loadMoreDataFromNetwork");
            try {
                FetcherHolder.prepare(holder);
                Handler d = holder.networkHandler;
                // Message what 2 queues the tail request on the network handler; unlike a head
                // request it is never dispatched directly.
                Message netMsg = d.obtainMessage(2, request);
                d.sendMessage(netMsg);
            } finally {
                Tracer.stopTracer();
            }
        } finally {
            Tracer.stopTracer();
        }
    }

    @Override
    public final void postStories(ImmutableList rawEdges) {
        Runnable runnable = new ListPostRunnable(this, rawEdges);
        Handler handler = (Handler) this.feedHandlerRef.get();
        if (handler != null) {
            handler.post(runnable);
        }
    }

    @Override
    public final void postStatus(String errorMsg) {
        StatusRunnable runnable = new StatusRunnable(this, errorMsg);
        postToHandler(this, runnable);
    }

    @Override
    public final void postStatusPair(String header, String body) {
        StatusPairRunnable runnable = new StatusPairRunnable(this, header, body);
        postToHandler(this, runnable);
    }

    @Override
    public final void sendDbRequestCompleted(int remainingEdges, FetchContext request) {
        Tracer.startTracer("FeedDataLoaderCoordinator.sendDBRequestCompleted");
        try {
            DbCompletedRunnable runnable = new DbCompletedRunnable(this, request);
            postToHandler(this, runnable);
        } finally {
            Tracer.stopTracer();
        }
    }

    @Override
    public final void sendDbStories(DbStoriesEvent event) {
        Tracer.startTracer("FeedDataLoaderCoordinator.sendDBStories");
        try {
            DbStoriesRunnable runnable = new DbStoriesRunnable(this, event);
            postToHandler(this, runnable);
        } finally {
            Tracer.stopTracer();
        }
    }

    @Override
    public final void updateNetworkFlag(int flags, int additionalEdges) {
        ColdStartProvider coldStartProvider = (ColdStartProvider) ServiceLocator2.getService(7, 0x8263, this.injector);
        boolean isGenerateFetch = false;
        boolean isTailFetch = false;

        if (flags == 7 || flags == 0) {
            isGenerateFetch = true;
        } else if (flags == 6) {
            isTailFetch = true;
        }

        NetworkFlags networkFlags = (NetworkFlags) ServiceLocator2.getService(0, 0x6097, coldStartProvider.config);
        if (additionalEdges == 0) {
            if (isGenerateFetch || isTailFetch) {
                networkFlags.hasStarted = true;
            }
        }
    }

    @Override
    public final void sendNetworkRequestCompleted(int cappedItemsSizeRemoved, int untruncatedOriginalSize, FetchContext request) {
        Tracer.startTracer("FeedDataLoaderCoordinator.sendNetworkRequestCompleted");
        try {
            NetworkCompletedRunnable runnable = new NetworkCompletedRunnable(this, request, untruncatedOriginalSize, cappedItemsSizeRemoved);
            postToHandler(this, runnable);
        } finally {
            Tracer.stopTracer();
        }
    }

    @Override
    public final void sendNetworkRequestFailed(Throwable throwable, int untruncatedOriginalSize, FetchContext request, NetworkError error) {
        Tracer.startTracer("FeedDataLoaderCoordinator.sendNetworkRequestFailed");
        try {
            NetworkFailedRunnable runnable = new NetworkFailedRunnable(this, request, untruncatedOriginalSize);
            postToHandler(this, runnable);
        } finally {
            Tracer.stopTracer();
        }
    }

    @Override
    public final void sendNewStories(ImmutableList itemsSizeF, int edgeCount, FetchContext request) {
        Tracer.startTracer("FeedDataLoaderCoordinator.sendNewStories");
        try {
            // The cause annotation falls back to "unknown" when the request or its cause is null.
            String causeStr = "unknown";
            if (request != null) {
                FetchCause cause = request.cause;
                if (cause != null) {
                    causeStr = cause.name();
                }
            }

            FetchTracer tracer = (FetchTracer) ServiceLocator2.getService(4, 0x43C1, this.injector);
            int itemsSize = itemsSizeF.size();
            int mId = 655566;
            QuickPerformanceLogger qpl2 = (QuickPerformanceLogger) ServiceLocator2.getService(2, 0x21F2, tracer.injector);
            String markerResult = "network_result";
            qpl2.markerPoint(mId, markerResult);

            QuickPerformanceLogger qpl2Causes = (QuickPerformanceLogger) ServiceLocator2.getService(2, 0x21F2, tracer.injector);
            String markerCause = "network_result_cause";
            qpl2Causes.markerAnnotate(mId, markerCause, causeStr);

            QuickPerformanceLogger qpl2Type = (QuickPerformanceLogger) ServiceLocator2.getService(2, 0x21F2, tracer.injector);
            String markerType = "network_result_type";
            qpl2Type.markerAnnotate(mId, markerType, edgeCount);

            QuickPerformanceLogger qpl2Edges = (QuickPerformanceLogger) ServiceLocator2.getService(2, 0x21F2, tracer.injector);
            String markerEdges = "network_result_edges";
            qpl2Edges.markerAnnotate(mId, markerEdges, itemsSize);

            if (edgeCount != 0x10 && edgeCount != 0xB) {
                if (edgeCount == 0x11) {
                    NewStoriesRunnable runnable = new NewStoriesRunnable(this, itemsSizeF);
                    postToHandler(this, runnable);
                } else {
                    FetcherHolder holder = (FetcherHolder) this.fetcherRef.get();
                    if (holder != null) {
                        FeedPrefetchConfig prefetchConfig = (FeedPrefetchConfig) ServiceLocator2.getService(1, 0x82C6, holder.injector);
                        // The priority change is attempted only while the config flag is on and
                        // hasStarted is false, so after one success it is not repeated.
                        if (prefetchConfig.flagEnabled) {
                            if (!prefetchConfig.hasStarted) {
                                AtomicReference ref = prefetchConfig.pendingRequest;
                                HandlerThread thread = (HandlerThread) ref.get();
                                if (thread != null) {
                                    int threadId = thread.getThreadId();
                                    int invalid = -1;
                                    // HandlerThread.getThreadId returns -1 until the thread has
                                    // begun running; that case is reported with a rate limit and
                                    // tried again on the next result.
                                    if (threadId == invalid) {
                                        ErrorReporter2 reporter = (ErrorReporter2) ServiceLocator2.getService(2, 0xA282, prefetchConfig.config);
                                        String limitKey = "FreshFeedThreadManager";
                                        String limitMsg = "network thread id is -1";
                                        int limitCount = 100000;
                                        reporter.reportErrorLimited(limitKey, limitMsg, limitCount);
                                    } else {
                                        try {
                                            int threadId2 = thread.getThreadId();
                                            ThreadPriority2 defaultPriority = FeedPrefetchConfig.DEFAULT_PRIORITY;
                                            int androidPriority = defaultPriority.getAndroidThreadPriority();
                                            android.os.Process.setThreadPriority(threadId2, androidPriority);
                                            // hasStarted is set only after setThreadPriority
                                            // succeeds; a failure is soft-reported and the next
                                            // result tries again.
                                            prefetchConfig.hasStarted = true;
                                        } catch (Exception e) {
                                            ErrorReporter2 reporter = (ErrorReporter2) ServiceLocator2.getService(2, 0xA282, prefetchConfig.config);
                                            String limitKey = "FreshFeedThreadManager";
                                            String limitMsg = "failed to setThreadPriority";
                                            reporter.softReport(limitKey, limitMsg, e);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    NetworkStoriesRunnable runnable = new NetworkStoriesRunnable(this, request, itemsSizeF, edgeCount);
                    postToHandler(this, runnable);
                }
            } else {
                ErrorStoriesRunnable runnable = new ErrorStoriesRunnable(this, itemsSizeF, edgeCount);
                postToHandler(this, runnable);
            }
        } finally {
            Tracer.stopTracer();
        }
    }

    @Override
    public final void postWarning(String warning) {
        WarningRunnable runnable = new WarningRunnable(this, warning);
        postToHandler(this, runnable);
    }

    @Override
    public final void sendStoriesToFeedDataLoader(int itemsSizeF, ImmutableList edgeCount, int cappedItemsSizeRemoved) {
        Tracer.startTracer("FeedDataLoaderCoordinator.sendStoriesToFeedDataLoader");
        try {
            PerfLogger3 perfLogger = (PerfLogger3) ServiceLocator2.getService(8, 0x4417, this.injector);
            // Records the current value of the shared IdCounter under feedunit_inflation on every
            // call, including calls with empty or null lists.
            long cappedCount = IdCounter.counter.get();
            String invLabel = "feedunit_inflation";
            perfLogger.recordLong(invLabel, cappedCount);

            // The edge diagnostics run only for a non-empty list.
            if (edgeCount != null && !edgeCount.isEmpty()) {
                GraphQLFeedUnitEdge firstEdge = (GraphQLFeedUnitEdge) edgeCount.get(0);
                // feedUnitName ends up as "null edge", "null feedUnit" or the unit's type name.
                String feedUnitName = "null edge";
                if (firstEdge != null) {
                    FeedUnit2 feedUnit = firstEdge.getFeedUnit();
                    if (feedUnit == null) {
                        feedUnitName = "null feedUnit";
                    } else {
                        feedUnitName = feedUnit.getTypeName();
                    }
                }

                String categoryName = "";
                if (firstEdge.getFeedStoryCategory() != null) {
                    categoryName = firstEdge.getFeedStoryCategory().name();
                }

                String typeNameField = "Story";
                boolean isStoryType = typeNameField.equals(feedUnitName);

                // Only Story units get the attachment style breakdown; other units log the
                // category and the type name.
                if (isStoryType) {
                    ImmutableList eventsOrAds;
                    String errorPrimary = "ERROR_NO_PRIMARY_STORY";
                    String errorAttachment = "ERROR_NO_ATTACHMENT";
                    String errorStyle = "ERROR_NO_ATTACHMENT_STYLE";
                    String errorFallback = "ERROR_NO_ATTACHMENT_STYLE_EXCEPT_FALLBACK";
                    String errorEdge = "ERROR_EDGE_IS_NULL";

                    if (firstEdge == null) {
                        eventsOrAds = ImmutableList.of(errorEdge);
                    } else {
                        GraphQLStory graphQlStory = SponsorCheck.getPrimaryStory(firstEdge);
                        if (graphQlStory == null) {
                            eventsOrAds = ImmutableList.of(errorPrimary);
                        } else {
                            GraphQLStoryAttachment primaryAttachment = MediaHelper.getPrimaryAttachment(graphQlStory);
                            if (primaryAttachment == null) {
                                eventsOrAds = ImmutableList.of(errorAttachment);
                            } else {
                                ImmutableList styles = primaryAttachment.getStyles();
                                if (styles != null && !styles.isEmpty()) {
                                    ImmutableList.Builder styleNames = new ImmutableList.Builder();
                                    // Collect the names of at most the first two styles, ignoring FALLBACK
                                    int limit = 2;
                                    // The window is the first two positions, so skipped entries
                                    // are not replaced: styles [FALLBACK, X, Y] yield only X's
                                    // name, and [FALLBACK, null] yield none.
                                    for (int i = 0; i < styles.size() && i < limit; i++) {
                                        GraphQLStoryAttachmentStyle style = (GraphQLStoryAttachmentStyle) styles.get(i);
                                        if (style != null && style != GraphQLStoryAttachmentStyle.FALLBACK) {
                                            styleNames.add(style.name());
                                        }
                                    }

                                    eventsOrAds = styleNames.build();
                                    // An empty result becomes the except-fallback marker, so every
                                    // branch leaves eventsOrAds with a first element to log.
                                    if (eventsOrAds.isEmpty()) {
                                        eventsOrAds = ImmutableList.of(errorFallback);
                                    }
                                } else {
                                    eventsOrAds = ImmutableList.of(errorStyle);
                                }
                            }
                        }
                    }

                    PerfLogger3 styleLogger = (PerfLogger3) ServiceLocator2.getService(8, 0x4417, this.injector);
                    String labelGenerate = "FeedSendStoriesToUI";
                    String firstString = (String) eventsOrAds.get(0);
                    // The logged text is the category, a colon and the first entry, e.g.
                    // ":ERROR_NO_ATTACHMENT" when the category is null.
                    String format = categoryName + ":" + firstString;
                    styleLogger.recordText(labelGenerate, format);
                } else {
                    PerfLogger3 textLogger = (PerfLogger3) ServiceLocator2.getService(8, 0x4417, this.injector);
                    String labelGenerate = "FeedSendStoriesToUI";
                    String format = categoryName + ":" + feedUnitName;
                    textLogger.recordText(labelGenerate, format);
                }

                PerfLogger3 edgeLogger = (PerfLogger3) ServiceLocator2.getService(8, 0x4417, this.injector);
                String tempVar = "FeedEdgeSeen";
                // Records the edge's seen value and its ranking-signal seen state under separate
                // labels.
                long seenVal = FeedUnitTreeInfoFactory.getSeenValue(firstEdge);
                edgeLogger.recordLong(tempVar, seenVal);

                PerfLogger3 signalLogger = (PerfLogger3) ServiceLocator2.getService(8, 0x4417, this.injector);
                ClientFeatureStore store = (ClientFeatureStore) ServiceLocator2.getService(0xB, 0x4397, this.injector);
                long seenState = store.getSignals(firstEdge).mSeenState;
                String labelSignal = "FeedRankingSignalSeen";
                signalLogger.recordLong(labelSignal, seenState);
            }

            StoriesRunnable runnable = new StoriesRunnable(this, itemsSizeF, edgeCount, cappedItemsSizeRemoved);
            Handler handler = (Handler) this.feedHandlerRef.get();
            if (handler != null) {
                handler.post(runnable);
            }

            CachedConfigStore config = (CachedConfigStore) ServiceLocator2.getService(9, 0x2322, this.injector);
            long flag1 = 288638982299575L;
            // The delayed task is scheduled only when both cached config checks pass; its delay
            // comes from a config long value, and it is dropped if the feed handler is unset.
            boolean isWarmEnabled = config.isCachedConfigEnabled(flag1, 0x34);

            if (isWarmEnabled) {
                CachedConfigStore config2 = (CachedConfigStore) ServiceLocator2.getService(9, 0x2322, this.injector);
                long flag2 = 288638982430648L;
                boolean metaInfoEnabled = config2.isCachedConfigEnabled(flag2, 0x35);

                if (metaInfoEnabled) {
                    DelayedRunnable startTasks = new DelayedRunnable(this);

                    CachedConfigStore limitLogger = (CachedConfigStore) ServiceLocator2.getService(9, 0x2322, this.injector);
                    long timerDelay = limitLogger.getLong(570113958873506L, 0x12);

                    Handler refreshHandler = (Handler) this.feedHandlerRef.get();
                    if (refreshHandler != null) {
                        refreshHandler.postDelayed(startTasks, timerDelay);
                    }
                }
            }
        } finally {
            Tracer.stopTracer();
        }
    }
}
