/*
 * Hosts a watch-and-more screen where a video player sits above the story content from a
 * FeedPlugin, or beside an overlay bottom sheet. The constructor wires injected collaborators and
 * inflates the layout. It then pairs a PlayerContainer with a WatchAndMoreVideoPlayerController,
 * or an InlinePlayerView with an InlineVideoPlayerController. open() records the session, picks
 * overlay or inline layout, builds contentParams, starts an analytics funnel, attaches itself to
 * parentContainer and binds the player; in portrait it calls configureContent() to size the
 * content. onBackPressed() may call tearDown(), which logs close data, unbinds the player,
 * restores the window, detaches from parentContainer and clears the per-session fields.
 */
package app.feed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.video.watchandmore.WatchAndMoreFullScreenRichVideoPlayer;
import com.facebook.video.watchandmore.WatchAndMoreGestureDelegateView;
import com.facebook.video.watchandmore.WatchAndMoreOverlayBottomSheetView;
import com.facebook.widget.CustomRelativeLayout;
import com.google.common.base.Preconditions;

import java.util.HashSet;

/**
 * Implements FullscreenPlayer so the host's pause, resume, back and configuration events reach the
 * player; onStart, onStop, setAllowLooping and setRichVideoListener do nothing.
 */
public final class WatchAndMoreRootView extends CustomRelativeLayout implements FullscreenPlayer {
    public ErrorReporter2 logger;
    public FeedPlugin host;
    public ScrollTransitionController transitionController;
    public FeedCallback sessionState;
    public FeedbackController feedbackController;
    public PlayerTrackers sessionStore;
    public EventDispatcher sessionTracker;
    public PluginContext2 contentParams;
    /**
     * Starts from gatekeeper.isOverlayMode() and is cleared by open for unsupported placements.
     * While true, open starts the overlay-listener funnel, and tearDown sends a play/pause tap and
     * ends that funnel.
     */
    public boolean overlayEnabled;
    public VideoLayoutListener gatekeeper;
    /**
     * Set true only at the end of configureContent and cleared by tearDown. onConfigurationChanged
     * reads it to choose between refreshing existing content and configuring it for the first
     * time.
     */
    public boolean contentSetUp;
    /**
     * Set by open and cleared by tearDown. onBackPressed returns false at once while it is false,
     * so the caller handles back itself.
     */
    public boolean visible = false;
    /**
     * Clock time taken at open. tearDown subtracts it from the current time to get the session
     * length for the close log; it is -1 before any open.
     */
    public long enteredAtMs = -1;
    /**
     * open adds this view to the container only when the view has no parent. tearDown removes it
     * only when this container is still the parent.
     */
    public ViewGroup parentContainer;
    public FeedGatingCache eligibility;
    /**
     * Reset to -1 on each open and passed to AttachmentUtils.findAttachment when tearDown logs the
     * close.
     */
    public int storedIndex = -1;
    public StoryHolder storyParams;
    public AttachmentUtils dispatchHelper;
    public AttachmentLogger storyLogger;
    public UptimeClock clock;
    public WatchAndMoreRootViewListener playerListener;
    public final ActionBarDelegate actionBarDelegate;
    public final ViewGroup extraContentContainer;
    public final ViewGroup contentContainer;
    /**
     * Wraps the two overlay stubs so one setVisibility call covers both; firstStub yields the
     * bottom sheet and secondStub the overlay player container.
     */
    public final ViewStubVisibilityHelper overlayHolder;
    public OverlayCoordinator overlayCoordinator;
    public final PlayerView playerView;
    public final WatchAndMoreFullScreenRichVideoPlayer fullscreenPlayer;
    public ProviderHolder10 playerFactory;
    public final ViewGroup rootContainer;
    public final WatchAndMoreVideoPlayer playerController;
    public ProviderPair2 playerFactoryWrapper;

    public final FullscreenController windowController;
    public final WatchAndMoreGestureDelegateView gestureDelegateView;
    public ExperimentConfig2 experimentConfig;
    public final ViewGroup playerContainer;

    public ScopedProvider2 injectorHelper;
    public APAProviderShape0S0000000 providerFactory990;
    public APAProviderShape0S0000000 providerFactory989;
    public APAProviderShape0S0000000 scrollTransitionProvider;
    public APAProviderShape0S0000000 providerFactory983;

