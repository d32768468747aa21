/*
 * Runs a keyframes animation overlay on top of a rich video player, tracks its loading and error
 * state, and logs playback events. onLoad reads media, story and config data from the player
 * params, builds logging identifiers and attributes, and enables the plugin only when attributes
 * parse. It then registers listeners, starts a logging flow and the state tracker, and either
 * requests inflation or calls setupPlugin, which binds the keyframes component into the overlay
 * LithoView. A session id is regenerated on each load and unload and is captured by the runnables,
 * callbacks and components created during a load. onUnload reverses the load and resets every
 * per-load field, so the two calls are expected to alternate.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.enums.GraphQLShowreelNativeClientName;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;
import com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves as animator and update listener for the keyframes player (onUnload detaches both) and
 * receives play and pause requests through PlaybackRequestHandler, which it can hold back while
 * the overlay is still loading.
 */
public final class ShowreelNativeVideoPlugin extends LazyInflatePlugin implements Animator.AnimatorListener, PlaybackCallbacks, ValueAnimator.AnimatorUpdateListener, PlaybackRequestHandler {
    private static final String TAG = "ShowreelNativeVideoPlugin";
    public AutoplayStateManager autoplayStateManager;
    public GraphQLShowreelNativeClientName clientName;
    public CallbackHolder attributes;
    public ExperimentBooleanReader gatekeeper;
    public GatekeeperStore2 mobileConfig;
    public ShowreelLogger logger;
    public ShowreelPlayerLogger keyframesLogger;
    public ShowreelErrorLogger config;
    public ShowreelNativeHeartbeatTracker heartbeatTracker;
    public ShowreelStateTracker stateTracker;
    public VideoEventSubscribers eventBus;
    public SubscriptionComponents pendingLoader;
    public KeyframesComponentDelegate keyframesComponentDelegate;
    public ShowreelNativeLoggingIdentifiers loggingIdentifiers;
    public String thumbnailUrl;
    public KeyframesAnimation player;
    /**
     * Last animated fraction reported by the keyframes animator, in the range the animator
     * produces; getShowreelNativePlayerCurrentPositionMs scales it, and onUnload resets it to 0.
     */
    public float playbackFraction;
    /**
     * Most recently accepted play request; onPauseRequest and onUnload clear it, and a later
     * accepted play request overwrites it.
     */
    public PlayerStateEvent pendingPlayAction;
    /**
     * Regenerated at the start of onLoad and again in onUnload, so objects built during one load
     * hold that load's id while this field moves on.
     */
    public String sessionId = SessionIdProvider.generate().toString();
    public VideoEndedTask playerListener;
    public final VideoEventListener videoEventListener = new VideoEventListener(this, this);
    public final PlayerStateListener playerStateListener = new PlayerStateListener(this, this);
    public final LifecycleListener lifecycleListener = new LifecycleListener(this, this);
    public final VisibilityListener visibilityListener = new VisibilityListener(this);
    /**
     * Delay read from mobile config when onLoad finds no keyframes player yet; it is 0 between
     * unload and the next such load.
     */
    public long timeoutMs;
    /**
     * Main-looper handler that runs the load timeout; onUnload removes everything posted to it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public LithoView overlayLithoView;
    public LithoContext componentContext;
    public Runnable timeoutRunnable;
    public SoftErrorOnRunnable uiThreadLogger;
    /**
     * True only between an onLoad whose attributes parsed and the next onUnload; onLoad logs an
     * error if it finds this already set.
     */
    public boolean pluginEnabled;
    public boolean hasPlayerError;
    public boolean hasStateError;
    public boolean hasLoadError;
    /**
     * Set true before the base onLoad runs and false during onUnload.
     */
    public final AtomicBoolean loadInProgress = new AtomicBoolean(false);
    /**
     * Supplies the random flow id for each load's logging flow.
     */
    public final SecureRandom random = new SecureRandom();

    /**
     * Any of the three error flags wins over the load state, so a loaded player with an error flag
     * set still reports ERROR; with no errors the result is LOADED once a keyframes player exists
     * and LOADING otherwise.
     */
    public String getShowreelNativePlayerState() {
        if (this.hasPlayerError || this.hasLoadError || this.hasStateError) {
            return "SHOWREEL_NATIVE_PLAYER_STATE_ERROR";
        }
        return this.player != null ? "SHOWREEL_NATIVE_PLAYER_STATE_LOADED" : "SHOWREEL_NATIVE_PLAYER_STATE_LOADING";
    }

    /**
     * Returns null while no RichVideoPlayer is attached, so callers that log this value can print
     * "null".
     */
    public String getVideoPlayerVideoId() {
        RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
        if (richVideoPlayer == null) {
            return null;
        }
        return richVideoPlayer.getVideoId();
    }

    /**
     * Walks player, rich params, player params and data source in turn and returns null at the
     * first missing link; getVideoPlayerState uses this result for its data-source check.
     */
    public VideoDataSource getVideoDataSource() {
        RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
        if (richVideoPlayer != null) {
            RichVideoPlayerParams richVideoPlayerParams = richVideoPlayer.getRichVideoPlayerParams();
            if (richVideoPlayerParams != null) {
                VideoPlayerParams videoPlayerParams = richVideoPlayerParams.videoPlayerParams;
                if (videoPlayerParams != null) {
                    return videoPlayerParams.videoDataSource;
                }
            }
        }
        return null;
    }

