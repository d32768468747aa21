/*
 * Drives a feed loader through a state machine whose events are handled on a shared
 * "crf_data_loader" handler thread. The public entry points (init, doHeadLoad, doTailLoad,
 * doPreload, tearDown) mostly wrap events into messages for that worker handler. onTransition then
 * does the work for each event type, and onTransitionComplete chains a storage preload once a
 * prefetch has ended. A single DataCoordinator, built by the initialize transition, fetches from
 * network and storage by posting runnables to its own "crf_story_collection" thread. Network
 * callbacks on this class log analytics, wrap and persist stories, and feed errors back into the
 * machine. init must run before any other entry point, because it builds the state machine and the
 * worker handler.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.facebook.api.feedtype.FeedType;
import com.facebook.clientsideranking.recentvpvs.RecentVPVsManager;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

/**
 * Implements the story, state-machine, network and ad-view listener interfaces, so one object both
 * issues load events and receives their outcomes. Subclasses must supply configureTransitions.
 */
public abstract class BaseCrfDataLoader implements CrfStoryListener, StateMachineListener, NetworkResponseListener, AdViewInterface {
   /**
    * Wraps this loader and is handed to the loader thread's LooperHandler in init, together with
    * StateIndexMap.INDICES, so that messages handled on that thread can reach this instance.
    */
   public final DataLoaderHolder stateListener = new DataLoaderHolder(this);
   /**
    * Handler of the shared crf_data_loader thread. It is null until init runs, so every entry
    * point that sends a message requires init first.
    */
   public Handler workerHandler;
   public LifecycleHost lifecycleHost;
   public APAProviderShape0S0000000 coordinatorProvider;
   public APAProviderShape0S0000000 crfProvider;
   public SessionSource storyPolicy;
   public final FeedDataSink feedDataSink;
   public HandlerRegistry handlerRegistry;
   /**
    * After the initialize transition, storyCoordinator, currentCoordinator and networkCoordinator
    * all point at the same DataCoordinator. Before that transition they are null.
    */
   public DataCoordinator storyCoordinator;
   public StateMachine stateMachine;
   public DataLoaderConfig loaderConfig;
   public final StoryLogger debugLogger;
   public StoryFactory storyFactory;
   public FeedHomeStoriesHandler analyticsLogger;
   /**
    * Stays null until the initialize transition builds it from the coordinator.
    */
   public CrfDependencies storyStorageHelper = null;
   public ScopedProvider2 executorProvider;
   public DataCoordinator currentCoordinator;
   public PerfLogger2 feedRequestFactory;
   public DataCoordinator networkCoordinator;
   public final Context context;

   /**
    * Only stores its arguments and builds providers from the injector context for this Context. No
    * thread, state machine or coordinator exists until init and the initialize transition have
    * run.
    */
   public BaseCrfDataLoader(Context context, FeedDataSink sender, StoryFactory factory, DataLoaderConfig config, StoryLogger storyLogger, LifecycleHost lifecycleHost, PerfLogger2 requestFactory, SessionSource storyPolicy) {
      this.context = context;
      this.feedDataSink = sender;
      this.storyFactory = factory;
      this.loaderConfig = config;
      this.debugLogger = storyLogger;
      this.lifecycleHost = lifecycleHost;
      this.feedRequestFactory = requestFactory;
      this.storyPolicy = storyPolicy;
      InjectorContext local = ServiceLocator2.get(context);
      this.executorProvider = new ScopedProvider2(1, local);
      this.handlerRegistry = new HandlerRegistry(local);
      this.coordinatorProvider = new APAProviderShape0S0000000(local, 47);
      this.crfProvider = new APAProviderShape0S0000000(local, 56);
   }