    public WatchAndMoreRootView(Context context, boolean createPlayerView, boolean createFullscreenPlayer) {
        super(context, null, 0);
        Context context2 = getContext();
        InjectorContext injector = ServiceLocator2.get(context2);
        this.injectorHelper = new ScopedProvider2(2, injector);
        this.providerFactory990 = new APAProviderShape0S0000000(injector, 990);
        this.clock = ClockModule.getAwakeClock(injector);
        this.storyLogger = AttachmentLogger.getInstance(injector);
        this.providerFactory989 = new APAProviderShape0S0000000(injector, 989);
        this.playerFactory = new ProviderHolder10(injector);
        this.playerFactoryWrapper = new ProviderPair2(injector);
        this.experimentConfig = ExperimentConfig2.getInstance(injector);
        this.scrollTransitionProvider = new APAProviderShape0S0000000(injector, 991);
        this.sessionTracker = EventDispatcher.getInstance(injector);
        // Lazily create the application-scoped singleton
        if (OverlayCoordinator.instance == null) {
            // Double-checked creation: the unlocked null test skips the lock once the instance
            // exists. Inside the lock, only a non-null guard leads to construction, and the
            // finally releases the guard even if the constructor throws.
            synchronized (OverlayCoordinator.class) {
                InitGuard initGuard = InitGuard.acquire(OverlayCoordinator.instance, injector);
                if (initGuard != null) {
                    try {
                        InjectorContext appInjector = injector.getApplicationInjector();
                        // Built from the application injector rather than this view's injector,
                        // because the instance is shared by every root view.
                        OverlayCoordinator.instance = new OverlayCoordinator(appInjector);
                    } finally {
                        initGuard.release();
                    }
                }
            }
        }
        this.overlayCoordinator = OverlayCoordinator.instance;
        this.dispatchHelper = new AttachmentUtils(injector);
        this.gatekeeper = new VideoLayoutListener(injector);
        this.sessionStore = PlayerTrackers.getInstance(injector);
        this.eligibility = new FeedGatingCache(injector);
        this.providerFactory983 = new APAProviderShape0S0000000(injector, 983);
        this.logger = ErrorReporterFactory.getInstance(injector);
        this.feedbackController = FeedbackController.getInstance(injector);
        // Inflates with the watch-and-more theme into this view. This must come before the
        // ViewFinder lookups below, which find children of this layout.
        inflate(new ContextThemeWrapper(context2, R.style.Theme_WatchAndMore), R.layout.watch_and_more_layout, this);

        ProviderHolder10 panel = this.playerFactory;
        PlayerView playerView;
        // The same flag chooses the controller below, and each controller branch casts playerView
        // to the type built here, so the two choices must stay in step.
        if (createPlayerView) {
            APAProviderShape0S0000000 container = panel.provider;
            playerView = new PlayerContainer(container, context2);
        } else {
            playerView = new InlinePlayerView(context2);
        }

        this.playerView = playerView;
        // Building a fullscreen host needs an Activity in the context chain; checkNotNull throws
        // NullPointerException with the given message if there is none. hostView links the host
        // back to this root view.
        if (createFullscreenPlayer) {
            WatchAndMoreFullScreenRichVideoPlayerFactory fullscreenFactory = (WatchAndMoreFullScreenRichVideoPlayerFactory) ServiceLocator2.getScoped(0, 41200, this.injectorHelper);

            Object activityContext = ContextUtil.findContext(context2, Activity.class);
            Preconditions.checkNotNull(activityContext, "WatchAndMoreFullScreenVideoPlayerProvider can only be used from an Activity");

            Activity activity = (Activity) activityContext;
            APAProviderShape0S0000000 hostProvider = fullscreenFactory.provider;
            FullscreenPlayerHost fullscreenHost = new FullscreenPlayerHost(hostProvider, context2, activity);
            fullscreenHost.hostView = this;
            this.fullscreenPlayer = fullscreenHost;
        } else {
            // Without a built fullscreen host, the player comes from the inflated layout and must
            // be a WatchAndMoreFullScreenRichVideoPlayer.
            View fullScreenView = ViewFinder.find(this, R.id.watch_and_more_fullscreen_player);
            this.fullscreenPlayer = (WatchAndMoreFullScreenRichVideoPlayer) fullScreenView;
        }

        this.gestureDelegateView = (WatchAndMoreGestureDelegateView) ViewFinder.find(this, R.id.watch_and_more_gesture_delegate);
        this.contentContainer = (ViewGroup) ViewFinder.find(this, R.id.watch_and_more_content_container);
        this.extraContentContainer = (ViewGroup) ViewFinder.find(this, R.id.watch_and_more_extra_content_container);
        this.playerContainer = (ViewGroup) ViewFinder.find(this, R.id.watch_and_more_player_container);
        ViewStub overlayStub = (ViewStub) ViewFinder.find(this, R.id.watch_and_more_overlay_layout);
        ViewStub overlayPlayerStub = (ViewStub) ViewFinder.find(this, R.id.watch_and_more_overlay_player_stub);
        this.overlayHolder = new ViewStubVisibilityHelper(overlayStub, overlayPlayerStub);
        this.rootContainer = (ViewGroup) ViewFinder.find(this, R.id.watch_and_more_root_container);

        ActionBarDefaults defaults = ActionBarDefaults.DEFAULT;
        this.actionBarDelegate = new ActionBarDelegate(context2, defaults);
        ProviderPair2 factoryWrapper = this.playerFactoryWrapper;
        PlayerView inlinePlayer = this.playerView;
        WatchAndMoreFullScreenRichVideoPlayer playerHost = this.fullscreenPlayer;
        WatchAndMoreVideoPlayer videoPlayer;
        // Both controllers take the same fifteen-odd collaborators from their own provider. The
        // inline variant also receives a VideoPlayerRegistry and a TimeTracker, which the other
        // branch looks up without keeping.
        if (createPlayerView) {
            APAProviderShape0S0000000 provider = factoryWrapper.firstProvider;
            PlayerContainer container = (PlayerContainer) inlinePlayer;
            Object callerContext = WatchAndMoreVideoPlayerController.callerContext;
            VideoUrlResolver urlResolver = VideoUrlResolver.getInstance(provider);
            APAProviderShape0S0000000 provider913 = new APAProviderShape0S0000000(provider, 913);
            InlineToFullscreenTransitionManager transitionManager = new InlineToFullscreenTransitionManager(provider);
            SizeListenerRegistry sessionFactory = new SizeListenerRegistry(provider);
            VideoEventLogger eventLogger = VideoEventLogger.getInstance(provider);
            ViewportHelper linkHelper = ViewportHelper.getInstance(provider);
            VideoLayoutListener layoutListener = new VideoLayoutListener(provider);
            PlayerTrackers trackers = PlayerTrackers.getInstance(provider);
            APAProviderShape0S0000000 provider984 = new APAProviderShape0S0000000(provider, 984);
            EventDispatcher dispatcher = EventDispatcher.getInstance(provider);
            ServiceLocator2.getService(0, 16897, provider);
            TimeTracker.getInstance(provider);
            PlaybackCoordinator lifecycleListener = PlaybackCoordinator.getInstance(provider);
            videoPlayer = new WatchAndMoreVideoPlayerController(provider, context2, container, playerHost, urlResolver, provider913, transitionManager, sessionFactory, eventLogger, linkHelper, layoutListener, trackers, provider984, dispatcher, lifecycleListener);
        } else {
            // Rejects a playerView that is not an InlinePlayerView with IllegalArgumentException
            // before the cast below.
            if (!(inlinePlayer instanceof InlinePlayerView)) {
                throw new IllegalArgumentException("The provided IWatchAndMoreVideoPlayer needs to be a WatchAndMoreRichVideoPlayer instance");
            }
            APAProviderShape0S0000000 provider = factoryWrapper.secondProvider;
            InlinePlayerView container = (InlinePlayerView) inlinePlayer;
            // The rich video controller plays the video in landscape in the fullscreen player.
            WatchAndMoreFullScreenRichVideoPlayer player = playerHost;
            Object callerContext = InlineVideoPlayerController.CALLER_CONTEXT;
            VideoUrlResolver urlResolver = VideoUrlResolver.getInstance(provider);
            APAProviderShape0S0000000 provider913 = new APAProviderShape0S0000000(provider, 913);
            InlineToFullscreenTransitionManager transitionManager = new InlineToFullscreenTransitionManager(provider);
            SizeListenerRegistry sessionFactory = new SizeListenerRegistry(provider);
            VideoEventLogger eventLogger = VideoEventLogger.getInstance(provider);
            ViewportHelper linkHelper = ViewportHelper.getInstance(provider);
            VideoLayoutListener layoutListener = new VideoLayoutListener(provider);
            PlayerTrackers trackers = PlayerTrackers.getInstance(provider);
            APAProviderShape0S0000000 provider984 = new APAProviderShape0S0000000(provider, 984);
            EventDispatcher dispatcher = EventDispatcher.getInstance(provider);
            VideoPlayerRegistry playbackTracker = (VideoPlayerRegistry) ServiceLocator2.getService(0, 16897, provider);
            TimeTracker timeTracker = TimeTracker.getInstance(provider);
            PlaybackCoordinator lifecycleListener = PlaybackCoordinator.getInstance(provider);
            videoPlayer = new InlineVideoPlayerController(provider, context2, container, player, urlResolver, provider913, transitionManager, sessionFactory, eventLogger, linkHelper, layoutListener, trackers, provider984, dispatcher, playbackTracker, timeTracker, lifecycleListener);
        }
        this.playerController = videoPlayer;

        this.windowController = new FullscreenController(context2);
        this.overlayEnabled = this.gatekeeper.isOverlayMode();
    }

