package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.AnalyticsLoggerImpl;

/**
 * Binding factory of range 2 (ids 16384..24575), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange2 {
    private static FrameTrackerRegistry frameTrackerRegistry;

    private static synchronized FrameTrackerRegistry frameTrackers(InjectorContext app) {
        if (frameTrackerRegistry == null) {
            frameTrackerRegistry = new FrameTrackerRegistry(app);
        }
        return frameTrackerRegistry;
    }

    private static final EventBus5 LIVE_EVENT_BUS = new EventBus5();
    private static final com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl SUBSCRIPTIONS =
            new com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl();
    private static final EventBus3 UI_EVENT_BUS = new EventBus3();
    private static final PrefetchListeners PREFETCH_LISTENERS = new PrefetchListeners(java.util.Collections.singleton(new AdHideStore()));

    private static final LiveExperienceManager LIVE_EXPERIENCE = new LiveExperienceManager();
    private static final VideoPlayerRegistry PLAYER_REGISTRY = new VideoPlayerRegistry();
    private static final TabTagResolver TAB_TAGS = new TabTagResolver();
    private static final com.facebook.bladerunner.BladeRunner BLADE_RUNNER = new com.facebook.bladerunner.BladeRunner();

    private static final java.util.Map<Integer, Object> STARTUP_SERVICES = new java.util.HashMap<>();

    private static HandlerHolder linkActions;

    /** The image-render traces that wait for images (16406) and the perf trace listeners (16481): one each. */
    private static final TimeSource IMAGE_TRACES = new TimeSource();
    private static final BroadcastTraceListener TRACE_LISTENERS = new BroadcastTraceListener();

    private static synchronized HandlerHolder linkActions(InjectorContext injector) {
        if (linkActions == null) {
            InjectorContext app = injector.getApplicationInjector();
            linkActions = new HandlerHolder(new LinkActionHandler(app.getContext(), app));
        }
        return linkActions;
    }

    // Watch entry point: its services, one per application (so launch state spans launches).
    private static final java.util.Map<Integer, Object> WATCH_SERVICES = new java.util.HashMap<>();

    private static synchronized Object watchService(int id, InjectorContext app) {
        Object service = WATCH_SERVICES.get(id);
        if (service == null) {
            service = id == 16639 ? new WarionEnablerStateOverrider()
                    : id == 16978 ? new com.facebook.feed.video.inline.sound.api.InlineVideoSoundSettings()
                    : id == 16651 ? new VideoPlayerFeatures()
                    : new PlaylistController();
            WATCH_SERVICES.put(id, service);
        }
        return service;
    }

    private static synchronized Object startupService(int id, InjectorContext app) {
        Object service = STARTUP_SERVICES.get(id);
        if (service == null) {
            service = id == 17299 ? new StartupMarkerLogger(app)
                    : id == 17203 ? new DelayedHandlerHolder(app)
                    : new com.facebook.stall.profilo.FpsLoggerListenerExperimentController();
            STARTUP_SERVICES.put(id, service);
        }
        return service;
    }

    private static InterstitialManager interstitialManager;
    private static InterstitialController2 interstitialStarter;
    private static InjectorContext interstitialsApp;

    private static synchronized Object interstitials(int id, InjectorContext app) {
        if (interstitialsApp != app) {
            interstitialsApp = app;
            interstitialManager = new InterstitialManager(app);
            interstitialStarter = new InterstitialController2(app);
        }
        return id == 16952 ? interstitialManager : interstitialStarter;
    }

    private static final java.util.Map<InjectorContext, Object[]> KEYFRAMES = new java.util.WeakHashMap<>();

    private static synchronized Object keyframes(int id, InjectorContext app) {
        Object[] services = KEYFRAMES.get(app);
        if (services == null) {
            services = new Object[] {new SamplingConfig(), new com.facebook.keyframes.fb.FbKeyframesAppStateManager(),
                    new FbResourcesBase(app.getContext().getResources())};
            KEYFRAMES.put(app, services);
        }
        return services[id == 17038 ? 0 : id == 17033 ? 1 : 2];
    }

    private static final PlaybackCoordinator PLAYBACK_COORDINATOR = new PlaybackCoordinator();
    private static HotspotManager hotspotManager;
    // The video ad-break core: its services, one per application (16497, 16846, 16850, 16852).
    private static final java.util.Map<Integer, Object> AD_BREAK_SERVICES = new java.util.HashMap<>();

    private static synchronized Object adBreakService(int id, InjectorContext app) {
        Object service = AD_BREAK_SERVICES.get(id);
        if (service == null) {
            service = id == 16497 ? new VideoViewabilityConfig(GatekeeperStoreImpl.getInstance())
                    : id == 16846 ? new AdExposureGate(GatekeeperStoreImpl.getInstance(), FunnelLogger.getInstance())
                    : id == 16850 ? new AdComponentHolder(app)
                    : new AdBreakSessionCache();
            AD_BREAK_SERVICES.put(id, service);
        }
        return service;
    }

    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            // The video session of a screen that plays videos (16871), one per scope that asks.
            case 16871 & 0x1fff:
                return new ViewerSessionSource(injector);
            // The app's live activities (16675), one per application.
            case 16675 & 0x1fff:
                return com.facebook.common.activitycleaner.ActivityStackManager.getInstance(injector);
            // Shorts: the profile chaining screen's surface (16671), the lists' prefetch scheduler
            // (16397) and the offline pages of a paginated list (16416), new per call.
            case 16671 & 0x1fff:
                return new ComponentBuilderProvider(injector);
            case 16397 & 0x1fff:
                return new PrefetchState();
            case 16416 & 0x1fff:
                return new LocalDataSource();
            // The reshare sheet: the story props helper (17032).
            case 648:
                return new StoryPropsHelper();
            // The video ad-break core (the Watch entry point reaches it): settings, the ad-break cache,
            // the ad component holder, the helper, the watch-time tracker and the attachment settings.
            case 16497 & 0x1fff:
            case 16846 & 0x1fff:
            case 16850 & 0x1fff:
            case 16852 & 0x1fff:
                return adBreakService(id, injector.getApplicationInjector());
            case 16584 & 0x1fff:
                return TrackingLogger.getInstance(injector);
            case 16849 & 0x1fff:
                return AdBreakStringFormatter.getInstance(injector);
            case 16854 & 0x1fff:
                return AdBreakHelper.getInstance(injector);
            case 16856 & 0x1fff:
                return AdWatchTimeTracker.getInstance(injector);
            case 16883 & 0x1fff:
                return new AdAttachmentConfig(injector);
            // The viewpoint and camera switches (16495), one per application.
            case 16495 & 0x1fff:
                if (CameraCapabilitiesImpl.instance == null) {
                    synchronized (CameraCapabilitiesImpl.class) {
                        if (CameraCapabilitiesImpl.instance == null) {
                            CameraCapabilitiesImpl.instance = new CameraCapabilitiesImpl(GatekeeperProvider.getInstance(injector));
                        }
                    }
                }
                return CameraCapabilitiesImpl.instance;
            // The navigation bar setting (16433), read per lookup: the onboarding reads it as NavBarConfig, the tab
            // badge as TabIconColorConfig.
            case 16433 & 0x1fff:
                return new TabIconColorConfig(injector);
            // The key the onboarding's completion is kept under, per user (17416).
            case 17416 & 0x1fff:
                return new NuxStatusKeyProvider();
            case 16406 & 0x1fff:
                return IMAGE_TRACES;
            case 16481 & 0x1fff:
                return TRACE_LISTENERS;
            // A group surface's host (16670): one per screen, kept in the screen's scope provider.
            case 16670 & 0x1fff:
                return new GroupsSurfaceBinder(injector);
            // The after-party sheet's reaction tap: its logging session (17372) and the reaction sent (17385).
            case 17372 & 0x1fff:
                return new LoggerFactory();
            case 17385 & 0x1fff:
                return new FeedbackReactionController(injector);
            // UriIntentFactory's maps route helper (17445).
            case 17445 & 0x1fff:
                return new com.facebook.maps.GenericMapsUriMapHelper();
            // The tab badge's cap strings (16804), one per scope.
            case 16804 & 0x1fff:
                return TabBadgeConfig.getInstance(injector);
            // The tall title bar's setting (16556), read per lookup.
            case 16556 & 0x1fff:
                return new X.TallTitleBarConfig(injector);
            // The single friend selector's list provider (17148), one for each caller.
            case 17148 & 0x1fff:
                return new ProviderHolder13(injector);
            // Live video: the GraphQL subscriptions connector (16615), one per application.
            case 16615 & 0x1fff:
                return SUBSCRIPTIONS;
            // Payments and lead ads: their bindings.
            // The application's UI event bus (stickers, share sheet, popovers) (16581).
            case 197:
                return UI_EVENT_BUS;
            // The payments module's configuration (16942).
            case 558:
                return new PaymentsConfig(injector);
            // The search fields' query watcher (16390).
            case 6:
                return new app.QueryTextWatcher();
            // The payments flows' logging sessions (16943).
            case 559:
                return new PaymentsFlowLogger();
            // The payments flow logger (16969).
            case 585:
                return PaymentsLogger.getInstance(injector);
            // The share and invite flows' step logger (16923).
            case 539:
                return new TimestampLogger(injector);
            // The MQTT traffic counters (16646, one per application).
            case 262:
                return com.facebook.mqtt.debug.MqttStats.getInstance(injector);
            // The interstitial manager (16952) and the interstitial starter over it (16963): one each per application.
            case 568:
            case 579:
                return interstitials(id, injector.getApplicationInjector());
            // Counts in short form (1.2K).
            case 295:
                return new CountFormatter();
            // The mobile-config manager (16649): one per application.
            case 265:
                return MobileConfigManager.getInstance(injector);
            // The tab bar's tabs and shortcuts (16564): one per application.
            case 180:
                return TAB_TAGS;
            // The video players by video and surface (16897): one per application.
            case 513:
                return PLAYER_REGISTRY;
            // The tracking codes of the ad and video rows (17543): stateless.
            case 1159:
                return new CacheProvider(injector);
            // The followed video channels (16441): one per application.
            case 57:
                return LIVE_EXPERIENCE;
            // The snippet highlighter of the thread list (16427): stateless.
            case 43:
                return new TextHighlighter();
            case 53:
                if (ChannelFeatureGate.instance == null) {
                    synchronized (ChannelFeatureGate.class) {
                        InitGuard q = InitGuard.acquire(ChannelFeatureGate.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ChannelFeatureGate.instance = new ChannelFeatureGate(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return ChannelFeatureGate.instance;
            // The navigation bar of the asking screen (16701), new per call.
            case 317:
                return WeakNavigationBar.getInstance(injector);
            // A screen's sections host (16764): one per asking screen.
            case 380:
                return new DeferredRunnableHolder(injector);
            // The image sizes queries ask pictures at (16506).
            case 122:
                return new MutationHelper(injector);
            // The clip stitcher (16508; the first commit asks 16506 for it once, where six files
            // ask it for the image sizes): the device stitcher's stand-in, stateless.
            case 124:
                return new X.VideoStitcher();
            // The application's Looper: the main thread's.
            case 211:
                return android.os.Looper.getMainLooper();
            // The composer's analytics sink (video upload events).
            case 99:
                return new ComposerAnalyticsLogger(injector.getApplicationInjector());
            // One per application.
            case 256:
                if (ApplicationState.sInstance == null) {
                    synchronized (ApplicationState.class) {
                        InitGuard q = InitGuard.acquire(ApplicationState.sInstance, injector);
                        if (q != null) {
                            try {
                                ApplicationState.sInstance = new ApplicationState();
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return ApplicationState.sInstance;
            case 296:
                return ExperimentGate3.getInstance(injector);
            // The live video gates (16690).
            case 306:
                return new FacecastGatekeeper(GatekeeperStore2.getInstance(injector));
            // 360 video support of the device (16697).
            case 313:
                return new SphericalConfig(injector.getApplicationInjector().getContext(), (GatekeeperStore) injector.getInstance(41690));
            // The bug report's screen recorder (16805): one per application.
            case 421:
                return ScreencastController.getInstance(injector);
            // The app's colour scheme (16783), its gatekeepers' scope (16781) and the follow-the-system
            // setting (16784).
            case 399:
                return ColorSchemeModule.provideColorScheme(injector);
            case 397:
                return new ColorSchemeGating(injector);
            case 400:
                return new SystemThemeSetting(injector);
            // Native templates' failure sampling (16786), failure and callsite reporting (16787) and
            // recent-callsite tracker (16788).
            case 402:
                return CallsiteSampler.getInstance(injector);
            // The native-template renderer of the consent prompt: its configuration (16785),
            // the user's template data (16791), the template contexts (16792), the features
            // (16794), flags (16795) and perf logger (16796).
            case 16785 & 0x1fff:
                return new ConfigFeatureImpl();
            case 16791 & 0x1fff:
                return ApplicationScopedSingleton.getInstance(injector);
            case 16792 & 0x1fff:
                return FeedTemplateContextHolder.getInstance(injector);
            case 16794 & 0x1fff:
                return new FeatureProviderImpl(injector);
            case 16795 & 0x1fff:
                return new FeatureFlagsImpl(injector);
            case 16796 & 0x1fff:
                if (PerfMarkerLogger.instance == null) {
                    synchronized (PerfMarkerLogger.class) {
                        if (PerfMarkerLogger.instance == null) {
                            PerfMarkerLogger.instance = new PerfMarkerLogger(injector.getApplicationInjector());
                        }
                    }
                }
                return PerfMarkerLogger.instance;
            case 403:
                return new NativeTemplatesLogger2(injector);
            case 404:
                if (RecentActivityTracker.sInstance == null) {
                    synchronized (RecentActivityTracker.class) {
                        if (RecentActivityTracker.sInstance == null) {
                            RecentActivityTracker.sInstance = new RecentActivityTracker(injector.getApplicationInjector(), GatekeeperStore2.getInstance(injector));
                        }
                    }
                }
                return RecentActivityTracker.sInstance;
            // The app's client id for GraphQL queries.
            case 413:
                return ClientIdProvider.getInstance(injector);
            // One per application, over the gatekeeper store.
            case 467:
                if (AdConfigValues.instance == null) {
                    synchronized (AdConfigValues.class) {
                        InitGuard q = InitGuard.acquire(AdConfigValues.instance, injector);
                        if (q != null) {
                            try {
                                AdConfigValues.instance = new AdConfigValues(GatekeeperStoreImpl.getInstance());
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return AdConfigValues.instance;
            // The video player service controller (16887): one per application.
            case 503:
                return com.facebook.video.exoserviceclient.FbVpsController.getInstance(injector);
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 509:
                return AnalyticsClientModule.A02(injector);
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 510:
                return AnalyticsClientModule.A02(injector);
            case 609:
                return new ClippingConfig(injector);
            case 670:
                return SubtitleFeatureGatekeeper.getInstance(injector);
            case 671:
                return SubtitleSettingsGate.getInstance(injector);
            // The chat context cache: one per application.
            // Writes the opening of a notification as an analytics event (17155).
            case 771:
                return new NotificationLogWriter(AnalyticsLoggerImpl.getInstance());
            // The receiver that empties the chat contexts and syncs them again (17244), over the
            // application's refresher; no receiver is switched off here.
            case 860:
                if (ChatContextSyncReceiver.instance == null) {
                    synchronized (ChatContextSyncReceiver.class) {
                        InitGuard q = InitGuard.acquire(ChatContextSyncReceiver.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ChatContextSyncReceiver.instance = new ChatContextSyncReceiver(applicationInjector,
                                        new com.facebook.secure.intentswitchoff.FbReceiverSwitchOffDI(java.util.Collections.emptySet()),
                                        () -> chatContextRefresher(applicationInjector));
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return ChatContextSyncReceiver.instance;
            case 808:
                if (ChatContextCache.instance == null) {
                    synchronized (ChatContextCache.class) {
                        InitGuard q = InitGuard.acquire(ChatContextCache.instance, injector);
                        if (q != null) {
                            try {
                                ChatContextCache.instance = new ChatContextCache();
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return ChatContextCache.instance;
            case 1011:
                if (DedupKeyCache.sInstance == null) {
                    synchronized (DedupKeyCache.class) {
                        InitGuard q = InitGuard.acquire(DedupKeyCache.sInstance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DedupKeyCache.sInstance = new DedupKeyCache(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return DedupKeyCache.sInstance;
            case 1043:
                if (ColdStartClassPreloadController.instance == null) {
                    synchronized (ColdStartClassPreloadController.class) {
                        InitGuard q = InitGuard.acquire(ColdStartClassPreloadController.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ColdStartClassPreloadController.instance = new ColdStartClassPreloadController(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return ColdStartClassPreloadController.instance;
            // The bug reporter (16837): one per application.
            case 453:
                return BugReportDispatcher.INSTANCE;
            // Log contexts publish through this dispatcher (16656), into this store (16657).
            case 272:
                return ActionDispatcher4.getInstance(injector);
            case 273:
                return AnalyticsStore.getInstance(injector);
            // Promotion dependencies handed down by LoggingComponent (17530), per call.
            case 1146:
                return new QuickPromotionDeps(injector);
            // Performance marks (17432), one per application.
            case 1048:
                return PerfLogger.getInstance(injector);
            // FeedStoryMutator (17253): stateless.
            case 869:
                return new com.facebook.controller.mutation.util.FeedStoryMutator();
            // UpsellStatusUpdater (17417): per call.
            case 1033:
                return new UpsellStatusUpdater(injector);
            // The page video tab flags (comp6).
            case 16510 & 0x1fff:
                return new VideoTabConfig(injector);
            // The startup markers (17299), held-back startup work (17203), the frame-rate logger's
            // experiment (17296): one per application.
            case 17299 & 0x1fff:
            case 17203 & 0x1fff:
            case 17296 & 0x1fff:
                return startupService(id, injector.getApplicationInjector());
            // The Keyframes players: a controller builder per call (17034), the flags (17035), the sample rates
            // (17038) and the playing controllers (17033), one per application; the app's resources (17124) and
            // its drawable loader (17021).
            case 17034 & 0x1fff:
                return new KeyframesControllerBuilder(injector);
            case 17035 & 0x1fff:
                return new KeyframesConfig(injector);
            case 17038 & 0x1fff:
            case 17033 & 0x1fff:
            case 17124 & 0x1fff:
                return keyframes(id, injector.getApplicationInjector());
            case 17021 & 0x1fff:
                return new DrawableLoader();
            // The living room's experiment configuration (16582).
            case 16582 & 0x1fff:
                return new ExperimentConfig5(injector);
            // The video surfaces' experiment flags (16652), read live.
            case 16652 & 0x1fff:
                return new VideoExperimentFlags(GatekeeperProvider.get(injector), new GatekeeperStore3());
            // The live video surfaces' feature flags (16984).
            case 16984 & 0x1fff:
                return new FeatureFlags13(injector);
            // The live video event bus (16932): one per application, so that subscribers and posters meet.
            case 16932 & 0x1fff:
                return LIVE_EVENT_BUS;
            // The player that changed format last (16695) and the rich video players by video (17088), one per application.
            case 16695 & 0x1fff:
                return PLAYBACK_COORDINATOR;
            case 17088 & 0x1fff:
                return ActionLogger6.getInstance(injector);
            // The video event logger (16711), 360 videos' hotspot effects (17075), and whether a debug
            // build shows the 360 player's debug values (16667).
            case 16711 & 0x1fff:
                return new VideoEventLogger(injector);
            case 17075 & 0x1fff:
                if (hotspotManager == null) {
                    hotspotManager = new HotspotManager(injector.getApplicationInjector().getContext());
                }
                return hotspotManager;
            case 16667 & 0x1fff:
                return (injector.getApplicationInjector().getContext().getApplicationInfo().flags
                        & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // Feature gates read under their binding id: the media gallery's video page (16551).
            case 16551 & 0x1fff:
                return new FeatureGate(injector, id);
            // The UI thread's runner (17025).
            case 17025 & 0x1fff:
                return new ActionDispatcher3();
            // The photo tagging screens' logger (16449).
            case 16449 & 0x1fff:
                return new TagAnalyticsLogger(injector);
            // The perf-logging gates (17140).
            case 17140 & 0x1fff:
                return new FeatureGate5(injector);
            // The native mobile-config manager holder (16650): one per process.
            case 16650 & 0x1fff:
                return ConsistencyLoggingFlags.INSTANCE;
            // The configuration fetch worker (16881), new per call.
            case 16881 & 0x1fff:
                return new com.facebook.config.background.impl.ConfigurationConditionalWorker(injector);
            // The browser's link actions (save, copy) on the UI thread (17152): one per application.
            case 17152 & 0x1fff:
                return linkActions(injector);
            // The Blade Runner request-stream client (16560): one per application, so its open streams get
            // the updates of every request.
            case 16560 & 0x1fff:
                return BLADE_RUNNER;
            // The omnistore's push-channel state receiver (16886).
            case 16886 & 0x1fff:
                return SynchronousOmnistoreBroadcastReceiver.getInstance();
            // The in-app browser's commands (17147), prefetch thread (17162), prefetch index (17163),
            // database (17168) and its writer (17170), cache folder (17159), cookie listeners (17165) and
            // reader (17146) and prefetch observers (17340): one per application each.
            case 17147 & 0x1fff:
            case 17162 & 0x1fff:
            case 17163 & 0x1fff:
            case 17168 & 0x1fff:
            case 17170 & 0x1fff:
            case 17159 & 0x1fff:
            case 17165 & 0x1fff:
            case 17146 & 0x1fff:
            case 17340 & 0x1fff:
                return browserService(id & 0x1fff, injector.getApplicationInjector());
            // The prefetch cache (17158), one per application; the user agent (17154) and the
            // autoplay check (17046), per call.
            case 17158 & 0x1fff:
                return PrefetchCacheManager.getInstance(injector);
            case 17154 & 0x1fff:
                return new UserAgentBuilder(injector);
            case 17046 & 0x1fff:
                return new com.facebook.video.settings.VideoAutoPlaySettingsChecker(injector);
            // The instant-article prefetch's attachment stores (17339) and header resources (17217).
            case 17339 & 0x1fff:
                return PREFETCH_LISTENERS;
            case 17217 & 0x1fff:
                return new DocumentResourcePrefetcher(injector.getApplicationInjector());
            // Watch entry point: Warion state (16639), inline sound (16978), chaining playlist (16580), player features (16651).
            case 16639 & 0x1fff:
            case 16978 & 0x1fff:
            case 16580 & 0x1fff:
            case 16651 & 0x1fff:
                return watchService(id, injector.getApplicationInjector());
            // The inline sound toggle's shared state (16977), logger (16979) and tip counts (16825).
            case 16977 & 0x1fff:
                return new com.facebook.feed.video.inline.sound.api.InlineVideoSoundUtil(injector.getApplicationInjector());
            case 16979 & 0x1fff:
                return new SoundToggleLogger(injector);
            // The sound toggle's log of live copyright actions (16929).
            case 16929 & 0x1fff:
                return new CopyrightActionLogger(injector);
            case 16825 & 0x1fff:
                return new SoundNuxStore(injector);
            // The video-ad settings (16885), one per application.
            case 16885 & 0x1fff:
                return VideoAdConfig.getInstance(injector);
            // The channel feed's settings (16436).
            case 16436 & 0x1fff:
                return new ChannelConfig2(injector);
            // The fullscreen video player's gates (16532), experiments (16534), video query
            // (16443), broadcast checks (16709), lobby event log (16712), notification open log
            // (16924) and perf points (17431).
            case 16532 & 0x1fff:
                return new FullscreenFlags(injector);
            case 16534 & 0x1fff:
                return new ExperimentConfig2(injector);
            case 16443 & 0x1fff:
                return new GraphQLFetcher(injector);
            case 16709 & 0x1fff:
                return new BroadcastHelper(injector);
            case 16712 & 0x1fff:
                return new EventLogger4(injector);
            case 16924 & 0x1fff:
                return new VideoNotifLogger();
            case 17431 & 0x1fff:
                return PerfLogger.getInstance(injector);
            // The frame loggers now tracking (16509), one per application; the permission requester of a
            // context's activity (16808) and a surface's host (16671), new per call.
            case 16509 & 0x1fff:
                return frameTrackers(injector.getApplicationInjector());
            case 16808 & 0x1fff:
                return new PermissionRequesterProvider();
            // Words content for screen readers (17309), per the scope's context.
            case 17309 & 0x1fff:
                return new TranslationConfigHolder(injector);
            // The application's Context in a holder (16620).
            case 16620 & 0x1fff:
                return new ContextHolder(injector.getApplicationInjector());
            // Who is online (17256) and the image attachments' gate values (17353), one per
            // application; the frame-rate loggers' clock (16577).
            case 17256 & 0x1fff:
                return ServiceFactoryRange3.scoped(injector.getApplicationInjector(), 17256, PresenceManager2::new);
            case 17353 & 0x1fff:
                return ServiceFactoryRange3.scoped(injector.getApplicationInjector(), 17353,
                        () -> new AnimationConfig(injector.getApplicationInjector()));
            case 16577 & 0x1fff:
                return SystemClock2.INSTANCE;
            // A movie checkout step's sections host (16774), one per lookup.
            case 16774 & 0x1fff:
                return new X.SectionsHelper(injector);
            default:
                throw new RuntimeException("Binding Exception");
        }
    }

    private static final java.util.Map<Integer, Object> BROWSER_SERVICES = new java.util.HashMap<>();

    private static InjectorContext browserApp;

    private static synchronized Object browserService(int key, InjectorContext app) {
        if (browserApp != app) {
            browserApp = app;
            BROWSER_SERVICES.clear();
        }
        Object service = BROWSER_SERVICES.get(key);
        if (service == null) {
            if (key == (17162 & 0x1fff)) {
                android.os.HandlerThread thread = new android.os.HandlerThread("BrowserPrefetch");
                thread.start();
                service = new android.os.Handler(thread.getLooper());
            } else {
                service = key == (17147 & 0x1fff) ? new X.CloseHandler(app)
                        : key == (17163 & 0x1fff) ? new PrefetchInMemoryIndex()
                        : key == (17168 & 0x1fff) ? new PrefetchDatabaseSupplier(app.getContext())
                        : key == (17170 & 0x1fff) ? new PrefetchDbService(app)
                        : key == (17159 & 0x1fff) ? new CacheDirectory(app)
                        : key == (17165 & 0x1fff) ? new CookieListenerRegistry()
                        : key == (17146 & 0x1fff) ? new CookieDbProvider(app)
                        : new PrefetchObserverRegistry();
            }
            BROWSER_SERVICES.put(key, service);
        }
        return service;
    }

    /** The application's chat-context refresher, made on first use. */
    private static synchronized ChatContextRefresher chatContextRefresher(InjectorContext applicationInjector) {
        if (ChatContextRefresher.instance == null) {
            ChatContextRefresher.instance = new ChatContextRefresher(applicationInjector);
        }
        return ChatContextRefresher.instance;
    }
}
