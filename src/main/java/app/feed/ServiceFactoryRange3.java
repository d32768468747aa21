package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.facecast.display.sharedialog.utils.FacecastShareCache;
import internal.UploadEventSink;

/**
 * Binding factory of range 3 (ids 24576..32767), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange3 {
    private static final WatchAndGoController WATCH_AND_GO = new WatchAndGoController();
    // Watch entry point: its services, one per application (so launch state spans launches).
    private static final java.util.Map<Integer, Object> WATCH_SERVICES = new java.util.HashMap<>();

    private static synchronized Object watchService(int id, InjectorContext app) {
        Object service = WATCH_SERVICES.get(id);
        if (service == null) {
            service = new BookmarkState();
            WATCH_SERVICES.put(id, service);
        }
        return service;
    }

    /** A service kept once per application, in the application scope, under its binding id. */
    private static Object perApplication(int id, InjectorContext injector, java.util.function.Function<InjectorContext, Object> make) {
        InjectorContext app = injector.getApplicationInjector();
        synchronized (app.scopedInstances) {
            Object service = app.scopedInstances.get(id);
            if (service == null) {
                service = make.apply(app);
                app.scopedInstances.put(id, service);
            }
            return service;
        }
    }

    private static PhotoPrefetcher photoPrefetcher;

    private static synchronized PhotoPrefetcher photoPrefetcher(InjectorContext injector) {
        if (photoPrefetcher == null) {
            photoPrefetcher = new PhotoPrefetcher(injector.getApplicationInjector().getContext());
        }
        return photoPrefetcher;
    }

    private static final EventBus6 FEED_EVENT_BUS = new EventBus6();
    private static final SpinnerAnimationHolder AVATAR_SPINNER = new SpinnerAnimationHolder();
    // The React screens' registries and perf loggers, one each per application (built on first use).
    private static final ImmersiveModeRegistry IMMERSIVE_MODE = new ImmersiveModeRegistry();
    private static final ReactFragmentRegistry REACT_FRAGMENTS = new ReactFragmentRegistry();
    private static ReactNativeAppChoreographer reactChoreographer;
    private static ReactMarkerLogger reactMarkerLogger;
    private static FabricTtrcPerfLogger fabricTtrcPerfLogger;
    private static FabricTtiPerfLogger fabricTtiPerfLogger;
    private static PrefetchTracker reactPrefetchTracker;

    private static LaunchTimestamp launchTimestamp;
    private static final StoryTrayState STORY_TRAY_STATE = new StoryTrayState();
    private static final TranslationStore TRANSLATION_STORE = new TranslationStore();
    private static final FeedToggleConfig FEED_TOGGLE = new FeedToggleConfig();
    private static final StoryLinkHelper STORY_LINKS = new StoryLinkHelper();
    private static final FlyoutStateTracker FLYOUT_STATE = new FlyoutStateTracker();
    // The rich documents' tracker of the activity they are shown over (one per application).
    private static final ActivityLifecycleTracker RICH_DOCUMENT_ACTIVITY_TRACKER = new ActivityLifecycleTracker(null);
    private static final StickyTokenHelper STICKY_TOKEN = new StickyTokenHelper();
    private static final ProgressDialogHolder PROGRESS_DIALOG = new ProgressDialogHolder();
    // The delights' overlay view (25584) and sound player (25588), one each per application.
    private static final DelightsOverlayManager DELIGHTS_OVERLAY = new DelightsOverlayManager();
    private static NuxMediaLoader nuxMediaLoader;
    private static final ProfileHolder2 TAGGING_PROFILES = new ProfileHolder2();
    private static final TagsManager TAGS_MANAGER = new TagsManager();

    // The album selector's event bus (25795), one per application.
    private static final AlbumEventBus ALBUM_EVENT_BUS = new AlbumEventBus();

    private static synchronized Object reactPerfPart(int id, InjectorContext app) {
        switch (id) {
            case 25639:
                return reactChoreographer != null ? reactChoreographer : (reactChoreographer = new ReactNativeAppChoreographer(app));
            case 25642:
                return fabricTtrcPerfLogger != null ? fabricTtrcPerfLogger : (fabricTtrcPerfLogger = new FabricTtrcPerfLogger(app));
            case 25643:
                return fabricTtiPerfLogger != null ? fabricTtiPerfLogger : (fabricTtiPerfLogger = new FabricTtiPerfLogger(app));
            case 25641:
                return reactPrefetchTracker != null ? reactPrefetchTracker : (reactPrefetchTracker = new PrefetchTracker(app));
            default:
                return reactMarkerLogger != null ? reactMarkerLogger : (reactMarkerLogger = new ReactMarkerLogger(app));
        }
    }

    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            // The fullscreen player: its autoplay decision (25466), new per call, and watch and go
            // (25702), one per application.
            case 25466 & 0x1fff:
                return new AutoplayDecider(injector);
            case 25702 & 0x1fff:
                return WATCH_AND_GO;
            // Shorts: the camera result's media extractor (25280), the upload-priority gate (25282)
            // and the media logger of the upload's scope (25293).
            case 25280 & 0x1fff:
                return new ShortsMediaExtractor();
            case 25282 & 0x1fff:
                return new MediaItemBundleMapper(injector);
            case 25293 & 0x1fff:
                return new MediaLogger(injector);
            // The camera composer's launcher (25178) and the short-form video camera's settings gate (25279).
            case 25178 & 0x1fff:
                return ComposerLauncherProvider.get();
            case 25279 & 0x1fff:
                return new FeatureGate(injector, id);
            // The reshare sheet: whether a list is Watch's (26024), the bottom sheet gate (24607 is
            // ConfigHolder4's, below) and the publishing hand-off (26145).
            case 1448:
                return new WatchFeedChecker();
            case 1569:
                return new PublishLauncher(AppContextProvider.getContext(injector));
            // The tagging gallery's scope (25526), the people it tags with and the tags manager (25598, 25578,
            // one per application), their fetcher (25524), its page maker (25587) and the media-store query (24998).
            case 25526 & 0x1fff:
                return new TaggingScope(injector);
            case 25598 & 0x1fff:
                return TAGGING_PROFILES;
            case 25578 & 0x1fff:
                return TAGS_MANAGER;
            case 25524 & 0x1fff:
                return new TagFetcher(injector);
            case 25587 & 0x1fff:
                return new PhotoGalleryDecorator();
            case 24998 & 0x1fff:
                return new FolderQueryService(injector.getApplicationInjector().getContext());
            // The photo viewer's launch trace (25817) and its drawables at once (25814), new per call.
            case 25817 & 0x1fff:
                return new PlaybackLogger();
            case 25814 & 0x1fff:
                return new ImageDrawableLoader(injector);
            // The album selector: its event bus (25795) and the composer's upload logger (25092).
            case 25795 & 0x1fff:
                return ALBUM_EVENT_BUS;
            case 25092 & 0x1fff:
                return UploadLogger.getInstance(injector);
            // The React host (25632), its screens (25614) and immersive-mode registry (25627), its
            // soft errors (25628: to the error reporter), the choreographer (25639), the perf marker session
            // (25640), the bridge marker logger (25637; 25644 sets its route), the Fabric TTRC and TTI markers
            // (25642, 25643), the TTRC trace (25631) and the prefetch tracker (25641).
            case 25632 & 0x1fff:
                return ReactInstanceProvider.getInstance(injector);
            case 25614 & 0x1fff:
                return REACT_FRAGMENTS;
            case 25627 & 0x1fff:
                return IMMERSIVE_MODE;
            case 25628 & 0x1fff:
                return (ReactSoftExceptionListener) (category, cause) ->
                        ((ErrorReporter2) injector.getInstance(41602)).softReport(category, cause);
            case 25640 & 0x1fff:
                return PerfLoggerHolder2.getInstance(injector);
            case 25631 & 0x1fff:
                return PerfLogger4.getInstance(injector);
            case 25639 & 0x1fff:
            case 25637 & 0x1fff:
            case 25644 & 0x1fff:
            case 25642 & 0x1fff:
            case 25643 & 0x1fff:
            case 25641 & 0x1fff:
                return reactPerfPart(id, injector.getApplicationInjector());
            // The delights: the floating launcher that quick friending's goal celebration shows (25657),
            // its error reporter (25580), overlay (25584) and sound player (25588).
            case 25657 & 0x1fff:
                return DelightsFloatingGenericLauncher.getInstance(injector);
            case 25580 & 0x1fff:
                return new DelightsErrorReporter();
            case 25584 & 0x1fff:
                return DELIGHTS_OVERLAY;
            case 25588 & 0x1fff:
                synchronized (ServiceFactoryRange3.class) {
                    if (nuxMediaLoader == null) {
                        nuxMediaLoader = new NuxMediaLoader(injector.getApplicationInjector());
                    }
                    return nuxMediaLoader;
                }
            // The viewability builders (25352) and the viewability impression marker (24638).
            case 25352 & 0x1fff:
                return new ViewabilityBuilderFactory();
            case 24638 & 0x1fff:
                return new MobileConfigProvider().startMarkerAt(24638, System.currentTimeMillis());
            // An instant article's activity tracker (25837), orientation inputs (25840) and share check (24600).
            case 25837 & 0x1fff:
                return RICH_DOCUMENT_ACTIVITY_TRACKER;
            case 25840 & 0x1fff:
                return new app.OrientationHelper(injector);
            case 24600 & 0x1fff:
                return new ExternalActivityHelper(injector);
            // The system's input method manager (25258), asked for by the transliteration editor.
            case 25258 & 0x1fff:
                return AppContextProvider.getContext(injector).getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            // The onboarding profile photo step's funnel (25742).
            case 25742 & 0x1fff:
                return new ProfilePhotoLogger(injector);
            // The reactions in their order (25461), from the reactions the app ships with (25397).
            case 25461 & 0x1fff:
                return ReactionsOrderingStore.getInstance(injector);
            case 25397 & 0x1fff:
                return new DefaultReactionsSource();
            // UriIntentFactory's route helpers (the payments receipts, custom tab, account confirmation,
            // location upsell, profile, universal feedback debug and friend selector routes).
            case 25568 & 0x1fff:
                return new com.facebook.confirmation.uri.AccountConfirmationUriMapHelper();
            case 26149 & 0x1fff:
                return new com.facebook.location.upsell.LocationUpsellUriMapHelper();
            case 25915 & 0x1fff:
                return new com.facebook.payments.chromecustomtabs.CustomTabMainActivityComponentHelper();
            case 26102 & 0x1fff:
                return new com.facebook.payments.receipt.PaymentsReceiptActivityComponentHelper();
            case 25900 & 0x1fff:
                return new com.facebook.payments.receipt.subscription.PaymentsSubscriptionReceiptActivityComponentHelper();
            case 25264 & 0x1fff:
                return new com.facebook.timeline.componenthelper.TimelineUriMapHelper();
            case 25730 & 0x1fff:
                return new com.facebook.universalfeedback.debug.DebugUniversalFeedbackActivityUriMapHelper();
            case 26191 & 0x1fff:
                return new com.facebook.widget.friendselector.FriendSelectorUriMapHelper();
            // The confirmation screens' description formatter (25570) and code prompter (25562), new per call.
            case 25570 & 0x1fff:
                return new DescriptionFormatter(injector);
            case 25562 & 0x1fff:
                return new ContactpointPrompter(injector);
            // The confirmation flow's bouncing-cliff helper (25569), new per call.
            case 25569 & 0x1fff:
                return new BounceCliffHelper(injector);
            // The events actions logger (25861), new per call.
            case 25861 & 0x1fff:
                return com.facebook.events.logging.EventsActionsLogger.newInstance(injector);
            // The tag-people screen's contacts sync (26156), tagging preferences (26169) and
            // typeahead (25088), new per call.
            case 26156 & 0x1fff:
                return new ContactsSyncHelper(injector);
            case 26169 & 0x1fff:
                return new TaggingPrefsHelper(injector);
            case 25088 & 0x1fff:
                return new DefaultTypeaheadHandler();
            // The composer launcher the friend selector opens the composer with (24979).
            case 24979 & 0x1fff:
                return ComposerLauncherProvider.get();
            // The block-access sentry receiver (24852), one per application, over its own scope; no
            // receiver is switched off here.
            case 24852 & 0x1fff:
                if (BlockAccessSentryReceiver.instance == null) {
                    synchronized (BlockAccessSentryReceiver.class) {
                        InitGuard q = InitGuard.acquire(BlockAccessSentryReceiver.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                BlockAccessSentryScope scope = new BlockAccessSentryScope(applicationInjector);
                                BlockAccessSentryReceiver.instance = new BlockAccessSentryReceiver(applicationInjector,
                                        new com.facebook.secure.intentswitchoff.FbReceiverSwitchOffDI(java.util.Collections.emptySet()),
                                        () -> scope);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return BlockAccessSentryReceiver.instance;
            // The error dialogs' rate limit (24868), one per application, and their launcher (24862).
            case 24868 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 24868,
                        () -> new MediaSessionHolder(injector.getApplicationInjector(), SystemClock2.instance));
            case 24862 & 0x1fff:
                return new ErrorDialogLauncher();
            // The instant articles' ads settings, one for each caller.
            case 1262:
                return new AdsConfig(injector);
            // The audience-limitation state's injector (25055) and the private sharing fetcher (25062).
            case 25055 & 0x1fff:
                return new PrivateSharingConfig(injector);
            case 25062 & 0x1fff:
                return new PrivateSharingFetcher(injector);
            // The click-to-message ads' feed helper (26019), new per call.
            case 26019 & 0x1fff:
                return new CtwaOnFeedHelper(injector);
            // Opens Messenger/WhatsApp send links (25782): stateless.
            case 25782 & 0x1fff:
                return new MessengerLinkOpener();
            // The message ads' structured events (25854), one per application, and their send
            // funnel (25850).
            case 25854 & 0x1fff:
                return DelightsAnalyticsLogger.getInstance(injector);
            case 25850 & 0x1fff:
                return new FeedSendEventDispatcher(injector);
            // The messenger thread surfaces' feature gates (25797), read from the gatekeeper store.
            case 1221:
                return new FeatureConfig((GatekeeperStore) injector.getInstance(41690));
            // Payments and lead ads: their bindings.
            // The FB Pay hub landing route helper (25940) and FB Pay's set-up (25995).
            case 1364:
                return new com.facebook.payments.transactionhub.HubLandingActivityComponentHelper(injector);
            case 1419:
                return new com.facebook.fbpay.config.FBPayFacebookConfig(injector);
            // The FB Pay hub settings route helper (25953).
            case 1377:
                return new com.facebook.payments.transactionhub.HubSettingsActivityComponentHelper(injector);
            // FB Pay's currency screen logger (25997).
            case 1421:
                return new CurrencyEventLogger(injector);
            // FB Pay's title bars (26061).
            case 1485:
                return new TitleBarController(injector);
            // The location consent module (25666).
            // The consent prompt's fetch services (25665).
            case 25665 & 0x1fff:
                return new ServiceHolder10(injector);
            case 25666 & 0x1fff:
                return new ServiceModule(injector);
            // The location opt-in route helper (25733).
            case 1157:
                return new com.facebook.location.optin.LocationOptInUriMapHelper();
            // The payments experiments (the hub on the web) (24669).
            case 93:
                return new ExperimentConfig(injector);
            case 14:
                return new ServiceHolder(injector);
            // The single-story fetch's query parameters (24885).
            case 309:
                return new FetchStoryExecutor(injector);
            // The feed's link opener, IFeedIntentBuilder (24983): stateless.
            case 407:
                return new IntentFactory();
            // The per-user story sharing gate (24613): one per user scope.
            case 37:
                return LoggedInUserGate.getInstance(injector);
            // The comment data source's cache key (24829).
            case 253:
                return new CommentSourceHolder(injector);
            // The profile photo step's lazy dependency (25747): the assisted provider that the
            // first commit's factory gives for its low bits (1171).
            case 25747 & 0x1fff:
                return new com.facebook.inject.APAProviderShape0S0000000(injector, 286);
            // A surface host (25745): props that fetch their data, shown in a fragment's LithoView.
            case 1169:
                return new ComponentBuilderProvider(injector);
            // The avatar screens' logger (25392).
            case 816:
                return new AvatarAnalyticsLogger(injector);
            // The friend list's event logger (25699).
            case 1123:
                return new FriendListLogger(injector);
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 144:
                return AnalyticsClientModule.A02(injector);
            // The feed's event bus (24761): one application-wide instance.
            // Call-to-action rows: the seen-CTA tracker (24760, app-wide), icon settings (26186), remote backgrounds (25805).
            case 184:
                return CallToActionTracker.getInstance();
            case 1610:
                return new ActionLinkConfig(injector);
            case 1229:
                return new RemoteDrawableLoader(injector);
            case 185:
                return FEED_EVENT_BUS;
            case 225:
                return new SeenAdTracker(injector);
            case 257:
                return GatekeeperCache.getInstance(injector);
            case 446:
                return PrivacyLoggerHolder.getInstance(injector);
            case 451:
                return QuickPerfMarkerLogger.getInstance(injector);
            case 455:
                if (ScopedDependencyHolder.instance == null) {
                    synchronized (ScopedDependencyHolder.class) {
                        InitGuard q = InitGuard.acquire(ScopedDependencyHolder.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ScopedDependencyHolder.instance = new ScopedDependencyHolder(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return ScopedDependencyHolder.instance;
            case 586:
                if (GltfFeatureGate.instance == null) {
                    synchronized (GltfFeatureGate.class) {
                        InitGuard q = InitGuard.acquire(GltfFeatureGate.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                GltfFeatureGate.instance = new GltfFeatureGate(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return GltfFeatureGate.instance;
            case 587:
                return GltfDownloadManager.getInstance(injector);
            // Where the upload SDK logs its events; built per call (the application asks once).
            case 653:
                return new UploadEventSink();
            case 762:
                if (InlineSproutsRankingHolder.INSTANCE == null) {
                    synchronized (InlineSproutsRankingHolder.class) {
                        InitGuard q = InitGuard.acquire(InlineSproutsRankingHolder.INSTANCE, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                InlineSproutsRankingHolder.INSTANCE = new InlineSproutsRankingHolder(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return InlineSproutsRankingHolder.INSTANCE;
            // The sprouts ranking's background refresh (25336, the worker of
            // BackgroundSproutsListFetchWorker), its stores' services (25327), the sprouts'
            // preferences (25339), the ranking's dependencies (25342) and the upsell cache (25343).
            case 25336 & 0x1fff:
                return new SproutsRankingInfoRefresher(injector);
            case 25327 & 0x1fff:
                return new RankingInfoServices(injector);
            case 25339 & 0x1fff:
                return new InlineSproutsPrefsStore(injector);
            case 25342 & 0x1fff:
                return new InlineSproutsRankingDependencies(injector);
            case 25343 & 0x1fff:
                return new UpsellCacheHolder(injector);
            case 825:
                return ReactionMarkerStarter.getInstance(injector);
            case 827:
                return ReactionFeedScope.getInstance(injector);
            case 828:
                return ReactionTrackingConfig.getInstance(injector);
            case 829:
                return ReactionMarkerState.getInstance(injector);
            // Whether this device can transcode and trim picked videos (25473).
            case 897:
                return new X.VideoTranscodeChecker(injector);
            case 1035:
                return new ConfigReader2(injector);
            case 1113:
                return new WatermarkGatekeepers(injector);
            case 1116:
                return new InjectorHolder3(injector);
            // The feed story policy (25803): one per application, so the upsell goes to one story.
            case 1227:
                synchronized (FeedStoryPolicy.class) {
                    if (FeedStoryPolicy.instance == null) {
                        FeedStoryPolicy.instance = new FeedStoryPolicy();
                    }
                    return FeedStoryPolicy.instance;
                }
            // The wall clock.
            case 1473:
                return SystemClock2.INSTANCE;
            case 1507:
                return new DeliveryTracker(injector);
            case 1508:
                return new RetryTracker(injector);
            case 1510:
                return new MediaUploadTracker(injector);
            case 1511:
                return new ReadReceiptTracker(injector);
            case 1539:
                return new ModelUrlFinder(injector);
            // What notification logging knows of the app's notification settings (26124).
            case 1548:
                return new NotificationArgs(injector);
            // The sender of messages to a thread (26155), as a notification's inline reply sends them.
            case 1579:
                return new ReplyRequestSender(injector);
            case 1599:
                if (FacecastShareCache.instance == null) {
                    synchronized (FacecastShareCache.class) {
                        InitGuard q = InitGuard.acquire(FacecastShareCache.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FacecastShareCache.instance = new FacecastShareCache(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return FacecastShareCache.instance;
            // Story viewer launch pieces (24610, 24977, 25035, 25038, 25172, 25176).
            case 34:
                return new ExperimentConfigProvider();
            case 401:
                return new ClientRequestIdProvider();
            case 459:
                return StoryViewerLoadTracker.getInstance(injector);
            case 462:
                return STORY_TRAY_STATE;
            case 596:
                if (launchTimestamp == null) {
                    synchronized (LaunchTimestamp.class) {
                        InitGuard q = InitGuard.acquire(launchTimestamp, injector);
                        if (q != null) {
                            try {
                                launchTimestamp = new LaunchTimestamp(injector.getApplicationInjector());
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return launchTimestamp;
            case 600:
                return new StoryBucketLaunchFactory();
            // FeedActionHandler2 (25556): one per application.
            case 980:
                return FeedActionHandler2.INSTANCE;
            // Story text rendering and its taps (comp6).
            case 25865 & 0x1fff:
                return new ListStyleContext(injector);
            case 25866 & 0x1fff:
                return new ListCounter((ErrorReporter2) ServiceLocator2.getInstance(41602, injector));
            case 25680 & 0x1fff:
                return TRANSLATION_STORE;
            case 25251 & 0x1fff:
                return new StoryLayoutHelper(injector.getContext());
            case 25775 & 0x1fff:
                return ProfileListModule.getInstance(injector);
            case 25076 & 0x1fff:
                return FEED_TOGGLE;
            case 25780 & 0x1fff:
                return new ViewAnimator2(new BrowserLauncher());
            case 25005 & 0x1fff:
                return new FeedStoryHelper();
            case 25880 & 0x1fff:
                return new FeedListTracker(injector);
            case 25590 & 0x1fff:
                return new InlineLinkRenderer(injector.getContext());
            case 25715 & 0x1fff:
                return new AuthorNameResolver();
            case 25849 & 0x1fff:
                return new PageTabRouter(injector);
            case 25107 & 0x1fff:
                return new UrlFormatter();
            case 25071 & 0x1fff:
                return new SpanTracker();
            case 24946 & 0x1fff:
                return new IntentFactory2();
            case 24759 & 0x1fff:
                return STORY_LINKS;
            case 25515 & 0x1fff:
                return FLYOUT_STATE;
            case 25856 & 0x1fff:
                return RichTextRenderer2.getInstance(injector);
            case 25860 & 0x1fff:
                return TextEntityRenderer.getInstance(injector);
            case 25847 & 0x1fff:
                return new TaggerList(injector, new LeadingTagger(injector), new MiddleTagger(injector), new TrailingTagger(injector));
            case 25874 & 0x1fff:
                return new ProfilePopoverManager(injector);
            case 24793 & 0x1fff:
                return new LinkClickLogger(injector);
            // Feature gates read under their binding id: the messenger thread's features (26068), the
            // discovery messages (25090), notifications (26123), the search box's (25697).
            case 26068 & 0x1fff:
            case 25090 & 0x1fff:
            case 26123 & 0x1fff:
            case 25697 & 0x1fff:
                return new FeatureGate(injector, id);
            // The avatar flow's analytics session (25393): one per activity scope.
            case 25393 & 0x1fff:
                return scoped(injector, 25393, AvatarEditorMetadata::new);
            // How far the avatar editor's NUX got (25391): one per activity scope.
            case 25391 & 0x1fff:
                return scoped(injector, 25391, NuxSession2::new);
            // The friends page's lists: their queries (25704), and the list controller that the
            // mutual friends tab refreshes (25706), one per screen scope.
            case 25704 & 0x1fff:
                return new FriendListQueryFactory(injector);
            case 25706 & 0x1fff:
                return scoped(injector, 25706, FriendListComponent::new);
            // The click-to-message sheet's logger (26020).
            case 26020 & 0x1fff:
                return new CtwaOnFeedLogger(injector);
            // When failed uploads are next retried (25340): one per application.
            case 25340 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 25340, RetryTimeState::new);
            // Blade Runner's sticky-routing token (24619): one per application.
            case 24619 & 0x1fff:
                return STICKY_TOKEN;
            // The one modal progress dialog shown at a time (24784): one per application.
            case 24784 & 0x1fff:
                return PROGRESS_DIALOG;
            // The signed-in user FriendsCenterHomeFragment looks up before its tabs (25234).
            case 25234 & 0x1fff:
                return new ViewerContextProvider(injector);
            // The receipt screen's scope (26058), where its back press leads (26127) and the
            // payments Litho title bar gate (26113).
            case 26058 & 0x1fff:
                return new ReceiptScope(injector);
            case 26127 & 0x1fff:
                return new ReceiptConfig();
            case 26113 & 0x1fff:
                return new TitleBarFeatureGate();
            // The avatar loading step: the flow's objects, one per activity scope.
            case 25402 & 0x1fff:
                return scoped(injector, 25402, () -> new ReactionScopeHolderA(injector));
            case 25381 & 0x1fff:
                return scoped(injector, 25381, AvatarEditorModel::new);
            case 25369 & 0x1fff:
                return scoped(injector, 25369, () -> new AvatarRefreshController(injector));
            // The avatar editor's objects, one per activity scope: its categories (25382), its visit
            // (25390), its time in use (25395), category loads (24938, and their timer 24939), its
            // first-run state (25368), the stickers prompt (25408), what follows a save (24936) and
            // the avatar camera (25373).
            case 25382 & 0x1fff:
                return scoped(injector, 25382, PagerState2::new);
            case 25390 & 0x1fff:
                return scoped(injector, 25390, AvatarEditorSession::new);
            case 25395 & 0x1fff:
                return scoped(injector, 25395, AvatarBackendController::new);
            case 24938 & 0x1fff:
                return scoped(injector, 24938, CategoryDataStore::new);
            case 24939 & 0x1fff:
                return scoped(injector, 24939, () -> new AvatarCategoryLoadTimer(injector));
            case 25368 & 0x1fff:
                return scoped(injector, 25368, NuxFlowState::new);
            case 25408 & 0x1fff:
                return scoped(injector, 25408, () -> new StickerNuxManager(injector));
            case 24936 & 0x1fff:
                return scoped(injector, 24936, PostSaveOptions::new);
            case 25373 & 0x1fff:
                return scoped(injector, 25373, () -> new AvatarCameraManager(injector));
            // The category load marker (25400), the save mutation's sender (25371), the camera
            // sessions' opener (25066), the camera's capture marker (25398) and the finish screen's
            // sticker card loader (25407).
            case 25400 & 0x1fff:
                return CategoryPerfTracker.getInstance(injector);
            case 25371 & 0x1fff:
                return new AvatarSaveMutator(injector);
            case 25066 & 0x1fff:
                return new SettingsStore3();
            case 25398 & 0x1fff:
                return new AutogenPerfLogger(injector);
            case 25407 & 0x1fff:
                return new StickerLoader(injector);
            // The avatar spinner's pulse (24935): made once, shared by the application.
            case 24935 & 0x1fff:
                return AVATAR_SPINNER;
            case 25411 & 0x1fff:
                return scoped(injector, 25411, () -> new ConfigSession(injector));
            case 25370 & 0x1fff:
                return scoped(injector, 25370, () -> new FragmentPresenter(injector));
            case 25365 & 0x1fff:
                return scoped(injector, 25365, () -> new ConfigRequestManager(injector));
            case 24845 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 24845, () -> new IconRegistry(injector.getApplicationInjector()));
            case 24929 & 0x1fff:
                return new LocalPrefs(injector);
            case 25367 & 0x1fff:
                return new AvatarDialogHelper(injector);
            case 24940 & 0x1fff:
                return CategoryTabsHelper.getInstance(injector);
            case 25394 & 0x1fff:
                return new AnalyticsEventSink3(injector);
            // The payment PIN flows' controllers (PaymentPinFragment), new per flow.
            case 25893 & 0x1fff:
                return new NuxPinController(injector);
            case 25898 & 0x1fff:
                return new CreatePinController(injector);
            case 25888 & 0x1fff:
                return new VerifyPinController(injector);
            case 25899 & 0x1fff:
                return new ChangePinController(injector);
            case 25895 & 0x1fff:
                return new DeletePinController(injector);
            case 25897 & 0x1fff:
                return new LegacyDeletePinController(injector);
            case 25892 & 0x1fff:
                return new DeleteWithPasswordController(injector);
            case 25896 & 0x1fff:
                return new LegacyDeleteWithPasswordController(injector);
            case 25891 & 0x1fff:
                return new ForgotPinController(injector);
            case 25890 & 0x1fff:
                return new ResetPinController(injector);
            case 25894 & 0x1fff:
                return new ForgotPinV2Controller(injector);
            case 25889 & 0x1fff:
                return new VerifyEnabledPinController(injector);
            // The PIN screen's fetcher (one per screen scope), the PIN back end, payment info,
            // auth content (its one fetch per application), payments sessions and the PIN fetch's logger.
            case 26000 & 0x1fff:
                return scoped(injector, 26000, () -> new PaymentPinFetcher(injector));
            // The PIN settings screen: its subtitles, the device's biometrics and their set-up state,
            // the product name, the client auth key and the fingerprint nonce.
            case 25952 & 0x1fff:
                return new X.PinSettingsHelper(injector);
            case 26040 & 0x1fff:
                return new X.PaymentSecurityConfig(injector.getApplicationInjector().getContext());
            case 26038 & 0x1fff:
                return new X.BiometricAvailability(injector.getApplicationInjector().getContext());
            case 26051 & 0x1fff:
                return new ProductNameResolver((AppConfig) ServiceLocator2.getService(0, 8234, injector), injector.getApplicationInjector().getContext());
            case 25994 & 0x1fff:
                return new X.PinKeyManager(injector);
            case 25985 & 0x1fff:
                return new X.FingerprintNonceManager(injector);
            case 26027 & 0x1fff:
                return new PinCoordinator(injector);
            case 26022 & 0x1fff:
                return new PaymentInfoFetcher(injector);
            case 26041 & 0x1fff:
                return new ContentSourceHelper(injector);
            case 26042 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 26042, () -> new ContentCache(injector.getApplicationInjector()));
            case 26031 & 0x1fff:
                return new PaymentsSessionHolder(injector);
            case 26050 & 0x1fff:
                return new PaymentsFlowLogger();
            // The clock-skew checker (24745); the zero-header request manager, cross-process and
            // local (24781, 24782); the time-spent reporter, for clock and app-use changes (24807, 24808).
            case 24745 & 0x1fff:
                return ClockSkewChecker.getInstance();
            case 24781 & 0x1fff:
            case 24782 & 0x1fff:
                return ZeroHeaderRequestManager.getInstance(injector);
            case 24807 & 0x1fff:
            case 24808 & 0x1fff:
                return TimeSpentEventReporter.getInstance();
            // The documents' media prefetcher (25841): one per application, for its cache.
            case 25841 & 0x1fff:
                return photoPrefetcher(injector);
            // Messenger's navigator (25723) and the uri launcher it opens links with (25722).
            case 25723 & 0x1fff:
                return new MessengerNavigator(injector);
            case 25722 & 0x1fff:
                return BrowserLauncher.getInstance(injector);
            // Watch entry point: its tab intents (24795) and the bookmark state (25489).
            case 24795 & 0x1fff:
                return new WatchTabIntentFactory();
            case 25489 & 0x1fff:
                return watchService(id, injector.getApplicationInjector());
            // The ad-break placement cache (25432), one per application.
            case 25432 & 0x1fff:
                return PlacementCache.getInstance(injector);
            // The thread view (hub-thread): its styles (render3 25902, default 25903), the
            // participants' contact ids (25784), message source (26045) and thread settings
            // (26046), the view's load trace (25769, one per scope), the pending MiB
            // notifications (26118, one per application), the route mapper (25618) and the
            // messaging settings (24607).
            case 25902 & 0x1fff:
                return new Render3ThreadViewStyle();
            case 25903 & 0x1fff:
                return new DefaultThreadViewStyle();
            case 25784 & 0x1fff:
                return new ContactIdResolver(injector);
            case 26045 & 0x1fff:
                return new MessageSource(injector);
            case 26046 & 0x1fff:
                return new ThreadSettings(injector);
            case 25769 & 0x1fff:
                return scoped(injector, id, () -> new PerfTracker(injector));
            case 26118 & 0x1fff:
                return scoped(injector.getApplicationInjector(), id, () -> new MessagingInBlueNotificationManager(injector.getApplicationInjector()));
            case 25618 & 0x1fff:
                return new RouteMapper();
            case 24607 & 0x1fff:
                return ConfigHolder4.getInstance(injector);
            // The music picker: its settings (24792), its song player (25142) and the stash of song files
            // (25148), one per application; its song-selection reporter (25146), new per call.
            case 24792 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 24792, () -> new MusicPickerSettings(injector.getApplicationInjector()));
            case 25142 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 25142, () -> new MusicPlayer(injector.getApplicationInjector().getContext()));
            case 25148 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 25148, () -> new MusicPickerStashCache(injector.getApplicationInjector()));
            case 25146 & 0x1fff:
                return new MusicPickerSongSelector(injector);
            // A profile's friends page: its logger (25486) and settings (25482), new per call; the media
            // card's permission requests (25496).
            case 25486 & 0x1fff:
                return new FriendPageLogger(injector);
            case 25482 & 0x1fff:
                return new FriendsTabConfig(injector);
            case 25496 & 0x1fff:
                return new PermissionManager(injector);
            // The camera roll: its session (25307), media store (25357), preloader (25358), folder cache
            // (25275) and render tracker (25093), one each per application; its loggers (25314, 25308), new per call.
            case 25307 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 25307, () -> new CameraRollSession(injector.getApplicationInjector()));
            case 25357 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 25357, () -> new MediaDataStore(injector.getApplicationInjector()));
            case 25358 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 25358, () -> new ThumbnailPreloader(injector.getApplicationInjector()));
            case 25275 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 25275, FolderCache::new);
            case 25093 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 25093, RenderTracker::new);
            // The camera roll's cell sizes (25301) and cell layout maker (25305), new per call; the video cells
            // in view (25306), one per application.
            case 25301 & 0x1fff:
                return new CameraRollDimens();
            case 25305 & 0x1fff:
                return new MediaLayoutBuilder();
            case 25306 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 25306, ViewportTracker::new);
            case 25314 & 0x1fff:
                return new CameraRollLogger(injector);
            case 25308 & 0x1fff:
                return new InitialStateLogger(injector);
            // The camera roll's media loader (25195), the attachment images' load callbacks (25468),
            // the follow logger of Watch channels (25492) and the tag search's services (25623), new
            // per call; the presence subscription of users' badges (24814), one per application.
            case 25195 & 0x1fff:
                return new MediaLoader(injector);
            case 25468 & 0x1fff:
                return new ImageCallbackFactory();
            case 25492 & 0x1fff:
                return new FollowAnalyticsLogger(injector);
            case 25623 & 0x1fff:
                return new FetcherHelper(injector);
            case 24814 & 0x1fff:
                return scoped(injector.getApplicationInjector(), 24814,
                        () -> new com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription(injector.getApplicationInjector()));
            // The upload manager (25138) and its services, and the pending-story store (25213) with its
            // persistence (25210) and loader (25110): one per application; the rest per call.
            case 25138 & 0x1fff:
                return com.facebook.photos.upload.manager.UploadManager.getInstance(injector);
            case 25213 & 0x1fff:
                return PendingStoryStore.getInstance(injector);
            case 25110 & 0x1fff:
                return perApplication(id, injector, PendingStoryLoader::new);
            case 25210 & 0x1fff:
                return perApplication(id, injector, PendingStoryPersistence::new);
            case 25212 & 0x1fff:
                return perApplication(id, injector, CrashStoreExecutor::new);
            case 25215 & 0x1fff:
                return perApplication(id, injector, UploadBundleCache::new);
            case 25218 & 0x1fff:
                return perApplication(id, injector, com.facebook.photos.upload.manager.UploadCrashMonitor::new);
            case 25226 & 0x1fff:
                return perApplication(id, injector, com.facebook.videolite.fb4a.FbUploadManager::new);
            case 25227 & 0x1fff:
                return perApplication(id, injector, UploadNotificationManager::new);
            case 25332 & 0x1fff:
                return perApplication(id, injector, ConnectivityReceiverManager::new);
            case 25337 & 0x1fff:
                return perApplication(id, injector, FailedUploadRetryManager::new);
            case 25208 & 0x1fff:
                return new PublishSessionNotifier(injector);
            case 25228 & 0x1fff:
                return new UploadSdkModule(injector);
            case 25230 & 0x1fff:
                return new UploadDebugLogger(injector);
            case 25231 & 0x1fff:
                return new UploadSdkConfig(injector);
            case 25294 & 0x1fff:
                return new OptimisticUploadFactory(injector);
            // The camera's music player (25141), one per application, so every camera handler
            // pauses and seeks the one that plays.
            case 25141 & 0x1fff:
                return perApplication(id, injector, app -> new MusicPickerPlayer());
            default:
                throw new RuntimeException("Binding Exception");
        }
    }

    /** The scope's one instance of a binding (an activity's, or the application's), made on first use. */
    static Object scoped(InjectorContext injector, int id, java.util.function.Supplier<Object> make) {
        synchronized (injector.scopedInstances) {
            Object instance = injector.scopedInstances.get(id);
            if (instance == null) {
                instance = make.get();
                injector.scopedInstances.put(id, instance);
            }
            return instance;
        }
    }
}