    /**
     * Sizes and wires the content area under the player. Called from open in portrait, and from
     * onConfigurationChanged on a portrait change before any content setup. Without contentParams
     * it only soft-reports and returns, so contentSetUp stays false and a later portrait change
     * retries.
     */
    private void configureContent() {
        if (this.contentParams == null) {
            this.logger.softReport("WatchAndMoreRootView", "watch and more params not set on entering watch & more content");
            return;
        }
        VideoSize videoDimensions = this.playerView.getVideoSize();
        // Example: a 1920x1080 video gives a ratio of about 1.78, so a player height of 1000
        // yields a targetHeight of 562. Math.max keeps square and portrait videos (ratio at most
        // 1) at the raw height, so the height is never enlarged.
        float aspectRatio = (float) videoDimensions.width / (float) videoDimensions.height;
        int rawHeight = this.playerController.getPlayerHeight();
        int targetHeight = (int) (rawHeight / Math.max(1.0, aspectRatio));

        Integer placementType = this.host.getPlacementType();
        boolean shouldOverlay = shouldUseOverlay(placementType);
        // In overlay mode the host gets a height of 0 for both calls; otherwise it gets the scaled
        // player height.
        this.host.bindInputs(this.contentParams, shouldOverlay ? 0 : targetHeight);
        this.host.startWatchAndBrowse(this.contentParams, shouldOverlay ? 0 : targetHeight);

        PluginController translationController = this.host.getTranslationController();
        // Gesture wiring and bottom-sheet setup happen only when the host exposes a translation
        // controller. The fullscreen button below does not depend on this.
        if (translationController != null) {
            // Build scroll transition controller
            APAProviderShape0S0000000 scrollComponent = this.scrollTransitionProvider;
            Context ctx = getContext();
            FeedCallback anchorCb = this.sessionState;
            // The controller is built with targetHeight and the session FeedCallback even in
            // overlay mode, and is kept for onBackPressed and tearDown.
            ScrollGestureHandler scrollController = new ScrollGestureHandler(EventDispatcher.getInstance(scrollComponent), new AttachmentUtils(scrollComponent), new VideoLayoutListener(scrollComponent), DelightsFrequencyLimiter.getInstance(scrollComponent), translationController, targetHeight, ctx, anchorCb);
            this.transitionController = scrollController;

            if (!shouldOverlay) {
                // Non-overlay path: set scroll handlers on gesture delegate
                this.gestureDelegateView.transitionController = scrollController;
                this.gestureDelegateView.plugin = this.host;
                this.gestureDelegateView.height = targetHeight;

                Integer currentPlacement = this.host.getPlacementType();
                // Gestures are allowed only for INLINE or FULLSCREEN placements and only when a
                // mobile config flag is on; open applies the same rule when building
                // contentParams.
                boolean enableFullscreenGesture = (currentPlacement == Constants.INLINE || currentPlacement == Constants.FULLSCREEN);
                boolean gestureEnabled = (enableFullscreenGesture &&
                    this.gatekeeper.mobileConfig.getBoolean(288127881059941L)) ? true : false;
                this.gestureDelegateView.gestureEnabled = gestureEnabled;
            } else {
                // Overlay path: set up bottom sheet
                DelightsFrequencyLimiter delightsLimiter = (DelightsFrequencyLimiter) ServiceLocator2.getScoped(1, 8988, this.injectorHelper);
                int sheetHeight = delightsLimiter.getMaxHeight();

                double heightRatio = this.gatekeeper.mobileConfig.getDouble(1130675910541557L);
                // Example: a sheetHeight of 2000 and a ratio of 0.6 give an expandedHeight of
                // 1200, so playerReveal below becomes 800.
                int expandedHeight = (int) (sheetHeight * heightRatio);

                WatchAndMoreOverlayBottomSheetView bottomSheet = (WatchAndMoreOverlayBottomSheetView) this.overlayHolder.firstStub.getView();

                // Configure sheet
                boolean allowExpand = this.gatekeeper.mobileConfig.getBoolean(286250980480311L);
                bottomSheet.expandable = allowExpand;
                // The middle anchor is rebuilt on every call so it follows the current config
                // ratio. The top and collapsed anchors are created once per bottom sheet: sheet
                // height minus 8dp, and a fixed 44dp.
                bottomSheet.middleBehavior = new FixedHeightBehavior(expandedHeight);

                if (bottomSheet.topBehavior == null) {
                    Context sheetCtx = bottomSheet.getContext();
                    int topHeight = sheetHeight - DimensionUtil.dpToPx(sheetCtx, 8.0f);
                    bottomSheet.topBehavior = new FixedHeightBehavior(topHeight);
                }

                if (bottomSheet.collapsedBehavior == null) {
                    Context collapsedCtx = bottomSheet.getContext();
                    int collapsedHeight = DimensionUtil.dpToPx(collapsedCtx, 44.0f);
                    bottomSheet.collapsedBehavior = new FixedHeightBehavior(collapsedHeight);
                }

                DialogBehavior topBeh = bottomSheet.topBehavior;
                DialogBehavior midBeh = bottomSheet.middleBehavior;
                DialogBehavior collBeh = bottomSheet.collapsedBehavior;
                DialogBehavior[] behaviors = new DialogBehavior[] { topBeh, midBeh, collBeh };
                // Anchors are ordered top, middle, collapsed, and the sheet then snaps to the
                // middle anchor.
                bottomSheet.setAnchors(behaviors);
                bottomSheet.snapTo(bottomSheet.middleBehavior, true);

                // Resize player to reveal overlay
                int playerReveal = sheetHeight - expandedHeight;
                // Shrinks the player to the height the middle-anchored sheet leaves above it.
                this.playerController.setPlayerHeight(playerReveal);

                // Clear backgrounds
                this.playerContainer.setBackground(null);
                // The player container loses its background and the root shows opaque black behind
                // the resized player.
                this.rootContainer.setBackgroundColor(0xFF000000);
            }
        }

        // Setup fullscreen button if enabled
        boolean fullscreenButtonEnabled = this.gatekeeper.mobileConfig.getBoolean(288140765961843L);
        if (fullscreenButtonEnabled) {
            PlayerView targetView = this.playerView;
            FullscreenClickHandler clickHandler = new FullscreenClickHandler(this);
            targetView.setupFullscreenButtonClickHandler(clickHandler);
        }

        // Set last, so the early return above leaves it false.
        this.contentSetUp = true;
    }