   /**
    * Must run before any other entry point. It builds the transition table, takes the worker
    * handler, creates the analytics handler and finally queues a clear-stories event, so that
    * clear is the first message this loader puts on the loader thread.
    */
   public final void init() {
      Tracer.A02("CSRDataLoaderImpl.init");

      try {
         // Each addTransition maps a source state and event type to the next state. In this base
         // table TEAR_DOWN has no entry from INITIAL, and TAIL_LOAD is accepted only from
         // PRELOADING_COMPLETED and IDLE.
         StateMachineBuilder builder = new StateMachineBuilder(LoaderState2.INITIAL, this);
         builder.addTransition(LoaderState2.INITIAL, FeedLoadPhase.INITIALIZE, LoaderState2.INITIALIZED);
         builder.addTransition(LoaderState2.INITIALIZED, FeedLoadPhase.PREFETCH, LoaderState2.PREFETCHING);
         builder.addTransition(LoaderState2.INITIALIZED, FeedLoadPhase.PRELOAD, LoaderState2.PRELOADING);
         builder.addTransition(LoaderState2.PRELOADING_COMPLETED, FeedLoadPhase.TAIL_LOAD, LoaderState2.TAIL_LOADING);
         builder.addTransition(LoaderState2.PRELOADING_COMPLETED, FeedLoadPhase.HEAD_LOAD, LoaderState2.HEAD_LOADING);
         builder.addTransition(LoaderState2.INITIALIZED, FeedLoadPhase.HEAD_LOAD, LoaderState2.HEAD_LOADING);
         // While a prefetch is in flight, a head load moves to HEAD_LOADING or to PRELOADING
         // depending on a boolean read from mobileConfig. In either case the head-load branch of
         // onTransition still sees PREFETCHING and only loads from storage.
         builder.addTransition(LoaderState2.PREFETCHING, FeedLoadPhase.HEAD_LOAD, this.loaderConfig.mobileConfig.getBoolean(284661842972654L) ? LoaderState2.HEAD_LOADING : LoaderState2.PRELOADING);
         builder.addTransition(LoaderState2.PREFETCHING, FeedLoadPhase.CRF_STORY_RETURN_TO_UI, LoaderState2.PREFETCHING_COMPLETED);
         builder.addTransition(LoaderState2.PREFETCHING_COMPLETED, FeedLoadPhase.PRELOAD, LoaderState2.PRELOADING);
         // A network error during prefetch also counts as prefetch completed, which lets
         // onTransitionComplete move on to the storage preload.
         builder.addTransition(LoaderState2.PREFETCHING, FeedLoadPhase.NETWORK_ERROR, LoaderState2.PREFETCHING_COMPLETED);
         builder.addTransition(LoaderState2.PRELOADING, FeedLoadPhase.CRF_STORY_RETURN_TO_UI, LoaderState2.PRELOADING_COMPLETED);
         builder.addTransition(LoaderState2.PRELOADING, FeedLoadPhase.STORAGE_PRELOAD_COMPLETED, LoaderState2.PRELOADING_COMPLETED);
         builder.addTransition(LoaderState2.IDLE, FeedLoadPhase.HEAD_LOAD, LoaderState2.HEAD_LOADING);
         builder.addTransition(LoaderState2.TAIL_LOADING, FeedLoadPhase.HEAD_LOAD, LoaderState2.HEAD_LOADING);
         builder.addTransition(LoaderState2.IDLE, FeedLoadPhase.TAIL_LOAD, LoaderState2.TAIL_LOADING);
         builder.addTransition(LoaderState2.HEAD_LOADING, FeedLoadPhase.CRF_STORY_RETURN_TO_UI, LoaderState2.IDLE);
         builder.addTransition(LoaderState2.TAIL_LOADING, FeedLoadPhase.CRF_STORY_RETURN_TO_UI, LoaderState2.IDLE);
         builder.addTransition(LoaderState2.INITIALIZED, FeedLoadPhase.TEAR_DOWN, LoaderState2.INITIAL);
         builder.addTransition(LoaderState2.HEAD_LOADING, FeedLoadPhase.TEAR_DOWN, LoaderState2.INITIAL);
         builder.addTransition(LoaderState2.IDLE, FeedLoadPhase.TEAR_DOWN, LoaderState2.INITIAL);
         builder.addTransition(LoaderState2.PREFETCHING, FeedLoadPhase.TEAR_DOWN, LoaderState2.INITIAL);
         builder.addTransition(LoaderState2.PREFETCHING_COMPLETED, FeedLoadPhase.TEAR_DOWN, LoaderState2.INITIAL);
         builder.addTransition(LoaderState2.PRELOADING, FeedLoadPhase.TEAR_DOWN, LoaderState2.INITIAL);
         builder.addTransition(LoaderState2.PRELOADING_COMPLETED, FeedLoadPhase.TEAR_DOWN, LoaderState2.INITIAL);
         builder.addTransition(LoaderState2.TAIL_LOADING, FeedLoadPhase.TEAR_DOWN, LoaderState2.INITIAL);
         // During head or tail loading a network error leaves the state unchanged. The error
         // handling itself is posted from onTransitionComplete.
         builder.addTransition(LoaderState2.TAIL_LOADING, FeedLoadPhase.NETWORK_ERROR, LoaderState2.TAIL_LOADING);
         builder.addTransition(LoaderState2.HEAD_LOADING, FeedLoadPhase.NETWORK_ERROR, LoaderState2.HEAD_LOADING);
         // The subclass hook runs after the base table is filled and before the machine is created
         // from the builder.
         this.configureTransitions(builder);
         this.stateMachine = new StateMachine(builder);
         HandlerRegistry registry = this.handlerRegistry;
         int[] stateIndices = StateIndexMap.INDICES;
         DataLoaderHolder listener = this.stateListener;
         // Lazily creates the shared loader thread once per registry.
         if (registry.dataLoaderHandler == null) {
            // The second null test inside the lock stops two loaders that both passed the first
            // test from starting two threads. The tear-down transition clears this field under the
            // same lock.
            synchronized (registry) {
               if (registry.dataLoaderHandler == null) {
                  HandlerThread thread = registry.threadFactory.createThread("crf_data_loader", ThreadPriority2.URGENT);
                  thread.start();
                  LooperHandler looper = new LooperHandler(thread.getLooper(), stateIndices, listener);
                  registry.dataLoaderHandler = looper;
                  // Recording the looper in teardownables lets the tear-down transition stop this
                  // thread along with the story-collection thread.
                  registry.teardownables.add(looper);
               }
            }
         }

         this.workerHandler = registry.dataLoaderHandler;
         APAProviderShape0S0000000 feedHomeStoriesHandler = (APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42475, this.executorProvider);
         DataLoaderConfig config = this.loaderConfig;
         FeedHomeStoriesHandler handler = new FeedHomeStoriesHandler(feedHomeStoriesHandler, config, new APAProviderShape0S0000000(feedHomeStoriesHandler, 46));
         this.analyticsLogger = handler;
         // Analytics starts its fetch tracking with the request factory before any load event is
         // queued.
         handler.startFetch(this.feedRequestFactory);
         // doHeadLoad and doPreload also queue this clear ahead of their own event. Messages sent
         // with sendMessage to one handler run in order, so the clear is always handled first.
         this.workerHandler.sendMessage(createMessage(new ClearStoriesEvent(-1)));
      } finally {
         Tracer.A01();
      }

   }