    /**
     * Reads the base-class player field from a plugin instance; onLoad uses it to skip the
     * thumbnail for the full-screen player and to tag the logger and state tracker.
     */
    public static PlayerType getPlayerType(ShowreelNativeVideoPlugin showreelNativeVideoPlugin) {
        RichVideoPlayer richVideoPlayer = ((BasePlugin) showreelNativeVideoPlugin).richVideoPlayer;
        if (richVideoPlayer != null) {
            return richVideoPlayer.getPlayerType();
        }
        return null;
    }

    /**
     * Converts the animation's length from seconds to milliseconds, for example 2.5 s gives
     * 2500.0; null until a keyframes player exists.
     */
    public Float getShowreelNativeVideoDurationMs() {
        if (this.player != null) {
            return Float.valueOf(this.player.getDurationSeconds() * 1000.0f);
        }
        return null;
    }

    /**
     * Estimates the position from the last animator fraction rather than a clock: a 4 s animation
     * at fraction 0.375 gives 4 × 1000 × 0.375 = 1500 ms, truncated to a long.
     */
    public Long getShowreelNativePlayerCurrentPositionMs() {
        if (this.player == null) {
            return null;
        }
        return Long.valueOf((long) (this.player.getDurationSeconds() * 1000.0f * this.playbackFraction));
    }

    /**
     * Three outcomes: null when no identifiers exist (before load or after unload), the literal
     * string "null" when identifiers exist but no ad id was found, otherwise the ad id set in
     * onLoad from sponsored data.
     */
    public String getAdId() {
        String str = "null";
        if (this.loggingIdentifiers != null) {
            String str2 = this.loggingIdentifiers.adId;
            if (str2 != null) {
                str = str2;
            }
            return str;
        }
        return null;
    }

    /**
     * Same three outcomes as getAdId, applied to the identifiers' video id.
     */
    public String getVideoId() {
        String str = "null";
        if (this.loggingIdentifiers != null) {
            String str2 = this.loggingIdentifiers.videoId;
            if (str2 != null) {
                str = str2;
            }
            return str;
        }
        return null;
    }

    /**
     * Returns -1 as a sentinel when the heartbeat tracker holds no status; otherwise the tracker's
     * exceed-threshold count.
     */
    public Long getExceedThresholdCount() {
        if (this.heartbeatTracker.status.get() == null) {
            return Long.valueOf(-1L);
        }
        return Long.valueOf(((ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus) this.heartbeatTracker.status.get()).mExceedThresholdCount);
    }

    /**
     * Called on each animation frame; apart from onAnimationStart and the reset in onUnload, this
     * is the only writer of playbackFraction.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.playbackFraction = valueAnimator.getAnimatedFraction();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Captures the fraction at start so the position getter is meaningful before the first
        // frame update arrives.
        if (animator instanceof ValueAnimator) {
            this.playbackFraction = ((ValueAnimator) animator).getAnimatedFraction();
        }
        ShowreelPlayerLogger showreelPlayerLogger = this.keyframesLogger;
        CallbackHolder attributes = this.attributes;
        ShowreelNativeLoggingIdentifiers loggingIdentifiers = this.loggingIdentifiers;
        EventParams eventParams = EventParams.create();
        ShowreelPlayerLogger.addCommonParams(showreelPlayerLogger, eventParams, attributes, loggingIdentifiers);
        // Logged with the same common parameters as the other animator callbacks, so start,
        // repeat, end and cancel events can be matched to one load.
        ShowreelPlayerLogger.logEvent(showreelPlayerLogger, "keyframes_played", eventParams);
    }

    /**
     * Each repeat logs keyframes_played again, so a looping animation produces one played event
     * per loop plus the one at start.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
        ShowreelPlayerLogger showreelPlayerLogger = this.keyframesLogger;
        CallbackHolder attributes = this.attributes;
        ShowreelNativeLoggingIdentifiers loggingIdentifiers = this.loggingIdentifiers;
        EventParams eventParams = EventParams.create();
        ShowreelPlayerLogger.addCommonParams(showreelPlayerLogger, eventParams, attributes, loggingIdentifiers);
        ShowreelPlayerLogger.logEvent(showreelPlayerLogger, "keyframes_played", eventParams);
    }

    /**
     * End and cancel both log keyframes_stopped and leave playbackFraction at its last value.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        ShowreelPlayerLogger showreelPlayerLogger = this.keyframesLogger;
        CallbackHolder attributes = this.attributes;
        ShowreelNativeLoggingIdentifiers loggingIdentifiers = this.loggingIdentifiers;
        EventParams eventParams = EventParams.create();
        ShowreelPlayerLogger.addCommonParams(showreelPlayerLogger, eventParams, attributes, loggingIdentifiers);
        ShowreelPlayerLogger.logEvent(showreelPlayerLogger, "keyframes_stopped", eventParams);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ShowreelPlayerLogger showreelPlayerLogger = this.keyframesLogger;
        CallbackHolder attributes = this.attributes;
        ShowreelNativeLoggingIdentifiers loggingIdentifiers = this.loggingIdentifiers;
        EventParams eventParams = EventParams.create();
        ShowreelPlayerLogger.addCommonParams(showreelPlayerLogger, eventParams, attributes, loggingIdentifiers);
        ShowreelPlayerLogger.logEvent(showreelPlayerLogger, "keyframes_stopped", eventParams);
    }

    /**
     * Refuses setup when the params carry no media, logging a formatted NullPointerException as
     * the error; otherwise the decision is ShowreelLogger.isMediaValid's.
     */
    @Override
    public final boolean isSetupAllowed(RichVideoPlayerParams feedModel) {
        GraphQLMedia media = MediaUtils.getMedia(feedModel);
        if (media == null) {
            this.logger.logPlayerEvent(ThrowableFormatter.format(new NullPointerException("media is null")), "setupPlugin: Can't get media data from RichVideoPlayerParams", ShowreelLogger.getClientNameString(this.clientName), "ERROR", this.attributes, this.loggingIdentifiers);
            return false;
        }
        return ShowreelLogger.isMediaValid(media);
    }

