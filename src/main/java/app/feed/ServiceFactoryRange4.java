package app.feed;

import X.CarouselAdFetcher;

import X.FriendsCenterConfig;
import X.FriendsCenterSettings;
import com.facebook.analytics.AnalyticsLoggerImpl;
import com.facebook.video.downloadmanager.DownloadManagerAuthComponent;

/**
 * Binding factory of range 4 (ids 32768..40959), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange4 {
    // The story viewer's launch (one per application, so its state spans launches).
    private static StoryViewerLauncher storyViewerLauncher;
    private static LaunchStateHolder launchStateHolder;
    private static final StoryTextCache storyTextCache = new StoryTextCache();
    private static final BucketRegistry BUCKET_REGISTRY = new BucketRegistry();
    private static final TrayDataStore TRAY_DATA_STORE = new TrayDataStore();
    // The search title bar's field and box holders (32805, 32804) and the search query registry (33446), one each.
    private static final SearchEditTextHolder SEARCH_EDIT_TEXT = new SearchEditTextHolder();
    private static final SearchBoxHolder SEARCH_BOX = new SearchBoxHolder();
    private static final SearchQueryRegistry SEARCH_QUERIES = new SearchQueryRegistry();
    private static final LeadGenEventBus LEAD_GEN_EVENT_BUS = new LeadGenEventBus();
    // The instant articles open in the app (one per application).
    private static final app.ActivityStack INSTANT_ARTICLE_STACK = new app.ActivityStack();
    private static final X.CtaLogFilter CTA_LOG_FILTER = new X.CtaLogFilter();
    private static final SubscriptionOptionRegistry CAROUSEL_CTA_OPTIONS =
            new SubscriptionOptionRegistry(java.util.Collections.singleton(new EmptyMarker()));

    // Watch entry point: its services, one per application (so launch state spans launches).
    private static final java.util.Map<Integer, Object> WATCH_SERVICES = new java.util.HashMap<>();

    private static synchronized Object watchService(int id, InjectorContext app) {
        Object service = WATCH_SERVICES.get(id);
        if (service == null) {
            service = id == 34025 ? new WatchEntryPointHelper(app)
                    : id == 34026 ? new feed.InjectedSectionRegistry()
                    : id == 34016 ? new VideoChainingLogger(app)
                    : id == 34034 ? new VideoHomeDataHolder(app)
                    : id == 33892 ? new VideoHomeDataStore()
                    : new SurfaceStateResolver();
            WATCH_SERVICES.put(id, service);
        }
        return service;
    }

    private static NativePlayerExperiment nativePlayerExperiment;
    private static StreamingLatencyEstimator streamingLatencyEstimator;

    private static synchronized Object cloudGaming(int id, InjectorContext app) {
        if (nativePlayerExperiment == null) {
            nativePlayerExperiment = new NativePlayerExperiment(app);
            streamingLatencyEstimator = new StreamingLatencyEstimator(app);
        }
        return id == 33863 ? nativePlayerExperiment : streamingLatencyEstimator;
    }

    // The video ad-break core: its services, one per application.
    private static final java.util.Map<Integer, Object> AD_BREAK_SERVICES = new java.util.HashMap<>();

    private static synchronized Object adBreakService(int id, InjectorContext app) {
        Object service = AD_BREAK_SERVICES.get(id);
        if (service == null) {
            service = id == 33778 ? new PreviewPolicy()
                    : id == 33781 ? new AdTimingPolicy(GatekeeperStoreImpl.getInstance())
                    : id == 33818 ? new ScrubberDotsQueryHelper(app)
                    : id == 33820 ? new AdBreakDebugTracer(app)
                    : id == 33823 ? new IntStateTracker()
                    : id == 33897 ? new AdBreakListManager(app)
                    : id == 34064 ? new HeaderAnimations(app)
                    : id == 34067 ? new common.AdVideoSubscriptionCache()
                    : id == 34111 ? new AdBreakTrackerRef(app)
                    : id == 34113 ? new common.AdBreakObserverRegistry()
                    : id == 34119 ? new common.AdBreakEventLogger(app)
                    : id == 34125 ? new AdBreakStateNotifier()
                    : id == 34126 ? new DebugLogger(app)
                    : new ActivePlayerTracker();
            AD_BREAK_SERVICES.put(id, service);
        }
        return service;
    }

    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            // The fullscreen player: the video fetch of a launch by id (34391) and the player
            // factory (34516), new per call.
            case 34391 & 0x1fff:
                return new NotificationLoader(injector);
            case 34516 & 0x1fff:
                return new PlayerFactory(injector);
            // The reshare sheet: its contacts (33474), message drafts (32879), shared texts (33224),
            // contact rankings (32821) and conversation guide settings (32802).
            case 706:
                return ContactsStore.getInstance(injector);
            case 111:
                return new MessageDraftLoader();
            case 456:
                return ServiceFactoryRange4.storyTextCache;
            case 53:
                return RankingFetcher.getInstance(injector);
            case 34:
                return new ConversationGuideConfig();
            // The share sheet's log (33222): one per application.
            case 454:
                return ShareSheetLogger.getInstance(injector);
            // The share sheet's performance trace (33528): one per application.
            case 760:
                return ShareSheetPerfLogger.getInstance(injector);
            // The video ad-break core (the Watch entry point reaches it): the ad-break tracker (34116), the
            // injection tool's state (33819), its settings, loggers, registries and the live ad-break pieces.
            case 34116 & 0x1fff:
                return CommercialBreakInfoTracker.getInstance(injector);
            case 33819 & 0x1fff:
                return InjectionToolState.getInstance();
            // The Marketplace banner CTAs a thread view's header counts (33234).
            case 33234 & 0x1fff:
                return new BannerCtaTracker();
            // Whether an ad break was dismissed (34115) and the ad debug toasts (34066): off until set.
            case 34115 & 0x1fff:
            case 34066 & 0x1fff:
                return Boolean.FALSE;
            case 33778 & 0x1fff:
            case 33781 & 0x1fff:
            case 33818 & 0x1fff:
            case 33820 & 0x1fff:
            case 33823 & 0x1fff:
            case 33897 & 0x1fff:
            case 34064 & 0x1fff:
            case 34067 & 0x1fff:
            case 34111 & 0x1fff:
            case 34113 & 0x1fff:
            case 34119 & 0x1fff:
            case 34125 & 0x1fff:
            case 34126 & 0x1fff:
            case 34127 & 0x1fff:
                return adBreakService(id, injector.getApplicationInjector());
            // A search title bar's box controller (33189, per screen) and what it shares.
            case 33189 & 0x1fff:
                return new SearchBoxController(injector);
            case 32805 & 0x1fff:
                return SEARCH_EDIT_TEXT;
            case 32804 & 0x1fff:
                return SEARCH_BOX;
            case 33446 & 0x1fff:
                return SEARCH_QUERIES;
            // A carousel article's viewability trackers (33624), its story viewability binder (33559) and the
            // document information its share bar hands on (33769: the reading session).
            case 33624 & 0x1fff:
                return new app.ViewabilityTrackers();
            case 33559 & 0x1fff:
                return new StoryAttachmentBinder(injector);
            case 33769 & 0x1fff:
                return com.facebook.richdocument.logging.RichDocumentSessionTracker.getInstance(injector);
            // The model files on the device (33158): the transliteration keyboard's bigram model.
            case 33158 & 0x1fff:
                return new ModelFileManager(injector);
            // The transliteration keyboard's performance logger (34131): the app's QuickPerformanceLogger.
            case 34131 & 0x1fff:
                return com.facebook.quicklog.QuickPerformanceLoggerImpl.getInstance();
            // Fetches a story again from the back end for its screen (33460).
            case 33460 & 0x1fff:
                return new StoryFetcher(injector);
            // UriIntentFactory's route helpers (the payments checkout and saved items routes).
            case 34214 & 0x1fff:
                return new com.facebook.payments.checkout.intents.CheckoutActivityComponentHelper();
            case 33438 & 0x1fff:
                return new com.facebook.saved2.uri.SavedUriMapHelper();
            // The playable ad's cloud gaming: the native player (33863), library loader (33807), server
            // override (33865), latency estimate (33866), debug overlay (33868) and event log (33872).
            case 33863 & 0x1fff:
            case 33866 & 0x1fff:
                return cloudGaming(id, injector.getApplicationInjector());
            case 33807 & 0x1fff:
                return new ExecutorProvider2();
            case 33865 & 0x1fff:
                return new ApertureOverrideStore(injector);
            case 33868 & 0x1fff:
                return new CloudGamingDebugController(injector);
            case 33872 & 0x1fff:
                return CloudGamingEventLogger.getInstance(injector);
            // The tag-people screen's alternate typeahead (32798), new per call.
            case 32798 & 0x1fff:
                return new AlternateTypeaheadHandler();
            // Friend suggestions (32799), one runner for each caller over the shared cache.
            case 32799 & 0x1fff:
                return new FriendSuggestionsRunner(injector);
            // The rich document's action handler (the view on top) and its event bus, one per screen scope.
            case 889:
                return ViewReferenceHolder.getInstance(injector);
            // The instant article's reading sessions (33628), open articles (33761), content bus (33660),
            // share logger (33633), share bar's look (33706), sizes (33639, 33667), layout direction (33773),
            // call-to-action helper (33762) and chevron click context (33708).
            case 33628 & 0x1fff:
                return com.facebook.richdocument.logging.RichDocumentSessionTracker.getInstance(injector);
            case 33761 & 0x1fff:
                return INSTANT_ARTICLE_STACK;
            case 33660 & 0x1fff:
                return ContentOffsetBus.getInstance(injector);
            case 33633 & 0x1fff:
                return new app.ShareLogger(injector);
            case 33706 & 0x1fff:
                return new common.ShareBarConfig(injector);
            case 33639 & 0x1fff:
                return new GridLayoutHelper(injector);
            case 33667 & 0x1fff:
                return new DimensionHelper(injector);
            case 33773 & 0x1fff:
                return new ArticleLayoutInfo(injector);
            case 33762 & 0x1fff:
                return new common.CtaHelper(injector);
            case 33708 & 0x1fff:
                return new X.ChevronClickHandler(injector);
            // The carousel's email call to action: its fetch (34168), impression log (33737) and
            // once-a-run filter (34132), and the reading sessions under the id its pages ask (33713).
            case 34168 & 0x1fff:
                return new X.EmailCtaFetcher(injector);
            case 33737 & 0x1fff:
                return new X.CtaEventLogger(injector);
            case 34132 & 0x1fff:
                return CTA_LOG_FILTER;
            case 33713 & 0x1fff:
                return com.facebook.richdocument.logging.RichDocumentSessionTracker.getInstance(injector);
            case 893:
                return AdsRequestDispatcher.create(injector);
            // The lead-ad form's funnel logger (33294) and event bus (33339), one per application.
            case 33294 & 0x1fff:
                return LeadGenLogger.getInstance(injector);
            case 33339 & 0x1fff:
                return LEAD_GEN_EVENT_BUS;
            // The lead form's disqualify-screen store (33348, one per application) and view helpers (33257, one per context).
            // The lead form's per-application flags (33351: feedback sent...).
            case 33351 & 0x1fff:
                synchronized (PrefetcherHolder.class) {
                    if (PrefetcherHolder.instance == null) {
                        PrefetcherHolder.instance = new PrefetcherHolder();
                    }
                    return PrefetcherHolder.instance;
                }
            case 33348 & 0x1fff:
                return DisqualifyScreenStore.getInstance(injector);
            case 33257 & 0x1fff:
                return LeadGenViewUtil.getInstance(injector);
            // The community moderation dialogs' query services (33794 comment removed, 33795 delete comment).
            case 33794 & 0x1fff:
                return new CommentRemovedQueryFetcher(injector);
            case 33795 & 0x1fff:
                return new DeleteDialogQueryFetcher(injector);
            case 147:
                if (SponsoredConfigHolder.instance == null) {
                    synchronized (SponsoredConfigHolder.class) {
                        InitGuard q = InitGuard.acquire(SponsoredConfigHolder.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                SponsoredConfigHolder.instance = new SponsoredConfigHolder(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return SponsoredConfigHolder.instance;
            case 387:
                return new NuxLogger(injector);
            // The voyager cache's preference keys (33228): one per scope, under the scope's key.
            case 460:
                return VoyagerCacheKeys.getInstance(injector);
            case 431:
                if (GroupDiscoveryHolder.instance == null) {
                    synchronized (GroupDiscoveryHolder.class) {
                        InitGuard q = InitGuard.acquire(GroupDiscoveryHolder.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                GroupDiscoveryHolder.instance = new GroupDiscoveryHolder(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return GroupDiscoveryHolder.instance;
            case 633:
                return new AnalyticsHolder2(injector);
            case 643:
                if (DownloadManagerAuthComponent.instance == null) {
                    synchronized (DownloadManagerAuthComponent.class) {
                        InitGuard q = InitGuard.acquire(DownloadManagerAuthComponent.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DownloadManagerAuthComponent.instance = new DownloadManagerAuthComponent(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return DownloadManagerAuthComponent.instance;
            case 647:
                return new OptimisticStoryViewOverlayRendererHelper(injector);
            case 682:
                return new DataCacheHolder(injector);
            case 705:
                if (FeedPerfTracker.instance == null) {
                    synchronized (FeedPerfTracker.class) {
                        InitGuard q = InitGuard.acquire(FeedPerfTracker.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FeedPerfTracker.instance = new FeedPerfTracker(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return FeedPerfTracker.instance;
            // 33562: the subscription account-linking actions.
            case 794:
                return new X.ActionDispatcher(injector);
            // 33598: the subscriptions / instant-articles event logger, over the app's analytics logger.
            case 830:
                return new Logger(AnalyticsLoggerImpl.getInstance());
            case 954:
                return ShapeCache.getInstance(injector);
            // One per application.
            case 988:
                if (SessionCounter.instance == null) {
                    synchronized (SessionCounter.class) {
                        InitGuard q = InitGuard.acquire(SessionCounter.instance, injector);
                        if (q != null) {
                            try {
                                SessionCounter.instance = new SessionCounter();
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return SessionCounter.instance;
            case 1058:
                return new AdsDependencyHolder(injector);
            case 1059:
                return new PlayerDependencyHolder(injector);
            // The wall clock.
            case 1096:
                return SystemClock2.INSTANCE;
            case 1284:
                if (CommentsPillGate.__INSTANCE__ == null) {
                    synchronized (CommentsPillGate.class) {
                        InitGuard q = InitGuard.acquire(CommentsPillGate.__INSTANCE__, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CommentsPillGate.__INSTANCE__ = new CommentsPillGate(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return CommentsPillGate.__INSTANCE__;
            case 1286:
                return new LiveGate(injector);
            // The action logger (34072), one per application.
            case 1304:
                if (ActionLogger.instance == null) {
                    synchronized (ActionLogger.class) {
                        InitGuard q = InitGuard.acquire(ActionLogger.instance, injector);
                        if (q != null) {
                            try {
                                ActionLogger.instance = new ActionLogger(injector.getApplicationInjector());
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return ActionLogger.instance;
            // The live share sheet's post-and-story dialog (34233), kept by its sheet's scope.
            case 1465:
                return new DestinationDialogController(injector);
            case 1317:
                return new LowLatencyLoggerProvider(injector);
            case 1490:
                return new ContextHolder6(injector);
            case 1523:
                return new LiveCommentsProvider(injector);
            case 1541:
                return LiveEventsAdapterSingleton.getInstance(injector);
            case 1573:
                return ArAdsConfig.getInstance(injector);
            case 1591:
                return new LiveEventsState(injector);
            case 1727:
                return new LivingRoomDependencies(injector);
            // FetchStateTracker (33512): one per application.
            case 744:
                return FetchStateTracker.INSTANCE;
            // HideStoryResultCache (34573): one per application.
            case 1805:
                return HideStoryResultCache.INSTANCE;
            // What readies a player for fullscreen by its kind: default (34496), live (34360),
            // games (34358) and channel (34500).
            case 34496 & 0x1fff:
                return new InlineDefaultHandler();
            case 34360 & 0x1fff:
                return new InlineLiveHandler();
            case 34358 & 0x1fff:
                return new InlineGamesHandler();
            case 34500 & 0x1fff:
                return new InlineChannelHandler();
            // The comment voice switcher (34377), one per application, and its story picture (34384).
            case 1609:
                return VoiceSwitcherController.getInstance(injector);
            case 1616:
                return new StoryVisibilityGate(injector);
            // UpsellLogger (33217): per call.
            case 449:
                return new UpsellLogger(injector);
            // GraphQLQueryRunner (32850): per call, over the caller's scope.
            case 82:
                return new GraphQLQueryRunner(injector);
            // The story viewer launch (33263..33267, 33493..33509, 33258, 33283, 33320).
            case 495:
                return new StoryViewerIntentFactory();
            case 497:
                if (launchStateHolder == null) {
                    synchronized (LaunchStateHolder.class) {
                        InitGuard q = InitGuard.acquire(launchStateHolder, injector);
                        if (q != null) {
                            try {
                                launchStateHolder = new LaunchStateHolder(injector.getApplicationInjector());
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return launchStateHolder;
            case 498:
                if (storyViewerLauncher == null) {
                    synchronized (StoryViewerLauncher.class) {
                        InitGuard q = InitGuard.acquire(storyViewerLauncher, injector);
                        if (q != null) {
                            try {
                                storyViewerLauncher = new StoryViewerLauncher(injector.getApplicationInjector());
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return storyViewerLauncher;
            case 499:
                return new StoryViewerLogger();
            case 490:
                return TRAY_DATA_STORE;
            case 515:
                return new StoryBucketConverter();
            case 552:
                return LeadGenFormStateStore.getInstance(injector);
            case 725:
                return new StoryViewerLaunchGate();
            case 727:
                return BUCKET_REGISTRY;
            case 728:
                return new BucketSourceFactory(injector);
            case 741:
                return new BucketSourceRequestFactory();
            // EarlyFetchBucketSource's feedProvider (33442): no caller reads or casts it; the GraphQL
            // executor, which fetches story data from cache and server as that class's comment says.
            case 674:
                return new GraphQLService2();
            // Picks the bucket nodes out of early fetch answers (33508): stateless.
            case 740:
                return new ResultFilter();
            // Translation of story text (comp6).
            case 34141 & 0x1fff:
                return new TranslationLogger(injector);
            case 34140 & 0x1fff:
                return new TranslationRatingHelper(injector);
            case 33893 & 0x1fff:
                return new TranslationFormatter(injector.getContext());
            case 34177 & 0x1fff:
                return ScopedControllerProvider.getInstance(injector);
            // The lead-gen form's gate (33279).
            case 33279 & 0x1fff:
                return FeatureGate.getInstance(injector);
            // The localized duration formatter (33082).
            case 33082 & 0x1fff:
                return new DurationFormatter(injector);
            // The living room's bumper animation prefetch (33133), per call.
            case 33133 & 0x1fff:
                return new BumperAnimationPrefetchConditionalWorker(injector);
            // Shares links into Messenger (33318).
            case 33318 & 0x1fff:
                return new FbbLogger();
            // The in-app browser's intent handler, which readies a link's intent for it (34055).
            case 34055 & 0x1fff:
                return BrowserLiteIntentHandler.create(injector);
            // The PayPal checkout's config (33835); the cloaking sampler (33862), one per
            // application; whether the in-app browser can run: the device has a WebView (33831).
            case 33835 & 0x1fff:
                return new PaypalConfig(injector);
            case 33862 & 0x1fff:
                return cloakingSampler();
            case 33831 & 0x1fff:
                return com.facebook.common.util.TriState.valueOf(injector.getContext().getPackageManager()
                        .hasSystemFeature(android.content.pm.PackageManager.FEATURE_WEBVIEW));
            // The ad query that the instant-articles carousel's ad cards share (34169).
            case 34169 & 0x1fff:
                return CarouselAdFetcher.getInstance(injector);
            // The friends center's settings (33644) and configuration flags (33645), per scope.
            case 33644 & 0x1fff:
                return new FriendsCenterSettings(injector);
            case 33645 & 0x1fff:
                return new FriendsCenterConfig(injector);
            // The zero-token manager, cross-process and local (32936, 32939); the zero interstitial's
            // eligibility (32972); the checkpoint broadcaster (33342).
            case 32936 & 0x1fff:
            case 32939 & 0x1fff:
                return ZeroTokenManager.getInstance(injector);
            case 32972 & 0x1fff:
                return ZeroInterstitialEligibilityManager.getInstance();
            case 33342 & 0x1fff:
                return CheckpointBroadcaster.getInstance();
            // The instant-articles carousel's call-to-action cards by type (33724): the page like.
            case 33724 & 0x1fff:
                return CAROUSEL_CTA_OPTIONS;
            // The share-as-message composer's contact list (33075), a group's list maker (33187),
            // the group members' fetcher (33104), the share targets' service (32876) and the group
            // chat creation logger (33140).
            case 33075 & 0x1fff:
                return new ContactsDataSource(injector.getContext(), android.view.LayoutInflater.from(injector.getContext()));
            case 33187 & 0x1fff:
                return new GroupContactsProvider(injector.getContext());
            case 33104 & 0x1fff:
                return new GraphQueryFetcher(injector);
            case 32876 & 0x1fff:
                return new ThreadSummaryService(injector);
            case 33140 & 0x1fff:
                return new GroupCreationLogger(AnalyticsLoggerImpl.getInstance());
            // Watch entry point (34025) and what it reaches.
            case 34025 & 0x1fff:
            case 34026 & 0x1fff:
            case 34016 & 0x1fff:
            case 34034 & 0x1fff:
            case 33892 & 0x1fff:
            case 33800 & 0x1fff:
                return watchService(id, injector.getApplicationInjector());
            case 34027 & 0x1fff:
                return new EntryPointPerfLogger(injector);
            case 34029 & 0x1fff:
                return new WarionDarkModeResolver();
            case 33374 & 0x1fff:
                return new WatchEligibilityChecker();
            case 33210 & 0x1fff:
                return new VideoHomeLogger();
            case 33801 & 0x1fff:
                return new PlayerTransitionLogger();
            // The ad-break pieces: the commercial-break event logger (33772), the ad placement transition logger
            // (33824), Watch's ad slots by feed position (33825), the player-type resolver (33784), one per
            // application; the quiet-mode manager (33677), one per scope; the ad story util (33783), new per call.
            case 33772 & 0x1fff:
                return CommercialBreakLogger.getInstance(injector);
            case 33824 & 0x1fff:
                synchronized (AdPlacementManager.class) {
                    if (AdPlacementManager.INSTANCE == null) {
                        AdPlacementManager.INSTANCE = new AdPlacementManager(injector.getApplicationInjector());
                    }
                    return AdPlacementManager.INSTANCE;
                }
            case 33825 & 0x1fff:
                synchronized (WatchPlaybackRegistrar.class) {
                    if (WatchPlaybackRegistrar.INSTANCE == null) {
                        WatchPlaybackRegistrar.INSTANCE = new WatchPlaybackRegistrar(injector.getApplicationInjector());
                    }
                    return WatchPlaybackRegistrar.INSTANCE;
                }
            case 33784 & 0x1fff:
                synchronized (PlayerTypeResolver.class) {
                    if (PlayerTypeResolver.instance == null) {
                        PlayerTypeResolver.instance = new PlayerTypeResolver(injector.getApplicationInjector());
                    }
                    return PlayerTypeResolver.instance;
                }
            case 33677 & 0x1fff:
                return QuietModeManager.getInstance(injector);
            case 33783 & 0x1fff:
                return new InstreamVideoAdBreakStoryUtil(injector);
            // The fullscreen player's eligibility check (33676) and the notifications database (34137).
            case 33676 & 0x1fff:
                return new EligibilityHelper(injector);
            case 34137 & 0x1fff:
                return NotificationDbHolder.getInstance(injector);
            // The publish failsafe (32771) and the publish module's scope that hands it on (32777).
            case 32771 & 0x1fff:
                return new PublishStoryManager(injector);
            case 32777 & 0x1fff:
                return new NetworkStatus(injector);
            // The watch-and-more settings (32775), read live from the scope's store.
            case 32775 & 0x1fff:
                return new VideoLayoutListener(injector);
            default:
                throw new RuntimeException("Binding Exception");
        }
    }

    private static com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSampler cloakingSampler;

    private static synchronized Object cloakingSampler() {
        if (cloakingSampler == null) {
            cloakingSampler = new com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSampler();
        }
        return cloakingSampler;
    }
}
