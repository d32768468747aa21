/*
 * Positions a sheet view over a video player with a spring and moves it between VisibilityState3
 * states, keeping drag handling, crop-to-fit, cast status and a comments progress value in step.
 * onBind registers the visibility, spring and TV session listeners and runs refreshLayout;
 * onUnbind removes those listeners, releases the viewport helper and resets activeIndex. Parameter
 * changes reach onStateUpdated, which may force a state through setState or refresh layout. In
 * fullscreen, setState slides through slideToHalf, slideToFull or slideToOffsetPx, all reading
 * rootWindowHeight, so refreshLayout must have read it first.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.player.RichVideoPlayer;

public final class SocialPlayerSizeController extends SocialPlayerController {
    public static final SpringConfig SPRING_CONFIG = SpringConfig.fromTensionAndFriction(60.0, 7.0);
    public final AnimListener animListener;
    public boolean castConnected;
    public VisibilityState3 currentState;
    public final DragHandler dragHandler;
    public ScopedProvider2 injector;
    public final ListenerRegistry listenerRegistry;
    public final LayoutListener layoutListener;
    public final PlayerHost playerHost;
    public final TvSessionListener playbackListener;
    public int rootWindowHeight;
    public final SessionManager sessionManager;
    public final SessionState sessionState;
    public final View sheetView;
    public final KeyframesResult stateProvider;
    public final Spring scroller;
    public int bottomPadding;
    public boolean inFullscreen;
    public int minHeight;
    public final SocialPlayerRootController parentController;
    public final int minimumPadding;
    public VisibilityState3 pendingState;
    public View scrollTarget;
    public final ViewConfiguration viewConfiguration;
    public final VisibilityListener visibilityListener;
    public final ViewportHelper viewportHelper;
    /**
     * -1 means no index; onUnbind and every visibility change in onStateUpdated put it back to
     * this value.
     */
    public int activeIndex = -1;

    public SocialPlayerSizeController(InjectorContext injector, Context appContext, APAProviderShape0S0000000 mEventBus, KeyframesResult stateProvider, PlayerHost playerHost, SocialPlayerRootController parentController, SessionState sessionState, ListenerRegistry listenerRegistry, SessionManager sessionManager) {
        super(appContext);
        this.injector = new ScopedProvider2(5, injector);
        this.stateProvider = stateProvider;
        this.playerHost = playerHost;
        this.parentController = parentController;
        this.viewConfiguration = ViewConfiguration.get(playerHost.getContext());
        this.inFullscreen = playerHost.isFullscreen();
        Spring spring = ((ControllerContext) ServiceLocator2.getService(1, 8905, this.injector)).createSpring();
        spring.setSpringConfig(SPRING_CONFIG);
        spring.overshootClampingEnabled = true;
        this.scroller = spring;
        this.sessionState = sessionState;
        this.sessionManager = sessionManager;
        this.viewportHelper = new ViewportHelper(mEventBus, ContextProvider2.getAppContext(mEventBus), playerHost);
        // Subtracted from rootWindowHeight to get the full-state offset in slideToFull,
        // slideToOffsetPx and computeTargetOffset, and the lower end of computeSlideFraction's
        // range.
        this.minHeight = ScreenSizeHelper.getMinHeight(this.playerHost.getContext(), (SubtitleFeatureGatekeeper) ServiceLocator2.getService(0, 17054, this.injector));
        this.listenerRegistry = listenerRegistry;
        this.playbackListener = new PlaybackListener(this);
        this.layoutListener = new LayoutListener(this);
        this.visibilityListener = new VisibilityListener(this);
        this.animListener = new AnimListener(this);
        this.dragHandler = new DragHandler(this);
        this.minimumPadding = DimensionUtil.dpToPx(appContext, 24.0f);
        PlayerHost host = this.playerHost;
        // Prefer the container view, then the fallback view, then the player itself
        ViewGroup target = host.containerView;
        if (target == null) {
            target = host.fallbackView;
            if (target == null) {
                target = host.getVideoPlayer();
            }
        }
        // onStateUpdated feeds this view's current height to computeSlideFraction after each
        // visibility change.
        this.scrollTarget = target;
        this.sheetView = host.sheetView;
        registerEventBusListener(new KeyboardStateListener(this));
        registerEventBusListener(new ScrollStateListener(this));
        registerEventBusListener(new SheetStateListener(this));
    }

    /**
     * Does nothing while bottomPadding is positive, or while params are transition-locked and the
     * requested state differs from the current one. Outside fullscreen nothing slides:
     * params.visibilityState becomes HIDDEN if HIDDEN was asked and HALF otherwise, and
     * onStateChanged is skipped. In fullscreen with a cast connected only HALF gets through.
     * Otherwise the ordinal picks the slide and onStateChanged records the state, even for
     * ordinals past 2, which slide nothing.
     */
    public static void setState(SocialPlayerSizeController controller, VisibilityState3 visibilityState, boolean animated) {
        if (controller.bottomPadding <= 0 && (((ComponentTheme) controller.getParams()).visibilityState == visibilityState || !((ComponentTheme) controller.getParams()).transitionLocked)) {
            if (!controller.playerHost.isFullscreen()) {
                ComponentTheme params = (ComponentTheme) controller.getParams();
                VisibilityState3 hidden = VisibilityState3.HIDDEN;
                params.visibilityState = visibilityState != hidden ? VisibilityState3.HALF : hidden;
                return;
            }
            if (controller.castConnected && visibilityState != VisibilityState3.HALF) {
                return;
            }
            switch (visibilityState.ordinal()) {
                case 0:
                    slideToHalf(controller, animated);
                    break;
                case 1:
                    // Passing the visible height as offset makes slideToOffsetPx target 0: window
                    // 2000, visible 800 gives 2000 - (2000 - 800 + 800) = 0.
                    slideToOffsetPx(controller, getVisibleHeightPx(controller), animated);
                    break;
                case 2:
                    slideToFull(controller, animated);
                    break;
                default:
                    break;
            }
            onStateChanged(controller, visibilityState);
        }
    }

    @Override
    public final String getTag() {
        return "SocialPlayerSizeController";
    }

    @Override
    public final void onBind(Object arg) {
        ComponentTheme params = (ComponentTheme) arg;
        this.viewportHelper.bind(params);
        if (!params.transitionLocked && params.displayConfig.enabled) {
            this.listenerRegistry.addListener(this.visibilityListener);
        }
        this.scroller.addListener(this.layoutListener);
        refreshLayout(this, false);
        updateAutoplayEnabled(this);
        updateCropToFit();
        updateConnectionState(this);
        ((TvSessionHolder) ServiceLocator2.getService(2, 24960, this.injector)).addListener(this.playbackListener);
    }

    @Override
    public final void onUnbind() {
        ((TvSessionHolder) ServiceLocator2.getService(2, 24960, this.injector)).removeListener(this.playbackListener);
        this.listenerRegistry.removeListener(this.visibilityListener);
        this.scroller.removeListener(this.layoutListener);
        this.viewportHelper.release();
        this.activeIndex = -1;
    }

    @Override
    public final void onStateUpdated(Object oldArg, Object newArg) {
        boolean layoutChanged = true;
        ComponentTheme oldState = (ComponentTheme) oldArg;
        ComponentTheme newState = (ComponentTheme) newArg;
        boolean stateUpdated = StateComparator.hasVisibilityChanged(oldState, newState);
        // With this gatekeeper on, a visibility change forces landscape media that is not HIDDEN
        // to HIDDEN and pulls a new FULL back to HALF; refreshLayout is not called in this branch.
        if (((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getService(0, 17054, this.injector)).injector)).isEnabled(283923111677069L)) {
            if (stateUpdated) {
                if (AutoplayModule.isLandscapeMedia(AttachmentConverter.convert(((ComponentTheme) getParams()).attachment)) && newState.visibilityState != VisibilityState3.HIDDEN) {
                    setState(this, VisibilityState3.HIDDEN, true);
                } else if (newState.visibilityState == VisibilityState3.FULL) {
                    setState(this, VisibilityState3.HALF, true);
                }
                this.activeIndex = -1;
                updateCropToFit();
                SocialPlayerRootController rootController = this.parentController;
                float slideFractionProgress = computeSlideFraction(this, this.scrollTarget.getHeight());
                rootController.commentsController.progressNotifier.setProgress(slideFractionProgress);
            }
            updateAutoplayEnabled(this);
            return;
        }
        // Without the gatekeeper the same two rules apply, and any other case refreshes layout,
        // animated only when visibility changed and the new state is not HIDDEN.
        if (stateUpdated && AutoplayModule.isLandscapeMedia(AttachmentConverter.convert(((ComponentTheme) getParams()).attachment)) && newState.visibilityState != VisibilityState3.HIDDEN) {
            setState(this, VisibilityState3.HIDDEN, true);
        } else if (!stateUpdated || newState.visibilityState != VisibilityState3.FULL) {
            if (!stateUpdated || newState.visibilityState == VisibilityState3.HIDDEN) {
                layoutChanged = false;
            }
            refreshLayout(this, layoutChanged);
        } else {
            setState(this, VisibilityState3.HALF, true);
        }
        updateAutoplayEnabled(this);
        // After a visibility change crop-to-fit is reapplied and the comments progress gets the
        // slide fraction for scrollTarget's current height.
        if (stateUpdated) {
            this.activeIndex = -1;
            updateCropToFit();
            SocialPlayerRootController rootController2 = this.parentController;
            float computeSlideFraction = computeSlideFraction(this, this.scrollTarget.getHeight());
            rootController2.commentsController.progressNotifier.setProgress(computeSlideFraction);
        }
    }

    /**
     * The offset makes slideToOffsetPx land on computeHalfOffset: window 2000, visible 800, half
     * 1000 gives 2000 - (2000 - 800 + (800 - 1000)) = 1000.
     */
    public static void slideToHalf(SocialPlayerSizeController controller, boolean animated) {
        slideToOffsetPx(controller, getVisibleHeightPx(controller) - ((float) computeHalfOffset(controller)), animated);
    }

    /**
     * The same arithmetic lands on rootWindowHeight - minHeight, e.g. 2000 - 300 = 1700.
     */
    public static void slideToFull(SocialPlayerSizeController controller, boolean animated) {
        slideToOffsetPx(controller, getVisibleHeightPx(controller) - ((float) (controller.rootWindowHeight - controller.minHeight)), animated);
    }

    /**
     * Turns an offset relative to the visible sheet into a spring target clamped to
     * 0..rootWindowHeight. The target is applied only if it is at most the half offset or the
     * experiment flag is on, and also at most rootWindowHeight - minHeight; otherwise the call is
     * dropped. Animated calls set the end value, others jump with setCurrentValue. With window
     * 2000, minHeight 300 and half 1000, a full target of 1700 is dropped unless the experiment is
     * on.
     */
    public static void slideToOffsetPx(SocialPlayerSizeController controller, float offset, boolean animated) {
        float visibleHeight = getVisibleHeightPx(controller);
        int windowHeight = controller.rootWindowHeight;
        int targetY = Math.min(Math.max(windowHeight - (int) (windowHeight - visibleHeight + offset), 0), windowHeight);
        if (targetY <= computeHalfOffset(controller) || ((SubtitleFeatureGatekeeper) ServiceLocator2.getService(0, 17054, controller.injector)).isExperimentEnabled()) {
            int fullOffset = controller.rootWindowHeight - controller.minHeight;
            if (targetY <= fullOffset && (((ComponentTheme) controller.getParams()).visibilityState != VisibilityState3.HALF || targetY <= fullOffset)) {
                if (!animated) {
                    controller.scroller.setCurrentValue(targetY);
                    return;
                }
                controller.scroller.setEndValue(targetY);
            }
        }
    }

    /**
     * Crop-to-fit gives rootWindowHeight minus root width, e.g. 2000 - 1080 = 920. A ratio of at
     * least 1 with the gatekeeper on subtracts the smaller of computeWidthForRatio's result and
     * the root width. Otherwise the result is floored at half the window: if the ratio helper
     * returned 1500 for a 2000 window, max(500, 1000) gives 1000.
     */
    public static int computeHalfOffset(SocialPlayerSizeController controller) {
        if (((ComponentTheme) controller.getParams()).cropSettings.shouldCropToFit()) {
            return controller.rootWindowHeight - controller.playerHost.getRootWidth();
        }
        if (((ComponentTheme) controller.getParams()).getRatio() >= 1.0d && ((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getService(0, 17054, controller.injector)).injector)).isEnabled(283923109973112L)) {
            return controller.rootWindowHeight - Math.min(AspectRatioUtil2.computeWidthForRatio(controller.playerHost.getRootWidth(), ((ComponentTheme) controller.getParams()).getRatio()), controller.playerHost.getRootWidth());
        }
        return Math.max(controller.rootWindowHeight - AspectRatioUtil2.computeWidthForRatio(controller.playerHost.getRootWidth(), ((ComponentTheme) controller.getParams()).getRatio()), (int) (((double) controller.rootWindowHeight) * 0.5d));
    }

    /**
     * A 1200-pixel sheet translated down 400 shows 800.
     */
    public static float getVisibleHeightPx(SocialPlayerSizeController controller) {
        return controller.sheetView.getHeight() - controller.sheetView.getTranslationY();
    }

    /**
     * Requesting layout only on a real change avoids a needless pass; the view must already have
     * layout params.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            view.requestLayout();
        }
    }

    /**
     * A fullscreen change since the last call forces lockLayout off, and lockLayout doubles as the
     * animate flag, so the new mode applies without animation. In fullscreen the state is
     * displayConfig.defaultState, or the current visibilityState when that is null, and the sheet
     * is shown (0 is View.VISIBLE); outside fullscreen bottomPadding is cleared and the spring
     * returns to 0.
     */
    public static void refreshLayout(SocialPlayerSizeController controller, boolean lockLayout) {
        controller.rootWindowHeight = controller.playerHost.getRootWindowHeight();
        if (controller.inFullscreen != controller.playerHost.isFullscreen()) {
            controller.inFullscreen = controller.playerHost.isFullscreen();
            lockLayout = false;
        }
        setViewHeight(controller.sheetView, computeTargetOffset(controller));
        controller.dragHandler.enabled = controller.playerHost.isFullscreen();
        if (controller.playerHost.isFullscreen()) {
            VisibilityState3 state = ((ComponentTheme) controller.getParams()).displayConfig.defaultState;
            if (state == null) {
                state = ((ComponentTheme) controller.getParams()).visibilityState;
            }
            setState(controller, state, lockLayout);
            controller.sheetView.setVisibility(0);
        } else {
            controller.bottomPadding = 0;
            if (!lockLayout) {
                controller.scroller.setCurrentValue(0);
            } else {
                controller.scroller.setEndValue(0);
            }
        }
        updateAutoplayEnabled(controller);
    }

    public static int computeTargetOffset(SocialPlayerSizeController controller) {
        if (controller.playerHost.isFullscreen()) {
            if (((SubtitleFeatureGatekeeper) ServiceLocator2.getService(0, 17054, controller.injector)).isExperimentEnabled()) {
                return controller.rootWindowHeight - controller.minHeight;
            }
            return computeHalfOffset(controller);
        }
        // Returning the sheet's own height leaves setViewHeight with nothing to change.
        return controller.sheetView.getHeight();
    }

    /**
     * Gives 0 at the half position, 1 at the full window height and -1 at minHeight. With window
     * 2000, half offset 1000 and minHeight 300, halfPosition is 1000; height 1500 gives 500 / 1000
     * = 0.5, height 650 gives -350 / 700 = -0.5. A zero range makes the float division return
     * infinity or NaN rather than throw.
     */
    public static float computeSlideFraction(SocialPlayerSizeController controller, int height) {
        if (!controller.playerHost.isFullscreen()) {
            return 1.0F;
        }
        int halfPosition = controller.rootWindowHeight - computeHalfOffset(controller);
        float distance;
        float range;
        if (halfPosition <= height) {
            distance = height - halfPosition;
            range = controller.rootWindowHeight - halfPosition;
        } else {
            distance = height - halfPosition;
            range = halfPosition - controller.minHeight;
        }
        return distance / range;
    }

    /**
     * Connected only when loaded, the session holder is available, and its session is connected
     * and playing the params' videoId. A connected cast in fullscreen forces HALF without
     * animation, the one state setState lets through while casting.
     */
    public static void updateConnectionState(SocialPlayerSizeController controller) {
        boolean connected;
        if (controller.isLoaded()) {
            TvSessionStatus sessionStatus = (TvSessionHolder) ServiceLocator2.getService(2, 24960, controller.injector);
            String videoId = ((ComponentTheme) controller.getParams()).videoId;
            connected = false;
            if (sessionStatus.available) {
                TvSession session = (TvSession) sessionStatus.getSession();
                if (session.getConnectionState().isConnected() && session.isCurrentVideo(videoId)) {
                    connected = true;
                }
            }
        } else {
            connected = false;
        }
        controller.castConnected = connected;
        updateAutoplayEnabled(controller);
        if (controller.castConnected && controller.playerHost.isFullscreen()) {
            VisibilityState3 state = ((ComponentTheme) controller.getParams()).visibilityState;
            VisibilityState3 half = VisibilityState3.HALF;
            if (state != half) {
                setState(controller, half, false);
            }
        }
    }

    public static void updateBottomPadding(SocialPlayerSizeController controller) {
        int i = 0;
        // The stored padding is applied only when positive and the experiment flag is on;
        // otherwise padding returns to 0.
        if (controller.bottomPadding > 0 && ((SubtitleFeatureGatekeeper) ServiceLocator2.getService(0, 17054, controller.injector)).isExperimentEnabled()) {
            i = controller.bottomPadding;
        }
        setBottomPadding(controller, i);
    }

    public static void setBottomPadding(SocialPlayerSizeController controller, int height) {
        if (controller.playerHost.sheetView.getPaddingBottom() != height) {
            // Left, top and right padding are zeroed too.
            controller.playerHost.sheetView.setPadding(0, 0, 0, height);
        }
    }

    private void updateCropToFit() {
        // Skipped when params have no crop settings or the host has no player.
        if (((ComponentTheme) getParams()).cropSettings != null) {
            RichVideoPlayer player = this.playerHost.getVideoPlayer();
            if (player != null) {
                player.setShouldCropToFit(((ComponentTheme) getParams()).cropSettings.shouldCropToFit());
            }
        }
    }

    public static void updateAutoplayEnabled(SocialPlayerSizeController controller) {
        // Drag is allowed only when the session is not blocked, no cast is connected,
        // bottomPadding is 0, the host is fullscreen and crop-to-fit is off.
        controller.dragHandler.enabled = !controller.sessionState.blocked && !controller.castConnected && controller.bottomPadding == 0 && controller.playerHost.isFullscreen() && !((ComponentTheme) controller.getParams()).cropSettings.shouldCropToFit();
    }

    public static void onStateChanged(SocialPlayerSizeController controller, VisibilityState3 visibilityState) {
        // While transitions are locked nothing is recorded; otherwise each non-HALF state re-adds
        // the visibility listener when the display config is enabled.
        if (!((ComponentTheme) controller.getParams()).transitionLocked) {
            if (visibilityState != VisibilityState3.HALF && ((ComponentTheme) controller.getParams()).displayConfig.enabled) {
                controller.listenerRegistry.addListener(controller.visibilityListener);
            }
            controller.currentState = visibilityState;
        }
    }
}