    /**
     * Finds the overlay view in the inflated layout and gives it a solid background, using the
     * context created in the constructor to resolve the colour.
     */
    @Override
    public void setupViews(View view) {
        this.overlayLithoView = (LithoView) view.findViewById(R.id.showreel_native_overlay_litho_view);
        ViewUtils.setBackground(this.overlayLithoView, new ColorDrawable(ColorResolver.resolveColor(this.componentContext.androidContext, ColorUsage.BLACK_FIX_ME)));
    }

    @Override
    public int getLayoutToInflate() {
        return R.layout.showreel_native_plugin;
    }

    @Override
    public String getLogContextTag() {
        return TAG;
    }

    /**
     * Resolves every helper from the service locator of the view's context, turns off plugin
     * reuse, and registers the three event listeners; onLoad registers the same three listeners
     * again for each enabled load.
     */
    public ShowreelNativeVideoPlugin(Context context) {
        super(context, null, 0);
        Context context2 = getContext();
        InjectorContext serviceLocator = ServiceLocator2.get(context2);
        this.uiThreadLogger = new SoftErrorOnRunnable(1, serviceLocator);
        this.gatekeeper = ProfiloInit.getInstance(serviceLocator);
        this.mobileConfig = GatekeeperStore2.getInstance(serviceLocator);
        this.logger = new ShowreelLogger(serviceLocator);
        this.keyframesLogger = new ShowreelPlayerLogger(serviceLocator);
        this.config = new ShowreelErrorLogger(serviceLocator);
        this.heartbeatTracker = new ShowreelNativeHeartbeatTracker(serviceLocator);
        this.stateTracker = new ShowreelStateTracker(serviceLocator);
        this.eventBus = VideoEventSubscribers.getInstance(serviceLocator);
        this.pendingLoader = new SubscriptionComponents(serviceLocator);
        this.keyframesComponentDelegate = new KeyframesComponentDelegate(serviceLocator);
        this.componentContext = new LithoContext(context2);
        setAllowPluginReuse(false);
        addEventSubscribers(this.videoEventListener, this.playerStateListener, this.lifecycleListener);
    }

    /**
     * Builds the fallback overlay component, handing it a new AtomicReference holding the session
     * id as it is now, plus the thumbnail URL, attributes, identifiers and logger from the plugin.
     */
    public static Component buildComponent(ShowreelNativeVideoPlugin showreelNativeVideoPlugin, LithoContext componentContext) {
        ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(487);
        // The builder is created with the numeric argument 487 and then bound to a new overlay
        // component; the component is read back through A03 on the following lines.
        ComponentBuilderCBuilderShape3_0S0400000.A7s(componentBuilderCBuilderShape3_0S0400000, componentContext, new ShowreelNativeOverlayComponent(componentContext.androidContext));
        AtomicReference atomicReference = new AtomicReference<>(showreelNativeVideoPlugin.sessionId);
        ((ShowreelNativeOverlayComponent) componentBuilderCBuilderShape3_0S0400000.A03).sessionIdRef = atomicReference;
        ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(0);
        String str = showreelNativeVideoPlugin.thumbnailUrl;
        ShowreelNativeOverlayComponent showreelNativeOverlayComponent = (ShowreelNativeOverlayComponent) componentBuilderCBuilderShape3_0S0400000.A03;
        showreelNativeOverlayComponent.thumbnailUrl = str;
        showreelNativeOverlayComponent.attributes = showreelNativeVideoPlugin.attributes;
        showreelNativeOverlayComponent.loggingIdentifiers = showreelNativeVideoPlugin.loggingIdentifiers;
        showreelNativeOverlayComponent.keyframesLogger = showreelNativeVideoPlugin.keyframesLogger;
        LithoBuilders.checkRequiredProps(1, (BitSet) componentBuilderCBuilderShape3_0S0400000.A00, (String[]) componentBuilderCBuilderShape3_0S0400000.A01);
        return (ShowreelNativeOverlayComponent) componentBuilderCBuilderShape3_0S0400000.A03;
    }

    /**
     * On first use creates a ComponentTree with incremental mount and layout diffing turned off;
     * later calls only swap the root, so the tree keeps the settings from that first build.
     */
    public static void bindComponent(LithoView lithoView, LithoContext componentContext, Component component) {
        ComponentTree componentTree = lithoView.componentTree;
        if (componentTree == null) {
            ComponentTreeBuilder builder = ComponentTree.create(componentContext, component);
            builder.incrementalMount = false;
            builder.layoutDiffing = false;
            lithoView.setComponentTree(builder.build());
            return;
        }
        componentTree.setRoot(component);
    }