    /**
     * Ends the session opened by open and expects open to have run, since it dereferences host
     * and, when logging, storyParams. The flags are cleared first. The close is logged only when
     * flag C is on and the host is a WatchAndBrowseLauncher. The player is paused, unbound and
     * stripped of listeners, the window is restored, the view is detached, the funnels are ended
     * and the session fields are nulled.
     */
    public static void tearDown(WatchAndMoreRootView view) {
        view.visible = false;
        view.contentSetUp = false;
        if (view.eligibility.isFlagCEnabled() && view.host instanceof WatchAndBrowseLauncher) {
            AttachmentLogger logger = view.storyLogger;
            StoryHolder story = view.storyParams;
            GraphQLStory gqlStory = (GraphQLStory) story.graphQLStory;
            GraphQLStoryAttachment attachment = AttachmentUtils.findAttachment(gqlStory, view.storedIndex);
            FeedPlugin host = view.host;
            Integer placementType = host.getPlacementType();
            String placementName = PlacementNames.getName(placementType);
            WatchAndBrowseLauncher browseLauncher = (WatchAndBrowseLauncher) host;
            WatchAndBrowseController landingConfig = browseLauncher.landingConfig;
            // Counts as visible only when the launcher has a landing controller that is no longer
            // awaiting its first load.
            boolean wasVisible = landingConfig == null ? false : !landingConfig.awaitingFirstLoad;
            boolean playbackStarted = view.playerController.isPlayerAttached();
            boolean isFinished = view.playerController.isPlayerStopped();
            long now = view.clock.now();
            // Example: open at clock 10000 and teardown at 25000 log 15000 ms.
            long elapsedMs = now - view.enteredAtMs;
            String playerState = String.valueOf(view.playerController.getPlayerState());
            int currentPositionMs = view.playerController.getCurrentPositionMs();
            int videoWidthPx = view.playerController.getVideoWidthPx();
            int bufferedPositionMs = view.playerController.getBufferedPositionMs();
            int videoDurationMs = view.playerController.getVideoDurationMs();
            Integer closeAction = Constants.FULLSCREEN;
            String actionName = BrowserActionNames.getActionName(closeAction);
            AttachmentLogger.logClose(logger, story, attachment, placementName, wasVisible, playbackStarted, isFinished, elapsedMs, playerState, currentPositionMs, videoWidthPx, bufferedPositionMs, videoDurationMs, actionName);
        }
        if (view.overlayEnabled) {
            view.playerController.onPlayPauseTapped();
        }
        final WatchAndMoreRootViewListener listener = view.playerListener;
        if (listener != null) {
            view.playerController.removeListener(listener);
        }
        // The gesture delegate drops its controllers so touches after teardown do not reach the
        // unbound player.
        final WatchAndMoreGestureDelegateView delegate = view.gestureDelegateView;
        delegate.transitionController = null;
        delegate.playerController = null;
        ScrollTransitionController ctrl = view.transitionController;
        if (ctrl != null) {
            // Any running animation is cancelled before its controller loses its callback and
            // plugin references.
            Animator anim = ctrl.animator;
            if (anim != null) {
                anim.cancel();
                ctrl.animator = null;
            }
            ctrl.feedCallback = null;
            ctrl.pluginController = null;
        }
        view.host.resetState();
        view.extraContentContainer.setVisibility(View.GONE);
        WatchAndMoreVideoPlayer player = view.playerController;
        player.unbindPlayer();
        FullscreenController fullscreenCtrl = view.windowController;
        Window window = fullscreenCtrl.window;
        // Undoes open's window changes: keep-screen-on is cleared and the decor view gets
        // savedSystemUiVisibility back. This is skipped when the controller has no window.
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            final View decorView = fullscreenCtrl.window.getDecorView();
            int visibility = fullscreenCtrl.savedSystemUiVisibility;
            decorView.setSystemUiVisibility(visibility);
        }
        ViewParent parent = view.getParent();
        ViewGroup expectedParent = view.parentContainer;
        // Pending callbacks on the window controller's handler are removed, and the view is
        // detached, only while parentContainer is still the parent.
        if (parent == expectedParent) {
            FeedbackController fbCtrl = view.feedbackController;
            Integer surfaceKey = Constants.FULLSCREEN;
            fbCtrl.detach(surfaceKey, expectedParent);
            view.windowController.handler.removeCallbacksAndMessages(null);
            view.parentContainer.removeView(view);
        }
        EventDispatcher analytics = view.sessionTracker;
        FunnelEvent activeEvent = analytics.currentEvent;
        // Ends the funnel that open started and clears pendingSet and currentEvent, so the next
        // open starts a fresh funnel.
        if (activeEvent != null) {
            FunnelLogger sink = analytics.eventSink;
            sink.endFunnel(activeEvent);
            analytics.pendingSet = null;
            analytics.currentEvent = null;
        }
        if (view.overlayEnabled) {
            OverlayCoordinator coordinator = view.overlayCoordinator;
            FunnelLogger eventBus = coordinator.eventBus;
            FunnelEvent id = AnalyticsEvent7.EVENT_OVERLAY_LISTENERS;
            eventBus.endFunnel(id);
        }
        // Drops the per-session references; open rebuilds every one of them.
        view.transitionController = null;
        view.host = null;
        view.sessionState = null;
        view.contentParams = null;
        view.playerListener = null;
    }

    /**
     * Only placement values 0 and 7 can use the overlay, and only when a config flag is on. A null
     * mode throws NullPointerException on unboxing.
     */
    private boolean shouldUseOverlay(Integer mode) {
        switch (mode.intValue()) {
            case 0:
            case 7:
                return this.gatekeeper.mobileConfig.getBoolean(286250980349238L);
            default:
                return false;
        }
    }

    /**
     * Starts a session. It returns silently when the plugin, holder or story is null. The steps
     * run in order: layout mode, placement checks, contentParams, analytics funnel, attach and
     * window flags, player binding, then orientation-specific content setup.
     */
    public final void open(FeedPlugin plugin, StoryHolder storyHolder, int viewportTop, int viewportHeight, PlayerOrigin playerOrigin, PlaybackReason autoplayReason, ComponentKey scrollState, String storyId, Integer viewIndex) {
        if (plugin == null || storyHolder == null || storyHolder.graphQLStory == null) {
            return;
        }

        this.enteredAtMs = this.clock.now();
        this.sessionState = new FeedCallback(this.playerController, plugin);

        Integer placement = plugin.getPlacementType();
        boolean useOverlay = shouldUseOverlay(placement);
        // Overlay stubs are shown before their views are read below for backgrounds, containers
        // and the bottom sheet.
        this.setViewForWatchAndMoreOverlay(useOverlay);

        // Only inline, fullscreen and overlay placements keep the overlay mode
        Integer placementType = plugin.getPlacementType();
        boolean isSupportedPlacement = false;

        if (placementType == Constants.INLINE || placementType == Constants.FULLSCREEN || placementType == Constants.OVERLAY) {
            isSupportedPlacement = true;
        }

        // For INLINE, FULLSCREEN and OVERLAY placements it marks the player visible, sets the
        // tracker's overlay state and blacks out the active player container. Other placements
        // clear overlayEnabled.
        if (isSupportedPlacement) {
            this.playerController.onVisibilityChanged(true);
            this.sessionStore.overlayActive = true;
            int bgColor = 0xff000000;
            if (useOverlay) {
                ViewGroup overlayBg = (ViewGroup) this.overlayHolder.secondStub.getView();
                overlayBg.setBackgroundColor(bgColor);
            } else {
                this.playerContainer.setBackgroundColor(bgColor);
            }
        } else {
            this.overlayEnabled = false;
        }

        // Store story parameters
        this.storyParams = storyHolder;
        this.storedIndex = -1;
        this.host = plugin;
        this.visible = true;

        // Build content params
        int containerViewId = R.id.watch_and_more_content_container;
        // The content container id and the container view are chosen by the same flag, so the
        // plugin gets a matching id and view.
        if (useOverlay) {
            containerViewId = R.id.watch_and_more_overlay_content_container;
        }

        ViewGroup contentContainer;
        if (useOverlay) {
            contentContainer = (WatchAndMoreOverlayBottomSheetView) this.overlayHolder.firstStub.getView();
        } else {
            contentContainer = this.contentContainer;
        }

        ViewGroup extraContainer = this.extraContentContainer;
        // Context and delegates
        Context ctx = this.getContext();
        ActionBarDelegate delegate = this.actionBarDelegate;
        FeedCallback trackingHost = this.sessionState;
        ContentActionListener contentActions = new ContentActionListener(this);

        Integer currentPlacement = this.host.getPlacementType();
        boolean enableGesture = (currentPlacement == Constants.INLINE || currentPlacement == Constants.FULLSCREEN);
        boolean fullscreenGesture = (enableGesture && this.gatekeeper.mobileConfig.getBoolean(288127881059941L)) ? true : false;

        // These checks throw IllegalStateException or NullPointerException before PluginContext2
        // is built; trackingHost is not checked.
        Preconditions.checkState(containerViewId > 0);
        Preconditions.checkNotNull(contentContainer);
        Preconditions.checkNotNull(extraContainer);
        Preconditions.checkNotNull(ctx);
        Preconditions.checkNotNull(storyHolder);
        Preconditions.checkNotNull(delegate);
        Preconditions.checkNotNull(contentActions);

        this.contentParams = new PluginContext2(
            containerViewId,
            contentContainer,
            extraContainer,
            ctx,
            storyHolder,
            delegate,
            trackingHost,
            contentActions,
            fullscreenGesture,
            storyId,
            viewIndex,
            useOverlay
        );

        // Log analytics event
        EventDispatcher tracker = this.sessionTracker;
        AttachmentUtils dispatcher = this.dispatchHelper;
        Integer eventPlacement = this.host.getPlacementType();

        FunnelEvent analyticsEvent = null;

        // Picks the funnel event from the placement. For FULLSCREEN, a primary flow wins;
        // otherwise the alt-flow setup gives ALT_A or ALT_B depending on two config flags, BASIC
        // when the first flag is off, and NONE with no alt flow. Unlisted placements leave it
        // null.
        if (eventPlacement == Constants.INLINE) {
            analyticsEvent = AnalyticsEvent7.EVENT_INLINE;
        } else if (eventPlacement == Constants.FULLSCREEN) {
            VideoLayoutListener layout = (VideoLayoutListener) ServiceLocator2.getScoped(1, 32775, dispatcher.scope);
            if (layout.hasPrimaryFlow()) {
                analyticsEvent = AnalyticsEvent7.EVENT_FULLSCREEN_PRIMARY;
            } else {
                if (((VideoLayoutListener) ServiceLocator2.getScoped(1, 32775, dispatcher.scope)).hasAltFlow()) {
                    VideoLayoutListener altFlagHolder = (VideoLayoutListener) ServiceLocator2.getScoped(1, 32775, dispatcher.scope);
                    boolean hasAltFlow = altFlagHolder.mobileConfig.getBoolean(287410622241345L);
                    if (hasAltFlow) {
                        VideoLayoutListener variantChecker = (VideoLayoutListener) ServiceLocator2.getScoped(1, 32775, dispatcher.scope);
                        boolean useAltA = variantChecker.mobileConfig.getBoolean(287410621848125L);
                        if (useAltA) {
                            analyticsEvent = AnalyticsEvent7.EVENT_FULLSCREEN_ALT_A;
                        } else {
                            analyticsEvent = AnalyticsEvent7.EVENT_FULLSCREEN_ALT_B;
                        }
                    } else {
                        analyticsEvent = AnalyticsEvent7.EVENT_FULLSCREEN_BASIC;
                    }
                } else {
                    analyticsEvent = AnalyticsEvent7.EVENT_FULLSCREEN_NONE;
                }
            }
        } else if (eventPlacement == Constants.OVERLAY) {
            analyticsEvent = AnalyticsEvent7.EVENT_OVERLAY;
        } else if (eventPlacement == Constants.LANDSCAPE) {
            analyticsEvent = AnalyticsEvent7.EVENT_LANDSCAPE;
        } else if (eventPlacement == Constants.PIP) {
            analyticsEvent = AnalyticsEvent7.EVENT_PIP;
        } else if (eventPlacement == Constants.CAST) {
            analyticsEvent = AnalyticsEvent7.EVENT_CAST;
        }

        FunnelEvent activeEvent = analyticsEvent;
        tracker.currentEvent = activeEvent;
        // A null event starts no funnel and leaves currentEvent null, so tearDown then skips
        // endFunnel.
        if (activeEvent != null) {
            tracker.pendingSet = new HashSet<>();
            tracker.eventSink.startFunnel(activeEvent);
        }

        if (this.overlayEnabled) {
            this.overlayCoordinator.eventBus.startFunnel(AnalyticsEvent7.EVENT_OVERLAY_LISTENERS);
        }

        // Add view to fullscreen container
        ViewParent currentParent = this.getParent();
        // Fullscreen window settings are applied before the view joins the container, and only
        // when the view is unparented and a container has been set.
        if (currentParent == null && this.parentContainer != null) {
            FullscreenController window = this.windowController;
            window.applyFullscreen();
            this.parentContainer.addView(this);
            FeedbackController feedback = this.feedbackController;
            feedback.attach(Constants.FULLSCREEN, this.parentContainer);
        }

        // Setup window flags
        FullscreenController window = this.windowController;
        Window windowHandle = window.window;
        if (windowHandle != null) {
            windowHandle.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            final View decorView = window.window.getDecorView();
            // tearDown writes savedSystemUiVisibility back over these flags.
            int visibilityFlags = 1284;
            decorView.setSystemUiVisibility(visibilityFlags);
        }

        // Create player listeners
        Integer targetPlacement = plugin.getPlacementType();
        final PlacementChangeListener placementChangeHandler = new PlacementChangeListener(this, targetPlacement);
        final VideoPlayerScrollListener scrollListener = new VideoPlayerScrollListener(this);
        final ViewabilityListener viewabilityListener = new ViewabilityListener(this);

        // Bind player to controller
        final WatchAndMoreVideoPlayer playerController = this.playerController;
        final int bottomInset = this.host.getBottomInset(ctx, storyHolder);
        ViewGroup playerContainer;
        if (useOverlay) {
            playerContainer = (ViewGroup) this.overlayHolder.secondStub.getView();
        } else {
            playerContainer = this.playerContainer;
        }
        final FeedPlugin currentHost = this.host;
        // The viewability listener goes to bindPlayer only when the experiment flag is on;
        // otherwise it is set on playerView below, so exactly one path receives it.
        playerController.bindPlayer(null, placementChangeHandler, bottomInset, viewportHeight, viewportTop, storyHolder, playerContainer, playerOrigin, autoplayReason, currentHost.getPlacementType(), currentHost.getTranslationController(), -1, scrollState, scrollListener, storyId, viewIndex, this.experimentConfig.overlayListenerEnabled ? viewabilityListener : null, useOverlay);

        // Setup player views
        if (useOverlay) {
            // In overlay mode the bottom sheet gets the player and translation controllers;
            // otherwise the gesture delegate gets the player controller.
            WatchAndMoreOverlayBottomSheetView bottomSheet = (WatchAndMoreOverlayBottomSheetView) this.overlayHolder.firstStub.getView();
            WatchAndMoreVideoPlayer playerCtrl = this.playerController;
            PluginController translationCtrl = this.host.getTranslationController();
            bottomSheet.playerController = playerCtrl;
            bottomSheet.pluginController = translationCtrl;
        } else {
            this.gestureDelegateView.playerController = this.playerController;
        }

        // Apply orientation-specific layout
        Configuration config = this.getResources().getConfiguration();
        int orientation = config.orientation;
        // In portrait (1) content is configured now and shown. In landscape (2) the rotation path
        // runs and the content is hidden. Any other orientation value does neither.
        if (orientation == 1) {
            this.configureContent();

            if (!useOverlay) {
                this.contentContainer.setVisibility(View.VISIBLE);
            } else {
                ViewStubVisibilityHelper helper = this.overlayHolder;
                helper.setVisibility(View.VISIBLE);
            }
        } else if (orientation == 2) {
            this.onConfigurationChanged(config);

            if (!useOverlay) {
                this.contentContainer.setVisibility(View.GONE);
            } else {
                this.overlayHolder.setVisibility(View.GONE);
            }
        }

        // Set overlay listener if not already passed to the player
        boolean customListenerEnabled = this.experimentConfig.overlayListenerEnabled;
        if (!customListenerEnabled) {
            final PlayerView playerView = this.playerView;
            playerView.setViewabilityOverlayListener(viewabilityListener);
        }

        // The listener is registered only when the gatekeeper is enabled; tearDown removes it and
        // nulls the field.
        boolean isEnabled = this.gatekeeper.isEnabled();
        if (isEnabled) {
            WatchAndMoreRootViewListener tracker2 = new WatchAndMoreRootViewListener(this);
            this.playerListener = tracker2;
            this.playerController.addListener(this.playerListener);
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Every path taken while visible returns true. The view consumes back by scrolling back,
        // by deferring to a host that can go back, by settling an unsettled scroll, or by tearing
        // down.
        boolean visible = this.isVisible();
        if (!visible) {
            return false;
        }
        this.sessionTracker.dispatch(PlayerInteraction.BACK_BUTTON_CLICKED);
        WatchAndMoreVideoPlayer controller = this.playerController;
        // When the player wants touches skipped, back only asks the transition controller to
        // scroll back.
        boolean shouldSkip = controller != null && controller.shouldSkipTouch();
        if (shouldSkip) {
            ScrollTransitionController settleCtrl = this.transitionController;
            if (settleCtrl != null) {
                ScrollTransitionController backHandler = this.transitionController;
                backHandler.onScrollBackRequested();
            }
        }
        if (!shouldSkip) {
            FeedPlugin host = this.host;
            if (host != null && host.canGoBack()) {
                shouldSkip = true;
            } else {
                ScrollTransitionController transitionCtrl = this.transitionController;
                if (transitionCtrl != null) {
                    PluginController pluginCtrl = transitionCtrl.pluginController;
                    boolean pluginExists = false;
                    if (pluginCtrl != null) {
                        ScrollTransitionController.sync(transitionCtrl);
                        ScrollState animator = transitionCtrl.scrollState;
                        // With an unsettled scroll and the config flag on, the plugin is scrolled
                        // to 0,0 if needed and the transition settles. Back then returns without
                        // tearing down.
                        if (animator != null && !animator.isSettled()) {
                            VideoLayoutListener launchBoost = transitionCtrl.layoutListener;
                            boolean boostEnabled = launchBoost.mobileConfig.getBoolean(284000417615078L);
                            if (boostEnabled) {
                                PluginController scrollReset = transitionCtrl.pluginController;
                                if (scrollReset != null) {
                                    int scrollY = scrollReset.getScrollY();
                                    if (scrollY != 0) {
                                        transitionCtrl.pluginController.setScrollX(0);
                                        transitionCtrl.pluginController.setScrollY(0);
                                        ScrollTransitionController.sync(transitionCtrl);
                                    }
                                }
                                transitionCtrl.onSettleRelease();
                                pluginExists = true;
                            }
                        }
                    }
                    if (pluginExists) {
                        return true;
                    }
                }
                WatchAndMoreRootView.tearDown(this);
                shouldSkip = true;
            }
        }
        return shouldSkip;
    }

    @Override
    public final void onPause() {
        // Pausing the host sends a play/pause tap to the player; resuming sends a touch-up
        // instead.
        WatchAndMoreVideoPlayer controller = this.playerController;
        if (controller != null) {
            controller.onPlayPauseTapped();
        }
    }

    @Override
    public final void onResume() {
        WatchAndMoreVideoPlayer controller = this.playerController;
        if (controller != null) {
            controller.onPlayerTouchUp();
        }
    }

    @Override
    public final void onStart() {
        // Empty
    }

    @Override
    public final void onStop() {
        // Empty
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventDispatcher eventDispatcher = this.sessionTracker;
        eventDispatcher.dispatch(PlayerInteraction.SCREEN_ROTATED);
        WatchAndMoreVideoPlayer videoPlayer = this.playerController;
        videoPlayer.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // On portrait, existing content has its layout refreshed; otherwise configureContent runs,
        // which also sets contentSetUp on success so the host is notified below in the same call.
        if (orientation == 1) {
            boolean contentSet = this.contentSetUp;
            if (contentSet) {
                PluginController pluginController = this.host.getTranslationController();
                if (pluginController != null) {
                    pluginController.refreshLayout();
                }
            } else {
                WatchAndMoreRootView watchAndMoreView = this;
                watchAndMoreView.configureContent();
            }
        }
        boolean contentSet = this.contentSetUp;
        // The host receives the new configuration with the current video height only after content
        // exists.
        if (contentSet) {
            VideoSize videoSize = this.playerView.getVideoSize();
            int height = videoSize.height;
            this.host.onConfigurationChanged(newConfig, height);
        }
        Context context = this.getContext();
        // If the context chain has an Activity, its focus is cleared after every configuration
        // change.
        Object activityContext = ContextUtil.findContext(context, Activity.class);
        Activity activity = (Activity) activityContext;
        if (activity != null) {
            FocusUtil.clearFocus(activity);
        }
    }

    @Override
    public void setAllowLooping(boolean allowLooping) {
    }

    @Override
    public final void setRichVideoListener(LayoutMode rvListener) {
    }

    /**
     * The activity's config opens the screen for the config's story (its outermost unit, with the
     * main attachment), with the watch-and-browse launcher showing the story's page under the
     * player, across the whole height of the screen: no click source of its own, placement 0 (the
     * video's own link, not a poll's).
     */
    @Override
    public void setPlayerConfig(PlayerConfig3 config) {
        StoryHolder holder = config.storyHolder;
        // Only a GraphQLStory root opens the screen; anything else returns without effect.
        Object story = holder == null ? null : holder.getRoot();
        if (!(story instanceof GraphQLStory)) {
            return;
        }
        // The launcher is fetched from the service locator on each call and becomes host inside
        // open.
        FeedPlugin launcher = WatchAndBrowseLauncher.getInstance(ServiceLocator2.get(getContext()));
        PlaybackReason reason = config.autoPlay ? PlaybackReason.BY_AUTOPLAY : PlaybackReason.BY_USER;
        open(launcher, StoryHolder.of(story), 0, getResources().getDisplayMetrics().heightPixels, config.getPlayerOrigin(), reason, null, null, 0);
    }

    @Override
    public void setFullScreenListener(FullScreenListener listener) {
        // The listener is forwarded to the controller as its player state callback.
        WatchAndMoreVideoPlayer videoPlayer = this.playerController;
        videoPlayer.setPlayerStateCallback(listener);
    }

    public void setParentView(ViewGroup viewGroup) {
        // Must be called before open for open to add this view to the container.
        this.parentContainer = viewGroup;
    }

    /**
     * Overlay mode hides the gesture delegate and shows the overlay stubs, and inline mode does the
     * reverse.
     */
    private void setViewForWatchAndMoreOverlay(boolean enableOverlay) {
        int visibilityValue = enableOverlay ? View.GONE : View.VISIBLE;
        this.gestureDelegateView.setVisibility(visibilityValue);

        visibilityValue = enableOverlay ? View.VISIBLE : View.GONE;
        this.overlayHolder.setVisibility(visibilityValue);

        // Update lazy view visibility based on mode
        ViewStubWrapper lazyView = this.overlayHolder.secondStub;
        if (visibilityValue == View.VISIBLE) {
            lazyView.show();
        } else if (visibilityValue == View.GONE) {
            lazyView.hide();
        } else if (lazyView.isInflated()) {
            lazyView.view.setVisibility(View.INVISIBLE);
        }
    }
}