   /**
    * Returns 2 when the loader is still INITIAL, because the request is then turned into an
    * INITIALIZATION head load. Otherwise it returns 1 if canProcessEvent accepts a tail-load event
    * and 0 if not, and in both of those cases it still queues the tail signal. For example, in
    * IDLE the base table has a TAIL_LOAD entry, but in PREFETCHING it has none.
    */
   public final int doTailLoad(FetchCause cause) {
      Tracer.A02("CSRDataLoaderImpl.doTailLoad");

      int result;
      try {
         this.analyticsLogger.markPoint("crf_do_tail_load_start");
         this.debugLogger.logFields("CSRDataLoaderImpl", "doTailLoad called", "fetch cause", cause, "current state", this.stateMachine.currentState);
         StateMachine machine = this.stateMachine;
         if (machine.currentState == LoaderState2.INITIAL) {
            this.debugLogger.logDetail("CSRDataLoaderImpl", "Tail Load Request received in INITIAL state, call doHeadLoad instead", "fetch cause", cause);
            this.doHeadLoad(FetchCause.INITIALIZATION);
            result = 2;
         } else {
            boolean canProcessEvent = machine.canProcessEvent(TailLoadSignal.TAIL_LOAD_TYPE);
            result = 0;
            if (canProcessEvent) {
               result = 1;
            }

            this.workerHandler.sendMessage(createMessage(new TailLoadSignal(true)));
         }
      } finally {
         Tracer.A01();
      }

      return result;
   }

   /**
    * Queues a clear and then a storage preload on the worker handler. The two are handled in that
    * order.
    */
   public final void doPreload() {
      Tracer.A02("CSRDataLoaderImpl.doPreload");

      try {
         this.debugLogger.log("CSRDataLoaderImpl", "doPreload called (storage stories)");
         this.workerHandler.sendMessage(createMessage(new ClearStoriesEvent(-1)));
         this.workerHandler.sendMessage(createMessage(new StoragePreloadEvent()));
      } finally {
         Tracer.A01();
      }

   }

   /**
    * Only queues the tear-down signal. Threads, analytics state and the sink are released when
    * onTransition handles that signal on the loader thread.
    */
   public final void tearDown() {
      Tracer.A02("CSRDataLoaderImpl.tearDown");

      try {
         this.debugLogger.log("CSRDataLoaderImpl", "tearDown");
         this.workerHandler.sendMessage(createMessage(new TearDownSignal()));
      } finally {
         Tracer.A01();
      }

   }

   /**
    * Queues a clear followed by a head-load event carrying the cause, whatever the current state.
    * doTailLoad also lands here, with INITIALIZATION, when the loader is still INITIAL.
    */
   public final void doHeadLoad(FetchCause cause) {
      Tracer.A02("CSRDataLoaderImpl.doHeadLoad");

      try {
         this.debugLogger.logDetail("CSRDataLoaderImpl", "doHeadLoad called", "fetch cause", cause);
         this.analyticsLogger.markPoint("crf_do_head_load_start");
         StateMachine machine = this.stateMachine;
         if (machine.currentState != LoaderState2.INITIAL) {
            machine.canProcessEvent(HeadLoadEvent.HEAD_LOAD_EVENT);
         }

         this.workerHandler.sendMessage(createMessage(new ClearStoriesEvent(-1)));
         this.workerHandler.sendMessage(createMessage(new HeadLoadEvent(cause)));
      } finally {
         Tracer.A01();
      }

   }

   @Override
   public final void onTransitionComplete(Object previousState, Object nextState, StateEvent event) {
      switch(((FeedLoadPhase) event.getEventType()).ordinal()) {
      case 11: {
         DataCoordinator coordinator = this.networkCoordinator;
         Tracer.A02("CRFDataCoordinatorImpl.handleNetworkError");

         try {
            coordinator.logger.log("CRFDataCoordinatorImpl", "handleNetworkError");
            NetworkErrorRunnable networkError = new NetworkErrorRunnable(coordinator);
            // The error handling is posted to the coordinator's story-collection handler rather
            // than run within this call.
            coordinator.handler.post(networkError);
         } finally {
            Tracer.A01();
         }
      }
      // falls through: after a network error the prefetch-completed check below still runs
      case 14:
         // In the base table PREFETCHING_COMPLETED is reached from PREFETCHING on NETWORK_ERROR or
         // CRF_STORY_RETURN_TO_UI. doPreload then queues a PRELOAD, which the table accepts from
         // PREFETCHING_COMPLETED.
         if ((LoaderState2) this.stateMachine.currentState == LoaderState2.PREFETCHING_COMPLETED) {
            this.doPreload();
            return;
         }
         break;
      default:
         break;
      }
   }