    /**
     * Logs the error twice, under a video-state event name and a combined-state name, swaps the
     * overlay back to the thumbnail component, then stops keyframes and the heartbeat if a player
     * exists, or only warns if it does not.
     */
    public static void handlePlayerError(ShowreelNativeVideoPlugin showreelNativeVideoPlugin, String errorSource, PlaybackReason autoplayReason, String errorMessage) {
        ShowreelPlayerLogger showreelPlayerLogger = showreelNativeVideoPlugin.keyframesLogger;
        // A null message is logged as the string "null" so the error_msg parameter is always
        // present.
        String message = errorMessage == null ? "null" : errorMessage;
        // The state is read at entry, before the overlay is rebound or the player stopped, so the
        // combined event records the state at the moment of failure.
        String showreelNativePlayerState = showreelNativeVideoPlugin.getShowreelNativePlayerState();
        CallbackHolder attributes = showreelNativeVideoPlugin.attributes;
        ShowreelNativeLoggingIdentifiers loggingIdentifiers = showreelNativeVideoPlugin.loggingIdentifiers;
        EventParams eventParams = EventParams.create();
        ShowreelPlayerLogger.addCommonParams(showreelPlayerLogger, eventParams, attributes, loggingIdentifiers);
        ShowreelPlayerLogger.addErrorParams(eventParams, errorSource, autoplayReason);
        ShowreelPlayerLogger.addConfigParams(showreelPlayerLogger, eventParams);
        eventParams.putString("error_msg", message);
        eventParams.putString("error_name", "RICH_VIDEO_PLAYER_ERROR");
        ShowreelPlayerLogger.logEvent(showreelPlayerLogger, ShowreelPlayerLogger.videoStateEvent(PlaybackState2.ERROR), eventParams);
        ShowreelPlayerLogger.logEvent(showreelPlayerLogger, ShowreelPlayerLogger.combinedStateEvent(showreelNativePlayerState, PlaybackState2.ERROR), eventParams);
        LithoView lithoView = showreelNativeVideoPlugin.overlayLithoView;
        if (lithoView != null) {
            LithoContext componentContext = showreelNativeVideoPlugin.componentContext;
            bindComponent(lithoView, componentContext, buildComponent(showreelNativeVideoPlugin, componentContext));
        }
        KeyframesAnimation keyframesAnimation = showreelNativeVideoPlugin.player;
        if (keyframesAnimation == null) {
            Logger2.logWarning(TAG, "[PlayerState.ERROR] No need to stop Keyframes because ShowreelNativePlayer is not ready.");
            showreelNativeVideoPlugin.logger.logPlayerEvent("No need to stop Keyframes because ShowreelNativePlayer is not ready.", "[PlayerState.ERROR] error", ShowreelLogger.getClientNameString(showreelNativeVideoPlugin.clientName), "WARN", showreelNativeVideoPlugin.attributes, showreelNativeVideoPlugin.loggingIdentifiers);
            return;
        }
        keyframesAnimation.stop();
        showreelNativeVideoPlugin.heartbeatTracker.stop();
    }

    /**
     * True when either side reports an error: the rich player's state equals ERROR, or the
     * keyframes side returns the ERROR state string.
     */
    public static boolean isInErrorState(ShowreelNativeVideoPlugin showreelNativeVideoPlugin) {
        return showreelNativeVideoPlugin.getVideoPlayerState() == PlaybackState2.ERROR || StringUtil.safeEquals(showreelNativeVideoPlugin.getShowreelNativePlayerState(), "SHOWREEL_NATIVE_PLAYER_STATE_ERROR");
    }

    /**
     * Builds the keyframes component and binds it into the overlay; onLoad calls this directly
     * only when the plugin is already inflated and requests inflation otherwise.
     */
    @Override
    public void setupPlugin(RichVideoPlayerParams feedModel) {
        Tracer.A02("ShowreelNativeVideoPlugin.setupPlugin");
        try {
            // Attributes are set by onLoad; without them nothing is built and only an error is
            // logged, so calling this before onLoad has no visible effect.
            if (this.attributes == null) {
                String str = "setupPlugin failed: Invalid Showreel Native Attributes";
                Logger2.logError(TAG, str);
                String str2 = "";
                this.logger.logPlayerEvent(str2, str, ShowreelLogger.getClientNameString(this.clientName), "ERROR", this.attributes, this.loggingIdentifiers);
                return;
            }
            Boolean bool;
            // Logs the LOADING state twice, once alone and once combined with the video player's
            // current state; vp_ap_on is added only when an AutoplayStateManager exists and A07
            // returns non-null.
            ShowreelPlayerLogger showreelPlayerLogger = this.keyframesLogger;
            if (this.autoplayStateManager != null) {
                bool = this.autoplayStateManager.A07();
            } else {
                bool = null;
            }
            PlaybackState2 videoPlayerState = getVideoPlayerState();
            CallbackHolder callbackHolder = this.attributes;
            ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.loggingIdentifiers;
            EventParams eventParams = EventParams.create();
            if (bool != null) {
                eventParams.putBoolean("vp_ap_on", bool);
            }
            ShowreelPlayerLogger.addCommonParams(showreelPlayerLogger, eventParams, callbackHolder, showreelNativeLoggingIdentifiers);
            ShowreelPlayerLogger.addConfigParams(showreelPlayerLogger, eventParams);
            ShowreelPlayerLogger.logEvent(showreelPlayerLogger, ShowreelPlayerLogger.showreelStateEvent("SHOWREEL_NATIVE_PLAYER_STATE_LOADING"), eventParams);
            ShowreelPlayerLogger.logEvent(showreelPlayerLogger, ShowreelPlayerLogger.combinedStateEvent("SHOWREEL_NATIVE_PLAYER_STATE_LOADING", videoPlayerState), eventParams);
            // Each Tracer.A02 is matched by Tracer.A01 in a finally block, so both trace sections
            // close even if building the component throws.
            Tracer.A02("ShowreelNativeVideoPlugin.setupPlugin.createComponent");
            ShowreelNativeComponent buildKeyframesComponent;
            try {
                // The component gets a weak reference to this plugin and a callback tied to the
                // current session id; the final flag is a boolean read from logger config key 301.
                buildKeyframesComponent = this.keyframesComponentDelegate.buildKeyframesComponent(this.sessionId, this.componentContext, ShowreelLogger.getClientNameString(this.clientName), this.attributes, this.loggingIdentifiers, this.thumbnailUrl, new WeakReference<>(this), this.keyframesLogger, new ShowreelPluginCallback(this, this.sessionId), this.logger.logger.getBoolean(301, false));
            } finally {
                Tracer.A01();
            }
            // Replaces whatever root the overlay currently shows, including a thumbnail component
            // bound by handlePlayerError.
            bindComponent(this.overlayLithoView, this.componentContext, buildKeyframesComponent);
        } finally {
            Tracer.A01();
        }
    }

    /**
     * Resets per-load identifiers, then, only when attributes parse, wires listeners, logging and
     * trackers, sets up the overlay and arms the load timeout.
     */
    @Override
    public final void onLoad(RichVideoPlayerParams feedModel, boolean z) {
        Tracer.A02("ShowreelNativeVideoPlugin.onLoad");
        try {
            String str = "[onLoad] Start timeout timer failed";
            String str2 = "%s. %s";
            String str3 = "mTimeoutRunnable is null";
            // Marked before the base onLoad runs, so the flag is already true while the base class
            // processes the params.
            this.loadInProgress.set(true);
            super.onLoad(feedModel, z);
            // A fresh id per load; every task, callback and component created below captures this
            // value.
            this.sessionId = SessionIdProvider.generate().toString();
            // Running off the main thread only files a soft report; loading continues on the
            // current thread.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, this.uiThreadLogger)).softReport(TAG, "onLoad is not running on ui thread");
            }
            // Identifiers start from the params' video id and this load's session id; tracking id
            // and ad id are filled in below when the data exists.
            this.loggingIdentifiers = new ShowreelNativeLoggingIdentifiers(feedModel.getVideoId(), this.sessionId);
            GraphQLMedia media = MediaUtils.getMedia(feedModel);
            CallbackHolder parsedAttributes;
            if (media != null) {
                this.loggingIdentifiers.trackingId = media.A0H(1878901667, 300);
                try {
                    // Attributes are parsed from two media fields; an AttributesException leaves
                    // them null, which disables the plugin further down.
                    parsedAttributes = new CallbackHolder(media.A0H(-180214992, 293), media.A0H(951530617, 292));
                } catch (AttributesException e) {
                    Logger2.logException(TAG, "onLoad failed: Attributes is invalid", e);
                    parsedAttributes = null;
                }
            } else {
                Logger2.logWarning(TAG, "onLoad failed: Can't get GraphQLMedia");
                parsedAttributes = null;
            }
            this.attributes = parsedAttributes;
            // clientName changes only when media exists; without media it keeps its earlier value,
            // which is null after an onUnload.
            if (media != null) {
                this.clientName = media.ADa();
            }
            GQLTypeModelWTreeShape1S0000000 sponsoredData;
            try {
                // Missing story props or a missing story both throw ShowreelPlayerException,
                // caught just below, so either case leaves sponsoredData null instead of aborting
                // the load.
                StoryHolder storyProps = MediaUtils.getStoryProps(feedModel);
                if (storyProps == null) {
                    throw new ShowreelPlayerException("Host video story is missing story props");
                }
                GraphQLStory graphQLStory = (GraphQLStory) storyProps.item;
                if (graphQLStory == null) {
                    throw new ShowreelPlayerException("Story is missing in story props");
                }
                sponsoredData = graphQLStory.AEg();
            } catch (ShowreelPlayerException e2) {
                Logger2.logException(TAG, "setupPlugin: Can't get sponsored data from RichVideoPlayerParams", e2);
                sponsoredData = null;
            }
            if (sponsoredData != null) {
                // Only set here; when sponsored data is absent, getAdId returns the string "null"
                // for this load.
                this.loggingIdentifiers.adId = sponsoredData.AFN(23);
            } else {
                Logger2.logWarning(TAG, "setupPlugin: Can't get sponsored data from RichVideoPlayerParams");
            }
            // onUnload resets pluginEnabled, so finding it true here means the previous load was
            // not followed by an unload; this is logged but loading continues.
            if (this.pluginEnabled) {
                this.logger.logPlayerEvent(new StringBuilder().append("videoId: ").append(getVideoPlayerVideoId()).toString(), "onLoad: plugin is enabled before initialized", ShowreelLogger.getClientNameString(this.clientName), "ERROR", this.attributes, this.loggingIdentifiers);
            }
            // The thumbnail is skipped for the full-screen player; on failure thumbnailUrl keeps
            // whatever value it already had.
            if (media != null && getPlayerType(this) != PlayerType.FULL_SCREEN_PLAYER) {
                try {
                    if (media == null) {
                        throw new ShowreelPlayerException("getThumbnailImageFromMedia: GraphQLMedia is null");
                    }
                    GraphQLImage image = media.ADl();
                    if (image == null) {
                        throw new ShowreelPlayerException("getThumbnailImageFromMedia: GraphQLImage is null");
                    }
                    this.thumbnailUrl = image.ADP();
                } catch (ShowreelPlayerException e3) {
                    Logger2.logException(TAG, "setupPlugin: Can't get thumbnail image.", e3);
                }
            }
            this.keyframesLogger.thumbnailOn = !StringUtil.isNullOrEmpty(this.thumbnailUrl);
            hashCode();
            // The plugin is enabled exactly when attributes parsed; every step after this depends
            // on that decision.
            this.pluginEnabled = this.attributes != null;
            if (!this.pluginEnabled) {
                // Logger config key 292 decides whether a failed load unloads at once; onUnload
                // clears attributes, identifiers and client name, so the report logged just after
                // carries nulls in that case.
                boolean forceUnload = this.logger.logger.getBoolean(292, false);
                if (forceUnload) {
                    onUnload();
                }
                this.logger.logPlayerEvent(new StringBuilder().append("videoId: ").append(getVideoPlayerVideoId()).append(" forceUnload: ").append(forceUnload).toString(), "onLoad: attributes are not valid", ShowreelLogger.getClientNameString(this.clientName), "REPORT", this.attributes, this.loggingIdentifiers);
            } else {
                // A mismatch between the params' video id and the attached player's video id is
                // logged as an error, but loading still continues.
                if (!TextUtils.equals(feedModel.getVideoId(), getVideoPlayerVideoId())) {
                    this.logger.logPlayerEvent(new StringBuilder().append("VideoPlayer.videoId: ").append(getVideoPlayerVideoId()).append(", RichVideoPlayerParams.videoId: ").append(feedModel.getVideoId()).toString(), "MISMATCH_VIDEO_ID", ShowreelLogger.getClientNameString(this.clientName), "ERROR", this.attributes, this.loggingIdentifiers);
                }
                GraphQLShowreelNativeClientName graphQLShowreelNativeClientName = this.clientName;
                // A null or unrecognised client name is only warned about; both cases go on with
                // loading.
                if (graphQLShowreelNativeClientName == null) {
                    this.logger.logPlayerEvent("null", "Invalid client name", ShowreelLogger.getClientNameString(null), "WARN", this.attributes, this.loggingIdentifiers);
                } else if (graphQLShowreelNativeClientName.equals(GraphQLShowreelNativeClientName.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) {
                    this.logger.logPlayerEvent(graphQLShowreelNativeClientName.toString(), "Invalid client name", ShowreelLogger.getClientNameString(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
                }
                // The autoplay manager comes from the params' extra data; when that map is absent
                // the manager from an earlier load is kept.
                ImmutableMap immutableMap = feedModel.additionalData;
                if (immutableMap != null) {
                    this.autoplayStateManager = (AutoplayStateManager) immutableMap.get("AutoplayStateManager");
                }
                // Both tasks capture this load's session id; onUnload drops the timeout reference
                // and removes the video-ended task from the player.
                this.timeoutRunnable = new TimeoutRunnable(this, this.sessionId);
                this.playerListener = new VideoEndedTask(this, this.sessionId);
                addEventSubscribers(this.videoEventListener, this.playerStateListener, this.lifecycleListener);
                // Unregistered in onUnload; a load that never enables the plugin does not register
                // it here.
                this.eventBus.register(this.visibilityListener);
                ShowreelPlayerLogger showreelPlayerLogger = this.keyframesLogger;
                PlayerType playerType = getPlayerType(this);
                showreelPlayerLogger.playerType = playerType != null ? playerType.value : "null";
                // Config flags are copied into the player logger here so later keyframes events
                // carry this load's settings.
                showreelPlayerLogger.hardwareAccelOff = this.config.logger.getBoolean(294, false);
                this.keyframesLogger.interactiveEvents = this.logger.logger.getBoolean(300, false);
                this.keyframesLogger.handTriggerOn = this.logger.logger.getBoolean(298, false);
                this.keyframesLogger.backgroundPauseOn = this.logger.logger.getBoolean(293, false);
                this.keyframesLogger.timeSmoothingOff = this.logger.logger.getBoolean(295, false);
                ShowreelPlayerLogger showreelPlayerLogger2 = this.keyframesLogger;
                // The random flow id is kept on the logger because onUnload must end the flow with
                // the same id; that happens only while pluginEnabled is true, matching the loads
                // that start one here.
                long nextLong = this.random.nextLong();
                String clientNameString2 = ShowreelLogger.getClientNameString(this.clientName);
                showreelPlayerLogger2.flowId = nextLong;
                showreelPlayerLogger2.clientName = clientNameString2;
                showreelPlayerLogger2.logger.startFlow(AnalyticsEvent7.SHOWREEL_NATIVE_FLOW, nextLong);
                // Resets the tracker to STATE_NONE with this load's identity and the current time,
                // then registers it; onUnload unregisters it.
                ShowreelStateTracker showreelStateTracker = this.stateTracker;
                String str11 = this.sessionId;
                String clientNameString = ShowreelLogger.getClientNameString(this.clientName);
                CallbackHolder callbackHolder = this.attributes;
                ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.loggingIdentifiers;
                PlayerType playerType2 = getPlayerType(this);
                showreelStateTracker.sessionId = str11;
                showreelStateTracker.clientName = clientNameString;
                showreelStateTracker.attributes = callbackHolder;
                showreelStateTracker.loggingIdentifiers = showreelNativeLoggingIdentifiers;
                showreelStateTracker.playerType = playerType2;
                showreelStateTracker.startTimeMs = showreelStateTracker.clock.now();
                showreelStateTracker.state = "STATE_NONE";
                showreelStateTracker.lastEvent = null;
                showreelStateTracker.registry.register(showreelStateTracker);
                // When not yet inflated, setup is left to the inflation path; otherwise the
                // component is built immediately.
                if (!this.isInflated) {
                    requestInflation();
                } else {
                    setupPlugin(feedModel);
                }
                if (this.pluginEnabled) {
                    // Shows the overlay; when gatekeeper key 964 is on it is drawn half
                    // transparent over a pink background.
                    if (this.overlayLithoView != null) {
                        this.overlayLithoView.setVisibility(0);
                        this.overlayLithoView.setVisibilityHint(true);
                        if (this.gatekeeper.getBoolean(964, false)) {
                            this.overlayLithoView.setAlpha(0.5f);
                            ViewUtils.setBackground(this.overlayLithoView, new ColorDrawable(ColorResolver.resolveColor(this.componentContext.androidContext, ColorUsage.PINK_100_FIX_ME)));
                        }
                    }
                }
                // Until the keyframes player is ready, fall back after the configured timeout.
                if (this.player == null) {
                    // The delay comes from mobile config and is also kept in timeoutMs; the post
                    // runs on the main handler, which onUnload clears, cancelling a timeout that
                    // has not yet fired.
                    long timeout = this.timeoutMs = this.mobileConfig.getLong(563521184072105L);
                    Runnable runnable = this.timeoutRunnable;
                    if (runnable != null) {
                        this.mainHandler.postDelayed(runnable, timeout);
                    } else {
                        Logger2.logFormattedError(TAG, str2, str, str3);
                        this.logger.logPlayerEvent(str3, str, ShowreelLogger.getClientNameString(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
                    }
                }
                SubscriptionComponents subscriptionComponents = this.pendingLoader;
                String pendingSessionId = this.sessionId;
                WeakReference weakReference = new WeakReference<>(this);
                CallbackHolder pendingAttributes = this.attributes;
                // Only when config key 305 is on does the pending loader get a weak reference, the
                // attributes and a session key, and schedule a check 500 ms later on its own
                // handler; onUnload clears that handler.
                if (subscriptionComponents.config.logger.getBoolean(305, false)) {
                    subscriptionComponents.hashCode();
                    subscriptionComponents.pluginRef = weakReference;
                    subscriptionComponents.attributes = pendingAttributes;
                    subscriptionComponents.sessionKey = new SessionKey(pendingSessionId);
                    subscriptionComponents.handler.postDelayed(new DelayedCheckRunnable(subscriptionComponents), 500L);
                }
            }
        } finally {
            // Closes the onLoad trace section on every path, including the early exits of a
            // disabled load.
            Tracer.A01();
        }
    }

    /**
     * Tears down everything onLoad set up, then resets per-load fields so the next onLoad starts
     * from defaults.
     */
    @Override
    public final void onUnload() {
        hashCode();
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, this.uiThreadLogger)).softReport(TAG, "onUnload is not running on ui thread");
        }
        if (this.pluginEnabled) {
            // The logging flow is ended only when the plugin was enabled, the only case in which
            // onLoad starts one.
            ShowreelPlayerLogger showreelPlayerLogger = this.keyframesLogger;
            showreelPlayerLogger.logger.endFlow(AnalyticsEvent7.SHOWREEL_NATIVE_FLOW, showreelPlayerLogger.flowId);
        }
        this.eventBus.unregister(this.visibilityListener);
        ShowreelStateTracker showreelStateTracker = this.stateTracker;
        showreelStateTracker.registry.unregister(showreelStateTracker);
        // A new id here means objects still holding the unloaded session's id now hold a value
        // that differs from the plugin's.
        this.sessionId = SessionIdProvider.generate().toString();
        this.loadInProgress.set(false);
        // A null token removes every pending callback and message, including a load timeout that
        // has not fired yet.
        this.mainHandler.removeCallbacksAndMessages(null);
        VideoEndedTask videoEndedTask = this.playerListener;
        // The video-ended task is detached from the player if one is still attached, then dropped.
        if (videoEndedTask != null) {
            RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
            if (richVideoPlayer != null) {
                richVideoPlayer.removePlayerEventListener(videoEndedTask);
            }
            this.playerListener = null;
        }
        this.keyframesComponentDelegate.release();
        this.heartbeatTracker.stop();
        SubscriptionComponents subscriptionComponents = this.pendingLoader;
        subscriptionComponents.hashCode();
        // Cancels the pending loader's delayed check scheduled during onLoad.
        subscriptionComponents.handler.removeCallbacksAndMessages(null);
        this.timeoutRunnable = null;
        // Per-load values return to their defaults; getAdId and getVideoId return null from here
        // until the next load.
        this.timeoutMs = 0;
        this.playbackFraction = 0.0f;
        this.pendingPlayAction = null;
        this.pluginEnabled = false;
        this.hasPlayerError = false;
        this.hasStateError = false;
        this.hasLoadError = false;
        this.attributes = null;
        this.clientName = null;
        this.thumbnailUrl = null;
        this.loggingIdentifiers = null;
        // Detaches this plugin as animator and update listener before dropping the player, so the
        // old animation stops calling into this instance.
        if (this.player != null) {
            this.player.removeAnimatorListener(this);
            this.player.removeUpdateListener(this);
            this.player = null;
        }
        // 8 is View.GONE; the visibility hint is cleared along with it.
        if (this.overlayLithoView != null) {
            this.overlayLithoView.setVisibility(8);
            this.overlayLithoView.setVisibilityHint(false);
        }
        // The base unload runs last, after this class has released its own state.
        super.onUnload();
    }

    @Override
    public final void onPlayRequest(PlaybackReason autoplayReason, int i) {
        if (this.logger.logger.getBoolean(298, false) || autoplayReason == PlaybackReason.BY_AUTOPLAY || autoplayReason == PlaybackReason.BY_USER) {
            this.pendingPlayAction = new PlayerStateEvent(autoplayReason, i);
            return;
        }
        this.logger.logPlayerEvent(new StringBuilder("triggerType: ").append(autoplayReason).toString(), "Intercept play action with unexpected trigger type.", ShowreelLogger.getClientNameString(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
    }

    @Override
    public final void onPauseRequest(PlaybackReason autoplayReason) {
        if (this.logger.logger.getBoolean(298, false) || autoplayReason == PlaybackReason.BY_AUTOPLAY || autoplayReason == PlaybackReason.BY_USER) {
            this.pendingPlayAction = null;
        } else {
            this.logger.logPlayerEvent(new StringBuilder("triggerType: ").append(autoplayReason).toString(), "Intercept pause action with unexpected trigger type.", ShowreelLogger.getClientNameString(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
        }
        // When logger config key 293 is on, a PlayRequestEvent with the reason is posted to the
        // rich player's bus whether or not the reason was accepted above; with no bus it only
        // warns.
        if (this.logger.logger.getBoolean(293, false)) {
            RichVideoPlayerEventBus richVideoPlayerEventBus = this.richVideoPlayerEventBus;
            if (richVideoPlayerEventBus == null) {
                Logger2.logWarning(TAG, "Can't post RVPRequestPausingEvent because mRichVideoPlayerEventBus is null");
                this.logger.logPlayerEvent("mRichVideoPlayerEventBus is null", "Can't post RVPRequestPausingEvent", ShowreelLogger.getClientNameString(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
                return;
            }
            richVideoPlayerEventBus.post(new PlayRequestEvent(autoplayReason));
        }
    }

    @Override
    public final boolean shouldIntercept() {
        if (this.pluginEnabled) {
            // If the player or its bus is missing, both nulls are logged and logger config key 300
            // supplies the answer.
            if (this.richVideoPlayer == null || this.richVideoPlayerEventBus == null) {
                String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("shouldIntercept error, RichVideoPlayer == null: %s, RichVideoPlayerEventBus == null: %s", String.valueOf(this.richVideoPlayer == null), String.valueOf(this.richVideoPlayerEventBus == null));
                Logger2.logError(TAG, formatStrLocaleSafe);
                this.logger.logPlayerEvent(formatStrLocaleSafe, "shouldIntercept error", ShowreelLogger.getClientNameString(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
                return this.logger.logger.getBoolean(300, false);
            } else if (this.player == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Position from the rich player's controller, converted to a long; null without a controller.
     */
    public Long getVideoPlayerCurrentPositionMs() {
        PlaybackController playbackController = this.playbackController;
        if (playbackController != null) {
            return Long.valueOf((long) playbackController.getCurrentPositionMs());
        }
        return null;
    }

    /**
     * Duration from the rich player's controller as a float; null without a controller.
     */
    public Float getVideoPlaybackVideoDurationMs() {
        VideoPlaybackController videoPlaybackController = this.playbackController;
        if (videoPlaybackController != null) {
            return Float.valueOf((float) videoPlaybackController.getVideoDurationMs());
        }
        return null;
    }

    @Override
    public final float getVideoPlayerCurrentProgress(KeyframesAnimation keyframesAnimation) {
        float f = 0.0f;
        if (this.playbackController != null) {
            this.playbackController.getCurrentPositionMs();
            this.playbackController.getVideoDurationMs();
            if (this.playbackController.getVideoDurationMs() > 0) {
                f = ((float) this.playbackController.getCurrentPositionMs()) / ((float) this.playbackController.getVideoDurationMs());
            } else if (keyframesAnimation != null) {
                return ((float) this.playbackController.getCurrentPositionMs()) / (keyframesAnimation.getDurationSeconds() * 1000.0f);
            }
            return f;
        }
        Logger2.logFormattedWarning(TAG, "Can't get current progress from RichVideoPlayer, use default value %f instead", Float.valueOf(0.0f));
        this.logger.logPlayerEvent("controller == null", new StringBuilder("getVideoPlayerCurrentProgress: Can't get current progress from RichVideoPlayer, use default value ").append(0.0f).append(" instead").toString(), ShowreelLogger.getClientNameString(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
        return 0.0f;
    }

    /**
     * With logger config key 297 on, a missing data source or one whose A01() returns false
     * reports ERROR regardless of the controller. Otherwise the controller's state is returned, or
     * null when there is no controller.
     */
    public PlaybackState2 getVideoPlayerState() {
        if (this.logger.logger.getBoolean(297, false)) {
            VideoDataSource videoDataSource = getVideoDataSource();
            if (videoDataSource == null || !videoDataSource.A01()) {
                return PlaybackState2.ERROR;
            }
        }
        PlaybackController playbackController = this.playbackController;
        if (playbackController == null) {
            return null;
        }
        return playbackController.getPlayerState();
    }
}