   /**
    * Called once from init with the builder after the base transitions are added; implementations
    * add their own transitions to it.
    */
   public abstract void configureTransitions(StateMachineBuilder builder);

   @Override
   public final void onTransition(Object currentState, Object nextState, StateEvent event) {
      LoaderState2 fromState = (LoaderState2) currentState;
      LoaderState2 toState = (LoaderState2) nextState;
      this.debugLogger.logState("CSRDataLoaderImpl", "StateMachine#onBeforeStateTransition ", "EventType", event.getEventType(), "CurrentState", fromState, "NextState", toState);
      switch(((FeedLoadPhase) event.getEventType()).ordinal()) {
      // Initialization registers this loader and its logger with the lifecycle host, builds the
      // single DataCoordinator and initializes it inline. That covers the story store, story
      // collector, story-collection thread, storage controller and, if enabled, recent-VPV
      // tracking.
      case 0: {
         Tracer.A02("CSRDataLoaderImpl.doInitialize");

         try {
            this.debugLogger.log("CSRDataLoaderImpl", "doInitialize() called");
            this.analyticsLogger.markPoint("crf_initialize_start");
            LifecycleHost host = this.lifecycleHost;
            host.register(this);
            StoryLogger logger = this.debugLogger;
            host.attachLogger(logger);
            APAProviderShape0S0000000 coordinatorProvider = this.coordinatorProvider;
            DataLoaderConfig config = this.loaderConfig;
            HandlerRegistry registry = this.handlerRegistry;
            FeedHomeStoriesHandler handler = this.analyticsLogger;
            StoryFactory factory = this.storyFactory;
            SessionSource policy = this.storyPolicy;
            // Because one coordinator fills all three coordinator fields, network callbacks, head
            // and tail loads and cache lookups all use the same story store.
            DataCoordinator coordinator = new DataCoordinator(coordinatorProvider, host, this, config, registry, handler, factory, logger, policy);
            this.networkCoordinator = coordinator;
            this.currentCoordinator = coordinator;
            this.storyCoordinator = coordinator;
            APAProviderShape0S0000000 crfProvider = this.crfProvider;
            StoryFactory helperFactory = this.storyFactory;
            DataLoaderConfig helperConfig = this.loaderConfig;
            this.storyStorageHelper = new CrfDependencies(crfProvider, coordinator, helperFactory, helperConfig);
            Tracer.A02("CRFDataCoordinatorImpl.initialize");

            try {
               coordinator.logger.log("CRFDataCoordinatorImpl", "Initializing CRFDataCoordinatorImpl");
               APAProviderShape0S0000000 storeProvider = coordinator.storeProvider;
               DataLoaderConfig storeConfig = coordinator.config;
               StoryStore store = coordinator.storyStore = new StoryStore(storeProvider, storeConfig);
               APAProviderShape0S0000000 collectorProvider = coordinator.collectorProvider;
               DataLoaderConfig collectorConfig = coordinator.config;
               StoryLogger collectorLogger = coordinator.logger;
               SessionSource collectorPolicy = coordinator.storyPolicy;
               coordinator.storyCollector = new StoryCollector(coordinator, collectorConfig, store, collectorLogger, collectorPolicy, new APAProviderShape0S0000000(collectorProvider, 55), new StoryScorer());
               HandlerRegistry coordinatorRegistry = coordinator.handlerRegistry;
               // Uses the same double-checked creation as the loader thread in init, here for the
               // story-collection thread that coordinator runnables are posted to. This looper is
               // created without state indices or a listener.
               if (coordinatorRegistry.storyCollectionHandler == null) {
                  synchronized (coordinatorRegistry) {
                     if (coordinatorRegistry.storyCollectionHandler == null) {
                        HandlerThread thread = coordinatorRegistry.threadFactory.createThread("crf_story_collection", ThreadPriority2.URGENT);
                        thread.start();
                        LooperHandler looper = new LooperHandler(thread.getLooper(), null, null);
                        coordinatorRegistry.storyCollectionHandler = looper;
                        coordinatorRegistry.teardownables.add(looper);
                     }
                  }
               }

               coordinator.handler = coordinatorRegistry.storyCollectionHandler;
               APAProviderShape0S0000000 storageProvider = coordinator.storageProvider;
               DataLoaderConfig storageConfig = coordinator.config;
               HandlerRegistry storageRegistry = coordinator.handlerRegistry;
               FeedHomeStoriesHandler storageAnalytics = coordinator.analyticsLogger;
               StoryLogger storageLogger = coordinator.logger;
               coordinator.storageController = new StorageController(storageConfig, storageRegistry, storageAnalytics, storageLogger, new APAProviderShape0S0000000(storageProvider, 63));
               DataLoaderConfig vpvConfig = coordinator.config;
               // Recent-VPV tracking is set up only when enabled, and when disabled the field is
               // not assigned here. With no serializer config, recentVpvs becomes null, which
               // handleNetworkStories checks before recording seen stories.
               if (vpvConfig.recentVpvsEnabled) {
                  RecentVPVsManager manager = (RecentVPVsManager) ServiceLocator2.getInstance(0, 33357, coordinator.injector);
                  VpvSerializerConfig serializerConfig = vpvConfig.recentVpvsSerializerConfig;
                  RecentVpvs recentVpvs;
                  if (serializerConfig == null) {
                     recentVpvs = null;
                  } else {
                     // The serializer name and preference key are both derived from the limit, so
                     // each limit value gets its own persisted list. For example, a limit of 50
                     // gives the serializer name RecentVPVsSerializer_50 and ROOT extended by "50"
                     // as the key.
                     int limit = vpvConfig.recentVpvsLimit;
                     APAProviderShape0S0000000 vpvProvider = manager.A02;
                     RecentVpvs created = new RecentVpvs(RecentVpvsStoreFactory.create(vpvProvider), limit);
                     PersistentStoreBuilder storeBuilder = new PersistentStoreBuilder();
                     new StringBuilder("RecentVpvHelperTag_").append(limit).toString();
                     storeBuilder.value = created;
                     storeBuilder.preferences = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, manager.A00);
                     storeBuilder.serializer = new RecentVpvsSerializer(serializerConfig, new StringBuilder("RecentVPVsSerializer_").append(limit).toString());
                     storeBuilder.prefKey = (PreferenceKey) RecentVpvsPrefs.ROOT.extend(String.valueOf(limit));
                     PersistentStore persistentStore = storeBuilder.build();
                     // load runs before value is read, so the coordinator receives the list as
                     // restored from preferences.
                     persistentStore.load();
                     manager.A01.put(limit, persistentStore);
                     recentVpvs = (RecentVpvs) persistentStore.value;
                  }

                  coordinator.recentVpvs = recentVpvs;
               }
            } finally {
               Tracer.A01();
            }

            this.analyticsLogger.markPoint("crf_initialize_end");
         } finally {
            Tracer.A01();
         }
         break;
      }
      // While still PREFETCHING, the head load only reads stored stories and stops, starting no
      // new session or network fetch. Otherwise it opens a fresh session and reads storage, unless
      // a preload already finished, in which case the storage step is marked skipped. It then
      // always ends with a network fetch.
      case 1: {
         FetchCause fetchCause = ((HeadLoadEvent) event).trigger;
         Tracer.A02("CSRDataLoaderImpl.handlerHeadLoadEvent");

         try {
            this.debugLogger.logDetail("CSRDataLoaderImpl", "going to perform head Load", "fetchCause", fetchCause);
            FeedHomeStoriesHandler homeStoriesHandler = this.analyticsLogger;
            // Readiness and the state name are captured before the state changes, so they describe
            // the state the head load started from.
            boolean isStateReady = this.isStateReady();
            String stateName = ((LoaderState2) this.stateMachine.currentState).toString();
            homeStoriesHandler.markPoint("crf_head_loading_start");
            homeStoriesHandler.putString("crf_loader_state_pre_head_load", stateName);
            FeedHomeStoriesHandler.markLoadStart(homeStoriesHandler, fetchCause, isStateReady);
            if ((LoaderState2) this.stateMachine.currentState == LoaderState2.PREFETCHING) {
               this.debugLogger.log("CSRDataLoaderImpl", "Head Load was called before prefetch was completed.");
               this.currentCoordinator.loadFromStorage(fetchCause);
               break;
            }

            this.currentCoordinator.startFetchSession(fetchCause);
            if ((LoaderState2) this.stateMachine.currentState != LoaderState2.PRELOADING_COMPLETED) {
               this.currentCoordinator.loadFromStorage(fetchCause);
            } else {
               this.analyticsLogger.markPoint("crf_storage_head_load_skip");
               this.currentCoordinator.skipStorageLoad(fetchCause);
            }

            this.currentCoordinator.fetchFromNetwork(fetchCause);
         } finally {
            Tracer.A01();
         }
         break;
      }
      // Tail loads always use TAIL_FETCH as the cause. The signal's flag travels into the runnable
      // posted to the story-collection thread, so the loader thread only does analytics here.
      case 2: {
         FetchCause fetchCause = FetchCause.TAIL_FETCH;
         boolean tailLoadEnabled = ((TailLoadSignal) event).isTailEnabled;
         Tracer.A02("CSRDataLoaderImpl.handlerTailLoadEvent");

         try {
            this.debugLogger.logDetail("CSRDataLoaderImpl", "going to perform Tail Load", "fetchCause", fetchCause);
            FeedHomeStoriesHandler homeStoriesHandler = this.analyticsLogger;
            boolean isStateReady = this.isStateReady();
            homeStoriesHandler.markPoint("crf_tail_loading_start");
            FeedHomeStoriesHandler.markLoadStart(homeStoriesHandler, fetchCause, isStateReady);
            DataCoordinator coordinator = this.currentCoordinator;
            Tracer.A02("CRFDataCoordinatorImpl.performTailFetch");

            try {
               coordinator.logger.logDetail("CRFDataCoordinatorImpl", "performTailFetch", "fetchCause", fetchCause);
               TailFetchRunnable tailFetch = new TailFetchRunnable(coordinator, fetchCause, tailLoadEnabled);
               coordinator.handler.post(tailFetch);
            } finally {
               Tracer.A01();
            }
         } finally {
            Tracer.A01();
         }
         break;
      }
      // Tear-down first posts the coordinator's own teardown to its handler, then tears down every
      // registered teardownable. It clears the registry's handler fields under its lock, so a
      // later init creates fresh threads. Analytics pending data, stats and callback are reset and
      // the sink is cleared before the lifecycle host is detached.
      case 5: {
         this.debugLogger.log("CSRDataLoaderImpl", "onDestroy");
         this.analyticsLogger.markPoint("crf_tear_down_start");
         DataCoordinator coordinator = this.currentCoordinator;
         TearDownRunnable tearDownTask = new TearDownRunnable(coordinator);
         coordinator.handler.post(tearDownTask);
         HandlerRegistry reg = this.handlerRegistry;
         if (!reg.teardownables.isEmpty()) {
            for (Teardownable teardownable : (List<Teardownable>) reg.teardownables) {
               teardownable.tearDown();
            }
         }

         synchronized (reg) {
            reg.dataLoaderHandler = null;
            reg.storyCollectionHandler = null;
            reg.teardownables.clear();
         }

         FeedHomeStoriesHandler handler = this.analyticsLogger;
         handler.pending.clear();
         handler.stats = PerfListener.EMPTY;
         handler.setCallback(null);
         this.feedDataSink.clear();
         this.lifecycleHost.detach();
         return;
      }
      // The base table accepts PRELOAD only from INITIALIZED and PREFETCHING_COMPLETED. After a
      // prefetch, the preload reuses the session the prefetch opened; from INITIALIZED it opens a
      // PRELOAD session first. Both paths then read stories from storage.
      case 9: {
         Tracer.A02("CSRDataLoaderImpl.handlerPreloadEvent");

         try {
            this.debugLogger.log("CSRDataLoaderImpl", "going to perform preload");
            FeedHomeStoriesHandler handler = this.analyticsLogger;
            FetchCause fetchCause = FetchCause.PRELOAD;
            handler.markPoint("crf_preload_start");
            FeedHomeStoriesHandler.markFetchStart(handler, fetchCause);
            if ((LoaderState2) this.stateMachine.currentState != LoaderState2.PREFETCHING_COMPLETED) {
               this.currentCoordinator.startFetchSession(fetchCause);
            }

            this.currentCoordinator.loadFromStorage(fetchCause);
         } finally {
            Tracer.A01();
         }
         break;
      }
      // Prefetch opens a PREFETCH session and goes straight to the network without reading
      // storage. Storage is read later by the preload that onTransitionComplete queues.
      case 10: {
         Tracer.A02("CSRDataLoaderImpl.handlerPrefetchEvent");

         try {
            this.debugLogger.log("CSRDataLoaderImpl", "going to perform prefect");
            FeedHomeStoriesHandler homeStoriesHandler = this.analyticsLogger;
            FetchCause fetchCause = FetchCause.PREFETCH;
            homeStoriesHandler.markPoint("crf_prefetch_start");
            FeedHomeStoriesHandler.markFetchStart(homeStoriesHandler, fetchCause);
            this.currentCoordinator.startFetchSession(fetchCause);
            this.currentCoordinator.fetchFromNetwork(fetchCause);
         } finally {
            Tracer.A01();
         }
         break;
      }
      // Delivering a batch logs it, records first-fetch-end stats when none exist yet, and stamps
      // the batch with the current state. It then publishes the batch with the updated stats and
      // records the sent counts.
      case 14: {
         StoriesMessage storiesMessage = (StoriesMessage) event;
         Tracer.A02("CSRDataLoaderImpl.sendNewStoriesToUI");

         try {
            StoryLogger logger = this.debugLogger;
            Integer storiesCount = storiesMessage.batch.stories.size();
            StoriesBatch batch = storiesMessage.batch;
            logger.logState("CSRDataLoaderImpl", "sendNewStoriesToUI", "NumOfStoriesToSend", storiesCount, "PoolRemainingStories", batch.poolRemaining, "StoriesToSend", batch.stories);
            FeedHomeStoriesHandler handler = this.analyticsLogger;
            StoriesBatch sentBatch = storiesMessage.batch;
            handler.sendToUiMarker.start();
            handler.markPoint("crf_send_to_ui_start");
            Tracer.A02("CRFAnalyticsDispatcher.maybeLogCRF1stFetchEnd");

            try {
               PerfListener listener = handler.stats;
               // Only the first delivery to the UI records the first-fetch end.
               if (listener.firstFetchEnd == null) {
                  // The replacement stats copy load type, cause, seenCount and networkStories from
                  // the old ones and add this batch's cause, size, network count, seen count and
                  // the current time. logFirstFetchEnd runs only when the stats carry a cause.
                  long now = ((MillisClock) ServiceLocator2.getInstance(0, 26049, handler.context)).now();
                  PerfListener updated = new PerfListener(listener.loadType, listener.cause, sentBatch.fetchCause.toString(), sentBatch.stories.size(), sentBatch.networkCount, listener.seenCount, listener.networkStories, now, sentBatch.seenCount);
                  handler.stats = updated;
                  if (updated.cause != null) {
                     FeedHomeStoriesHandler.logFirstFetchEnd(handler);
                  }
               }
            } finally {
               Tracer.A01();
            }

            StoriesBatch published = storiesMessage.batch;
            // The state stamped here is the one being left, so the sink can tell a batch delivered
            // during prefetch, preload, head or tail loading apart.
            published.state = (LoaderState2) this.stateMachine.currentState;
            this.feedDataSink.publish(published, this.analyticsLogger.stats);
            FeedHomeStoriesHandler resultHandler = this.analyticsLogger;
            StoriesBatch sent = storiesMessage.batch;
            resultHandler.putInt("crf_total_stories_sent_num", sent.stories.size());
            resultHandler.putInt("crf_network_stories_sent_num", sent.networkCount);
            resultHandler.putInt("crf_seen_stories_sent_num", sent.seenCount);
            resultHandler.putString("crf_sent_to_ui_fetch_cause", sent.fetchCause.toString());
            StatsRecorder.record(resultHandler.sendToUiMarker, (short) 2);
         } finally {
            Tracer.A01();
         }
         break;
      }
      default:
         return;
      }
   }

   @Override
   public void onNetworkRequestStart(NetworkFetchRequest request) {
      FeedHomeStoriesHandler handler = this.analyticsLogger;
      handler.networkFetchMarker.start();
      handler.markPoint("crf_network_fetch_start");
      if (request != null) {
         handler.putString("crf_network_fetch_load_type", 1 - request.loadType.intValue() != 0 ? "HEAD" : "TAIL");
         handler.putString("crf_network_fetch_cause", request.fetchCause.toString());
      }

   }

   @Override
   public void onNetworkRequestComplete(NetworkResponse response) {
      Tracer.A02("CSRDataLoaderImpl.onNetworkRequestComplete");

      try {
         FeedHomeStoriesHandler handler = this.analyticsLogger;
         handler.putString("crf_network_fetch_result", "success");
         if (response != null) {
            handler.putInt("crf_network_fetch_stories_num", response.storiesCount);
            handler.putString("crf_network_fetch_has_next_page", String.valueOf(response.hasNextPage));
         }

         handler.markPoint("crf_network_fetch_end");
         StatsRecorder.record(handler.networkFetchMarker, (short) 2);
         this.logFetchOutcome(response != null ? response.request : null);
      } finally {
         Tracer.A01();
      }

   }

   @Override
   public void onNetworkRequestError(NetworkError2 error) {
      Tracer.A02("CSRDataLoaderImpl.onNetworkRequestError");

      try {
         this.debugLogger.log("CSRDataLoaderImpl", "onNetworkRequestError (network error)");
         this.logFetchOutcome(error != null ? error.request : null);
         FeedHomeStoriesHandler handler = this.analyticsLogger;
         handler.putString("crf_network_fetch_result", "fail");
         if (error != null) {
            handler.putString("crf_network_fetch_error_msg", error.errorMessage);
         }

         handler.markPoint("crf_network_fetch_end");
         // The marker is closed with a different code from the success path.
         StatsRecorder.record(handler.networkFetchMarker, (short) 3);
         this.workerHandler.sendMessage(createMessage(new NetworkErrorEvent()));
      } finally {
         Tracer.A01();
      }

   }

   @Override
   public void handleNetworkStories(ImmutableList response, NetworkResult splashImageSpec) {
      Tracer.A02("CSRDataLoaderImpl.handleNetworkStories");

      try {
         if (response == null) {
            this.analyticsLogger.putLong("networkSize", -1L);
            return;
         }

         this.analyticsLogger.putInt("networkSize", response.size());
         this.debugLogger.logFields("CSRDataLoaderImpl", "Network Response received from Network Controller", "StoriesNum", response.size(), "StoriesReceived", response);
         ImmutableList.Builder builder = new ImmutableList.Builder();
         Iterator iterator = response.iterator();

         while(iterator.hasNext()) {
            Object requestInfo = iterator.next();
            builder.add(StoryWrapperFactory.wrap(this.storyFactory, requestInfo, this.loaderConfig.wrapOptions));
         }

         DataCoordinator coordinator = this.networkCoordinator;
         ImmutableList wrappedStories = builder.build();
         Tracer.A02("CRFDataCoordinatorImpl.handleNetworkStories");

         try {
            StoryLogger logger = coordinator.logger;
            Integer storiesNum;
            if (wrappedStories != null) {
               storiesNum = wrappedStories.toArray().length;
            } else {
               storiesNum = 0;
            }

            logger.logDetail("CRFDataCoordinatorImpl", "handleNetworkStories", "stories num", storiesNum);
            HandleNetworkStoriesRunnable storiesTask = new HandleNetworkStoriesRunnable(coordinator, wrappedStories, splashImageSpec);
            coordinator.handler.post(storiesTask);
            StorageController controller = coordinator.storageController;
            ImmutableList.Builder storableBuilder = ImmutableList.builder();
            int wrappedCount = wrappedStories.size();
            for (int i = 0; i < wrappedCount; i++) {
               WrappedStory story = (WrappedStory) wrappedStories.get(i);
               // A story is stored only if the coordinator's filter accepts its model and that
               // model is a Tree. For example, if the filter rejects 3 of 10 wrapped stories, the
               // other 7 are converted to records and inserted in one operation.
               if (coordinator.storyFilter.shouldStore(story.getModel()) && story.getModel() instanceof Tree) {
                  storableBuilder.add(story);
               }
            }
            ImmutableList storableStories = storableBuilder.build();
            Tracer.A02("CRFStorageController.insert");

            try {
               controller.logger.logDetail("CRFStorageController", "insertStories", "StoriesNum", storableStories.size());
               StorageHandler storageHandler = controller.storageHandler;
               Tracer.A02("CRFStorageHandlerImpl.insert");

               try {
                  ImmutableList.Builder recordsBuilder = ImmutableList.builder();
                  int storableCount = storableStories.size();
                  for (int i = 0; i < storableCount; i++) {
                     recordsBuilder.add(StoryRecordConverter.toRecord((WrappedStory) storableStories.get(i)));
                  }
                  ImmutableList records = recordsBuilder.build();
                  storageHandler.operationRunner.run(new InsertStoriesOperation(storageHandler.database, new InsertStoriesParams(records, storageHandler.insertContext)));
                  // Purging is sampled: on average once every sampleRate inserts.
                  int sampleRate = storageHandler.config.purgeSampleRate;
                  boolean shouldPurge;
                  // A sampleRate of 0 or below never purges. With a rate of 10, nextInt(10) yields
                  // 0 to 9 and only 0 purges.
                  if (sampleRate > 0) {
                     int nextInt = storageHandler.random.nextInt(sampleRate);
                     shouldPurge = true;
                     if (nextInt != 0) {
                        shouldPurge = false;
                     }
                  } else {
                     shouldPurge = false;
                  }

                  StoryLogger storageLogger = storageHandler.logger;
                  Boolean purgeFlag = shouldPurge;
                  DataLoaderConfig storageConfig = storageHandler.config;
                  storageLogger.logState("CRFStorageHandlerImpl", "maybePurgeStories", "shouldPurge", purgeFlag, "sampleRate", storageConfig.purgeSampleRate, "MaxAllowedStoriesInStorage", storageConfig.maxStoriesInStorage);
                  // The purge runs once for each configured feed type, each time with
                  // maxStoriesInStorage as its limit.
                  if (shouldPurge) {
                     ImmutableList feedTypes = storageHandler.config.feedTypes;
                     int feedTypeCount = feedTypes.size();
                     for (int i = 0; i < feedTypeCount; i++) {
                        FeedType type = (FeedType) feedTypes.get(i);
                        storageHandler.operationRunner.run(new PurgeStoriesOperation(storageHandler.database, new PurgeStoriesParams(type, storageHandler.config.maxStoriesInStorage)));
                     }
                  }
               } finally {
                  Tracer.A01();
               }
            } finally {
               Tracer.A01();
            }

            // Seen-story keys from the network result are added to the recent-VPV store only when
            // tracking was set up during initialization.
            if (coordinator.recentVpvs != null) {
               ImmutableCollection seenStories = splashImageSpec.seenStories;
               if (ListUtils.hasElements(seenStories)) {
                  RecentVpvs recentVpvs = coordinator.recentVpvs;
                  if (seenStories != null) {
                     Iterator seenIterator = seenStories.iterator();
                     while (seenIterator.hasNext()) {
                        StoryKeyProvider seenStory = (SeenStory) seenIterator.next();
                        recentVpvs.store.add(seenStory.getStoryKey());
                     }
                  }
               }
            }
         } finally {
            Tracer.A01();
         }
      } finally {
         Tracer.A01();
      }

   }

   @Override
   public final CacheEntry getCacheEntry(String key) {
      return (CacheEntry) this.currentCoordinator.storyStore.storiesById.get(key);
   }

   /**
    * Takes a Message from Android's message pool and tags it with what 1001 and the event as obj.
    * Every event this class sends to the worker handler is built here.
    */
   public static final Message createMessage(StateEvent event) {
      Message message = Message.obtain();
      message.what = 1001;
      message.obj = event;
      return message;
   }

   /**
    * A null request is soft-reported instead of logged. Load type 0 is a head load and 1 a tail
    * load, and each is checked against the session source by request id to pick a success or
    * failure message. Any other type returns without logging.
    */
   private void logFetchOutcome(NetworkFetchRequest request) {
      if (request == null) {
         ErrorReporter.softReport("nullCSRAnalyticsNetworkData", "null CSRAnalyticsNetworkData");
         return;
      }

      int requestId = request.requestInfo.requestId;
      String message;
      switch(request.loadType.intValue()) {
      case 0:
         if (this.storyPolicy.isHeadLoadSuccessful(requestId)) {
            message = "successfully finished Head Load";
            break;
         }
         message = "unsuccessfully finished Head Load";
         break;
      case 1:
         if (this.storyPolicy.isTailLoadSuccessful(requestId)) {
            message = "successfully finished Tail Load";
            break;
         }
         message = "unsuccessfully finished tail Load";
         break;
      default:
         return;
      }

      StoryLogger.logMessage(this.debugLogger, "CSRDataLoaderImpl", message);
   }

   /**
    * True only in INITIALIZED, PREFETCHING or PRELOADING_COMPLETED. Head and tail loads pass it to
    * markLoadStart, and because it reads the state being left, a head load from IDLE reports
    * false.
    */
   private boolean isStateReady() {
      LoaderState2 state = (LoaderState2) this.stateMachine.currentState;
      return state == LoaderState2.PRELOADING_COMPLETED || state == LoaderState2.PREFETCHING || state == LoaderState2.INITIALIZED;
   }
}
