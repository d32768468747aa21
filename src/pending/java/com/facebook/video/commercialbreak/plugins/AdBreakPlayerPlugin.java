/*
 * Shows in-stream video ads on top of a host video player. This lazily inflated plugin reads
 * ad-break details from the host's player params and fetches a shared ad-break state machine for
 * them. When that machine reports an ad is showing, it inflates its own layout, fills a nested
 * RichVideoPlayer with ad-specific plugins, and loads, mutes or unmutes, seeks and starts the ad
 * story's video. The host lifecycle callbacks (params set, before-load, load, reload, pause,
 * resume, unload, release) keep the cached params, state machine and nested player in step.
 * onPlaybackTick handles full-view logging, the maximum-duration cutoff and an end-of-ad volume
 * fade, and queues a follow-up message on progressHandler while the ad plays. The state machine
 * and ad-break type must be set before inflation, because setupViews picks plugins and subscribers
 * from them.
 */
package com.facebook.video.commercialbreak.plugins;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import X.ActionDispatcher;
import X.ActivityLifecycleListener;
import X.AdBreakBannerPlugin;
import X.AdBreakCacheManager;
import X.AdBreakContextStoryOverlayPlugin;
import X.AdBreakCountdownPlugin;
import X.AdBreakCtaPlugin;
import X.AdBreakDeviceConfig;
import X.AdBreakEligibilityChecker;
import X.AdBreakEndSubscriber;
import X.AdBreakExperimentManager;
import X.AdBreakFooterPlugin;
import X.AdBreakHelper;
import X.AdBreakLabelPlugin;
import X.AdBreakPlayerStateSubscriber;
import X.AdBreakPluginWarmupSubscriber;
import X.AdBreakProgressBarPlugin;
import X.AdBreakSkipButtonPlugin;
import X.AdBreakSoundTogglePlugin;
import X.AdBreakStateCache;
import X.AdBreakStateMachine;
import X.AdBreakStoryOverlayPlugin;
import X.AdBreakTimingConfig;
import X.AdBreakTransitionPlayerSubscriber;
import X.AdBreakType;
import X.AdBreakVideoConfig;
import X.AdSoundState;
import X.AdState;
import X.AttachmentUtils;
import X.ChannelAdControlsPlugin;
import X.CommercialBreakEndReason;
import X.ComponentValidator;
import app.feed.ContextUtils;
import X.ControllerBuilderBase;
import X.DebugConsolePlugin;
import X.DisplayInfoHolder;
import X.DisplayUtils;
import app.feed.ErrorReporter2;
import X.FullScreenAdControlsPlugin;
import app.feed.GatekeeperStore;
import X.ImageRequestSpec;
import X.ImageRequestSpecBuilder;
import X.InlineAdControlsPlugin;
import X.InstreamStory;
import X.InstreamViewabilityConfig;
import X.InstreamViewabilityConfigProvider;
import X.InstreamViewabilityTracker;
import X.LazyInflatePlugin;
import X.LifecycleListener;
import X.LifecycleListenerHost;
import X.LithoComponentContext;
import X.LoggingComponent;
import app.feed.MediaUtils;
import X.NonLiveAdBreakSubscriber;
import X.PipelineControllerBuilder;
import X.PlayableAdOverlayPlugin;
import X.PlayableAdsProps;
import X.PlayableAttachmentChecker;
import X.PlaybackController;
import X.PlaybackControls;
import app.feed.PlaybackReason;
import X.PlaybackTickListener;
import X.PlayerOrigin;
import app.feed.PlayerParamsBuilder;
import X.PlayerState;
import X.PlayerStateProvider;
import app.feed.PlayerType;
import X.PluginEnvironment;
import X.ProgressHandler;
import X.ResizeSpec;
import X.RichVideoPlayerEventBus;
import app.feed.RichVideoPlayerParams;
import X.RoundedOutlineProvider;
import X.ScreenDimensions;
import X.ScreenDimensionsProvider;
import X.ServiceScope;
import X.SocialPlayerBasicAdControlsPlugin;
import X.StoryBackgroundHelper;
import X.StoryHolder;
import X.StoryMediaUtil;
import X.VideoAttachmentUtil;
import X.VideoContainerLayoutListener;
import X.VideoEventLogger;
import X.VideoPlayerStateProvider;
import X.VideoPlayerView;
import X.VideoPluginAlignment;
import X.VideoPluginsBuilder;
import X.VideoViewabilityConfig;
import X.ViewVisibilityCalculator;
import X.VisibilityBucket;
import X.VodAdBreakSubscriber;
import X.WasLiveAdBreakControlsPlugin;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.drawee.view.DraweeView;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.feed.video.inline.sound.api.InlineVideoSoundSettings;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.commercialbreak.views.AdBreakVideoContainerFrameLayout;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.facebook.video.viewabilitylogging.ViewabilityLoggingVideoPlayerPlugin;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.BitSet;

/**
 * Implements PlaybackControls so callers can pause or resume the nested ad player, and
 * PlaybackTickListener so onPlaybackTick can run per-tick ad logic. Most fields are public, and
 * this instance is handed to several subscribers and listeners built with it.
 */
public class AdBreakPlayerPlugin extends LazyInflatePlugin implements PlaybackControls, PlaybackTickListener, CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(AdBreakPlayerPlugin.class);
    /**
     * Created in setupViews on every inflation and added to the nested ad player; vodSubscriber
     * and nonLiveSubscriber are created there only for the matching ad-break type.
     */
    public AdBreakPlayerStateSubscriber playerStateSubscriber;
    public VodAdBreakSubscriber vodSubscriber;
    /**
     * Aspect ratio of the host content, cached in readPlayerParams. onReload treats a change of
     * more than 0.001 as new content, and startAdBreak uses a value above 1.0 to choose the
     * live-layout edge alignment.
     */
    public double aspectRatio;
    /**
     * Outer ad view found by R.id.container. clearState hides it with GONE; startAdBreak shows it
     * and, in the landscape live layout, scales it and rounds its corners.
     */
    public View container;
    /**
     * Host story props taken from the params. playAdBreak passes them to the ad player under
     * GraphQLStoryProps and reads the content loudness from their media.
     */
    public StoryHolder storyProps;
    /**
     * The two LithoViews whose on-screen positions onPlaybackTick checks to decide full-view
     * logging in players other than fullscreen and social.
     */
    public LithoView fullViewBottomView;
    public LithoView fullViewTopView;
    /**
     * Per-params ad-break state from AdBreakStateCache. It is refreshed in onBeforeLoad and onLoad
     * and nulled by clearState, and several methods return early or report an error when it is
     * null.
     */
    public AdBreakStateMachine stateMachine;
    /**
     * Read from the params in readPlayerParams and cleared by clearState. It chooses layout,
     * subscribers and live scaling, while getAdditionalPlugins goes by the state machine's own
     * type instead.
     */
    public AdBreakType adBreakType;
    /**
     * Built in getAdditionalPlugins: always for live and plain VOD breaks, and only when countdown
     * is enabled for non-live and live-layout VOD breaks. Live and VOD add it directly; the others
     * rely on addCommonPlugins to add it.
     */
    public AdBreakCountdownPlugin countdownPlugin;
    /**
     * Nested ad player found in setupViews. It is null until the plugin first inflates, which is
     * why the lifecycle methods check it.
     */
    public RichVideoPlayer videoPlayer;
    public RichVideoPlayerEventBus eventBus;
    /**
     * Set false by onPause and true by onResume. playAdBreak uses it to hold back embedded
     * playback while the host is paused if the machine is missing or in POST_HIDE_AD.
     */
    public boolean isResumed;
    /**
     * Read only in startAdBreak. Live scaling applies in landscape fullscreen or social players
     * when the enabled flag is true and the suppressed flag is false; neither flag is assigned in
     * this class.
     */
    public boolean isLiveScalingSuppressed;
    public boolean isLiveScalingEnabled;
    /**
     * When true, playAdBreak still loads and seeks the ad but never calls play.
     */
    public boolean isPlaybackBlocked;
    public FbDraweeView backgroundView;
    /**
     * Taken from the params extras under the key AutoplayStateManager. onResume only autoplays
     * when it is absent or reports autoplay enabled.
     */
    public AutoplayStateManager autoplayStateManager;
    /**
     * Target for the playable-ad Litho component that playAdBreak builds when playable ads are
     * enabled and the ad's first attachment is playable.
     */
    public LithoView playableAdsContainer;
    public NonLiveAdBreakSubscriber nonLiveSubscriber;
    /**
     * Created in getAdditionalPlugins only when the current ad is skippable and the experiment
     * allows a skip button; addCommonPlugins adds it when it is non-null.
     */
    public AdBreakSkipButtonPlugin skipButtonPlugin;
    public AdBreakVideoContainerFrameLayout videoContainer;
    /**
     * Holds delayed tick messages. onPlaybackTick queues message 1 while the ad plays, and
     * onBeforeLoad, onLoad and clearState remove everything queued.
     */
    public final ProgressHandler progressHandler = new ProgressHandler(this);
    /**
     * Service scope for every ServiceLocator2.getScoped lookup in this class, created once in the
     * constructor from the context's injector.
     */
    public ServiceScope scope;

    public AdBreakPlayerPlugin(Context context) {
        this(context, null, 0);
    }

    /**
     * First registers the transition, warm-up and end subscribers on this plugin. Then, if
     * in-stream viewability is enabled and the context resolves to an FbFragmentActivity the
     * tracker has not registered yet, it hooks an activity lifecycle listener into that tracker.
     * The attribute set and style arguments are not forwarded; the superclass always receives null
     * and 0.
     */
    public AdBreakPlayerPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, null, 0);
        InjectorContext locator = ServiceLocator2.get(getContext());
        scope = new ServiceScope(24, locator);
        addSubscribers(new AdBreakTransitionPlayerSubscriber(this), new AdBreakPluginWarmupSubscriber(this), new AdBreakEndSubscriber(this));
        InstreamViewabilityConfigProvider viewabilityProvider = (InstreamViewabilityConfigProvider) ServiceLocator2.getScoped(23, 33836, scope);
        if (((InstreamViewabilityConfig) ServiceLocator2.getScoped(1, 16497, viewabilityProvider.serviceScope)).isEnabled()) {
            Activity activity = (Activity) ContextUtil.findContextOfType(context, Activity.class);
            // The isActivityRegistered check means a second plugin in the same activity adds no
            // further listener.
            if (activity instanceof FbFragmentActivity
                    && !((InstreamViewabilityTracker) ServiceLocator2.getScoped(0, 33837, viewabilityProvider.serviceScope)).isActivityRegistered(activity)) {
                LifecycleListenerHost host = (InstreamViewabilityTracker) ServiceLocator2.getScoped(0, 33837, viewabilityProvider.serviceScope);
                // Links listener and tracker both ways: the listener's host field points at the
                // tracker, and the tracker holds the listener. attach runs whether or not the host
                // was null.
                ActivityLifecycleListener listener = new ActivityLifecycleListener((FbFragmentActivity) activity);
                ((LifecycleListener) listener).host = host;
                if (host != null) {
                    host.addListener(listener);
                }
                listener.attach();
            }
        }
    }

    /**
     * Returns the plugin to its unloaded state. It hides the container (8 is GONE), pauses and
     * resets the nested player, drops the story, type and state machine, and clears all messages
     * on progressHandler so no queued tick acts on the cleared state. startAdBreak then does
     * nothing until onBeforeLoad or onLoad fetches a machine again.
     */
    private void clearState() {
        View view = container;
        if (view != null) {
            view.setVisibility(8);
        }
        RichVideoPlayer player = videoPlayer;
        if (player != null) {
            player.pause(PlaybackReason.BY_PLAYER);
            videoPlayer.reset();
        }
        storyProps = null;
        adBreakType = null;
        stateMachine = null;
        progressHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Copies the measured size of the host's video_container onto the ad container so the ad
     * covers the same area; setupViews uses it for live layouts in landscape. Measured sizes read
     * as zero until that view has been measured.
     */
    public static void matchVideoContainerSize(AdBreakPlayerPlugin plugin) {
        View view = plugin.containerView.findViewById(R.id.video_container);
        ViewGroup.LayoutParams layoutParams = plugin.container.getLayoutParams();
        layoutParams.height = view.getMeasuredHeight();
        layoutParams.width = view.getMeasuredWidth();
        plugin.container.setLayoutParams(layoutParams);
    }

    /**
     * Caches the autoplay manager, story props, ad-break type and aspect ratio only when the
     * params carry a video id and an ad-break story. Otherwise the earlier values stay, so a
     * params update without an ad break does not clear them.
     */
    private void readPlayerParams(RichVideoPlayerParams params) {
        if (params != null && params.getVideoId() != null && StoryMediaUtil.hasAdBreakStory(params)) {
            autoplayStateManager = (AutoplayStateManager) params.extras.get("AutoplayStateManager");
            storyProps = MediaUtils.getStoryProps(params);
            adBreakType = AdBreakHelper.getAdBreakType(params);
            aspectRatio = params.aspectRatio;
        }
    }

    /**
     * Adds the plugins shared by non-live style layouts, in this order. First the playable-ad
     * overlay when enabled. Then, only with a known player state provider: the CTA alone for
     * compact players, banner plus CTA for the new UI, or progress bar, label and countdown for
     * the old UI. Last come the skip button, if one was built, and the footer. Without a state
     * provider only the playable overlay can be added.
     */
    private void addCommonPlugins(ImmutableList.Builder builder) {
        if (((AdBreakVideoConfig) ServiceLocator2.getScoped(16, 16850, scope)).isPlayableAdsEnabled()) {
            builder.add(new PlayableAdOverlayPlugin(getContext()));
        }
        PlayerStateProvider stateProvider = super.playerStateProvider;
        if (stateProvider == null) {
            return;
        }
        if (!((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).isCompactPlayer(stateProvider.getPlayerOrigin(), super.playerStateProvider.getPlayerType())) {
            if (((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).isNewAdBreakUiEnabled()) {
                Context context = getContext();
                builder.add(new AdBreakBannerPlugin(context));
                builder.add(new AdBreakCtaPlugin(context));
            } else {
                Context context = getContext();
                builder.add(new AdBreakProgressBarPlugin(context));
                builder.add(new AdBreakLabelPlugin(context));
                // Adds the countdown built earlier in getAdditionalPlugins, so that method must
                // run before this one.
                if (isCountdownEnabled()) {
                    builder.add(countdownPlugin);
                }
            }
        } else {
            builder.add(new AdBreakCtaPlugin(getContext()));
        }
        AdBreakSkipButtonPlugin skipButton = skipButtonPlugin;
        if (skipButton != null) {
            builder.add(skipButton);
        }
        builder.add(new AdBreakFooterPlugin(getContext()));
    }

    @Override
    public final void onUnload() {
        // Stops viewability tracking for the view recorded by setupViews and the story recorded by
        // startAdBreak, when both exist, and then clears state.
        InstreamViewabilityConfigProvider viewabilityProvider = (InstreamViewabilityConfigProvider) ServiceLocator2.getScoped(23, 33836, scope);
        View view = viewabilityProvider.trackedView;
        if (view != null) {
            InstreamStory instreamStory = viewabilityProvider.instreamStory;
            if (instreamStory != null) {
                ((InstreamViewabilityTracker) ServiceLocator2.getScoped(0, 33837, viewabilityProvider.serviceScope)).stopTracking(view, instreamStory);
            }
        }
        clearState();
    }

    @Override
    public final void onBeforeLoad(RichVideoPlayerParams params) {
        // Fetches the state machine for the incoming params ahead of the load and drops ticks
        // queued for the previous content.
        stateMachine = ((AdBreakStateCache) ServiceLocator2.getScoped(2, 34116, scope)).getStateMachine(params);
        progressHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onParamsSet(RichVideoPlayerParams params) {
        // Stores the params in the superclass field that onReload later compares against, then
        // caches their ad-break fields.
        super.playerParams = params;
        readPlayerParams(params);
    }

    @Override
    public final void onReload(VideoPlayerStateProvider stateProvider, RichVideoPlayerParams params, RichVideoPlayerEventBus bus) {
        // Counts as new content when the video id, ad-break type or aspect ratio differs, or, if
        // those match, when the story props differ; only then are the params adopted and re-read.
        // The ratio tolerance is 0.001, so 1.7778 against 1.7777 counts as equal. The state
        // machine is not refreshed here.
        boolean changed;
        if (Objects.equal(params.getVideoId(), super.playerParams.getVideoId()) && AdBreakHelper.getAdBreakType(params).equals(adBreakType)
                && !(Math.abs(aspectRatio - params.aspectRatio) > 0.001)) {
            changed = !storyProps.equals(MediaUtils.getStoryProps(params));
        } else {
            changed = true;
        }
        if (changed) {
            super.playerParams = params;
            readPlayerParams(params);
        }
    }

    @Override
    public final void onPause() {
        // In embedded players a playing ad is paused with BY_AUTOPLAY; fullscreen and social
        // players keep the ad playing through host pauses.
        isResumed = false;
        RichVideoPlayer player = videoPlayer;
        if (player != null) {
            PlayerType playerType = player.getPlayerType();
            if (playerType != PlayerType.FULL_SCREEN_PLAYER && playerType != PlayerType.SOCIAL_PLAYER) {
                PlayerState playerState = player.getPlayerState();
                if (playerState != null && playerState.isPlayingState()) {
                    player.pause(PlaybackReason.BY_AUTOPLAY);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // Mirror of onPause. In players other than fullscreen and social, the ad restarts when
        // autoplay is allowed (no manager, or manager enabled), the ad player is idle, the machine
        // shows an ad, and the plugin is inflated or can be inflated.
        isResumed = true;
        RichVideoPlayer player = videoPlayer;
        if (player != null) {
            PlayerType playerType = player.getPlayerType();
            if (playerType != PlayerType.FULL_SCREEN_PLAYER && playerType != PlayerType.SOCIAL_PLAYER) {
                AutoplayStateManager manager = autoplayStateManager;
                if ((manager == null || manager.isAutoplayEnabled()) && !videoPlayer.isPlaying()) {
                    AdBreakStateMachine machine = stateMachine;
                    // inflateIfNeeded comes last in the condition, so inflation is only attempted
                    // when an ad is actually showing.
                    if (machine != null && machine.adBreakState.isShowingAd() && inflateIfNeeded()) {
                        RichVideoPlayer adPlayer = videoPlayer;
                        PlaybackReason reason = PlaybackReason.BY_AUTOPLAY;
                        adPlayer.setOriginalPlayReason(reason);
                        videoPlayer.play(reason);
                    }
                }
            }
        }
    }

    @Override
    public final void onRelease() {
        // Same teardown as onUnload, but viewability tracking is left running.
        clearState();
    }

    @Override
    public final void onLoad(RichVideoPlayerParams params, boolean isNewlyLoaded) {
        // The superclass handles the load first. Then the params fields are cached, the state
        // machine for these params is fetched as in onBeforeLoad, and queued ticks are cleared.
        super.onLoad(params, isNewlyLoaded);
        readPlayerParams(params);
        stateMachine = ((AdBreakStateCache) ServiceLocator2.getScoped(2, 34116, scope)).getStateMachine(params);
        progressHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean shouldInflate(RichVideoPlayerParams params) {
        // Inflates only with a state machine and a host view that has a video id, and then only
        // when a live break is in TRANSITION, an ad is showing, or the state is POST_HIDE_AD. A
        // non-live break in TRANSITION stays uninflated.
        AdBreakStateMachine machine = stateMachine;
        if (machine != null) {
            VideoPlayerView currentView = super.playerView;
            if (currentView != null && currentView.getVideoId() != null
                    && (adBreakType == AdBreakType.LIVE && machine.adBreakState.state == AdState.TRANSITION
                    || stateMachine.adBreakState.isShowingAd() || stateMachine.adBreakState.state == AdState.POST_HIDE_AD)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for showing an ad story. It does nothing without a story or a state machine, or
     * unless the machine is showing an ad or is in POST_HIDE_AD. It records the story for
     * viewability, inflates if needed, lays out the video container by player type, reveals the
     * container and gives the nested player to the machine before playAdBreak loads the ad. The
     * span is timed with a QuickPerformanceLogger marker.
     */
    public void startAdBreak(StoryHolder story) {
        if (story != null && stateMachine != null) {
            PlayerStateProvider stateProvider = super.playerStateProvider;
            PlayerType playerType;
            if (stateProvider != null) {
                playerType = stateProvider.getPlayerType();
            } else {
                playerType = null;
            }
            if (stateMachine.adBreakState.isShowingAd() || stateMachine.adBreakState.state == AdState.POST_HIDE_AD) {
                AdBreakType type = adBreakType;
                // Non-live and live-layout breaks also need the cache to report an active break
                // for the host's state provider. A missing provider returns early as well, before
                // the performance marker starts.
                if (type == AdBreakType.NONLIVE || ((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).usesLiveLayout(type)) {
                    VideoPlayerStateProvider videoStateProvider = super.playerStateProvider;
                    if (videoStateProvider == null || !((AdBreakStateCache) ServiceLocator2.getScoped(2, 34116, scope)).isAdBreakActive(videoStateProvider)) {
                        return;
                    }
                }
                Object storyObject;
                if ((storyObject = story.value) != null) {
                    // Stored on the shared provider so setupViews can start tracking for this
                    // story and onUnload can stop it.
                    InstreamViewabilityConfigProvider viewabilityProvider = (InstreamViewabilityConfigProvider) ServiceLocator2.getScoped(23, 33836, scope);
                    GraphQLStory graphQLStory = (GraphQLStory) storyObject;
                    if (((InstreamViewabilityConfig) ServiceLocator2.getScoped(1, 16497, viewabilityProvider.serviceScope)).isEnabled() && graphQLStory != null) {
                        viewabilityProvider.instreamStory = new InstreamStory(graphQLStory);
                    }
                }
                ((QuickPerformanceLogger) ServiceLocator2.getScoped(17, 8690, scope)).markerStart(1900603);
                // The marker started just above gets a view_inflated point only when this call did
                // the inflating. The marker ends below even if inflation failed.
                if (!super.isInflated) {
                    inflateIfNeeded();
                    ((QuickPerformanceLogger) ServiceLocator2.getScoped(17, 8690, scope)).markerPoint(1900603, "view_inflated");
                }
                if (super.isInflated) {
                    if (playerType != null) {
                        // MATCH_PARENT width and WRAP_CONTENT height. Gravity 17 is CENTER and 48
                        // is TOP, so inline ads are centred and channel ads sit at the top.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        switch (playerType) {
                            case INLINE_PLAYER:
                                videoContainer.alignOuterEdgesWithContainer = false;
                                layoutParams.gravity = 17;
                                break;
                            case CHANNEL_PLAYER:
                                videoContainer.alignOuterEdgesWithContainer = false;
                                layoutParams.gravity = 48;
                                break;
                            case SOCIAL_PLAYER:
                            case FULL_SCREEN_PLAYER:
                                {
                                    // Shrink the ad into the corner for the side-by-side live layout in landscape
                                    if (adBreakType == AdBreakType.LIVE && isLiveScalingEnabled && getResources().getConfiguration().orientation == 2
                                            && !isLiveScalingSuppressed) {
                                        int margin = DisplayUtils.dpToPx(12.0F);
                                        ServiceScope serviceScope = scope;
                                        ScreenDimensions dimensions = (ScreenDimensionsProvider) ServiceLocator2.getScoped(20, 8988, serviceScope);
                                        double sideRatio = ((AdBreakDeviceConfig) ServiceLocator2.getScoped(1, 16846, serviceScope)).landscapeSideRatio;
                                        int screenWidth = dimensions.getScreenWidth();
                                        int screenHeight = dimensions.getScreenHeight();
                                        float width = screenWidth;
                                        // Leaves room for a side panel of screenHeight ×
                                        // landscapeSideRatio plus a 12 dp margin on each side.
                                        // Example: width 2000 px, height 1000 px, ratio 0.5 and 12
                                        // dp = 36 px give scale = (2000 − 500 − 72) / 2000 =
                                        // 0.714. The top-left pivot keeps the scaled container
                                        // anchored there, and the 12 dp translation offsets it
                                        // from both edges.
                                        float scale = (width - (float) screenHeight * (float) sideRatio - (DisplayUtils.dpToPx(12.0F) << 1)) / width;
                                        container.setPivotX(0.0F);
                                        container.setPivotY(0.0F);
                                        container.setScaleY(scale);
                                        container.setScaleX(scale);
                                        View view = container;
                                        float translation = margin;
                                        view.setTranslationX(translation);
                                        container.setTranslationY(translation);
                                        // The 20 dp rounded corners come from clipping the
                                        // container to the outline given by
                                        // RoundedOutlineProvider.
                                        int cornerRadius = DisplayUtils.dpToPx(20.0F);
                                        container.setClipToOutline(true);
                                        container.setOutlineProvider(new RoundedOutlineProvider(this, cornerRadius));
                                    }
                                    AdBreakType currentType = adBreakType;
                                    // Breaks that are neither live nor live-layout keep the
                                    // default params. The others are pinned to the top and align
                                    // outer edges only for square or portrait content (aspect
                                    // ratio at most 1.0).
                                    if (currentType != AdBreakType.LIVE && !((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).usesLiveLayout(currentType)) {
                                        break;
                                    }
                                    if (aspectRatio > 1.0) {
                                        videoContainer.alignOuterEdgesWithContainer = false;
                                    } else {
                                        videoContainer.alignOuterEdgesWithContainer = true;
                                    }
                                    layoutParams.gravity = 48;
                                    break;
                                }
                            default:
                                break;
                        }
                        // Applied only when the player type is known; otherwise the container
                        // keeps its inflated layout params.
                        videoContainer.setLayoutParams(layoutParams);
                    }
                    // 0 is VISIBLE. The container is shown even when no nested player exists, and
                    // then nothing is played.
                    container.setVisibility(0);
                    RichVideoPlayer player = videoPlayer;
                    if (player != null) {
                        AdBreakStateMachine machine = stateMachine;
                        if (player == null) {
                            machine.playerRef = null;
                        } else {
                            // A weak reference lets the state machine reach the ad player without
                            // keeping it alive once the view is gone.
                            machine.playerRef = new WeakReference<>(player);
                        }
                        playAdBreak(story);
                    }
                }
                ((QuickPerformanceLogger) ServiceLocator2.getScoped(17, 8690, scope)).markerEnd(1900603, (short) 2);
                return;
            }
        }
    }

    /**
     * Loads the ad story's video into the nested player and starts it. The steps: set the
     * background, maybe show a playable-ad component, build ad params, decide mute, normalize
     * loudness, seek to the machine's saved position, play when visibility and lifecycle allow,
     * and log a muted or unmuted start. Nothing happens without a story or media. A null state
     * machine is reported as a soft error that names the player type.
     */
    public final void playAdBreak(StoryHolder story) {
        if (story != null) {
            GraphQLMedia media = MediaUtils.getMedia((GraphQLStory) story.value);
            if (media != null) {
                if (stateMachine == null) {
                    PlayerStateProvider stateProvider = super.playerStateProvider;
                    // An empty player-type name is used when no state provider is known, so the
                    // error text can still be built.
                    String playerTypeName = stateProvider != null ? stateProvider.getPlayerType().toString() : "";
                    ((ErrorReporter2) ServiceLocator2.getScoped(9, 41602, scope))
                            .reportSoftError("AdBreakPlayerPlugin.playAdBreak",
                            new StringBuilder("Playing ad break state machine is null for player ").append(playerTypeName).toString());
                    return;
                }
                // A background drawable supplied by the story wins. Otherwise the ad media's image
                // is fetched through the image pipeline with a resize spec and shown in
                // backgroundView.
                if (((StoryBackgroundHelper) ServiceLocator2.getScoped(13, 33777, scope)).hasBackgroundDrawable((GraphQLStory) story.value)) {
                    Drawable drawable = StoryBackgroundHelper.getBackgroundDrawable((GraphQLStory) story.value);
                    backgroundView.setBackground(drawable);
                } else {
                    Uri uri = Uri.parse(media.getImage().getUri());
                    ResizeSpec resizeSpec = new ResizeSpec(2, 20);
                    ImageRequestSpecBuilder requestBuilder = ImageRequestSpecBuilder.fromUri(uri);
                    requestBuilder.resizeSpec = resizeSpec;
                    ImageRequestSpec request = requestBuilder.build();
                    DraweeView draweeView = backgroundView;
                    PipelineControllerBuilder controllerBuilder = (PipelineControllerBuilder) ServiceLocator2.getScoped(8, 9116, scope);
                    controllerBuilder.setCallerContext(CALLER_CONTEXT);
                    ((ControllerBuilderBase) controllerBuilder).imageRequest = request;
                    draweeView.setController(controllerBuilder.build());
                }
                boolean playableAdsEnabled = ((AdBreakVideoConfig) ServiceLocator2.getScoped(16, 16850, scope)).isPlayableAdsEnabled();
                PlayerType playerType = null;
                boolean muted = true;
                // All three conditions are needed: the feature flag, a playable first attachment
                // and an inflated container view.
                if (playableAdsEnabled && PlayableAttachmentChecker.isPlayable(AttachmentUtils.getFirstAttachment((GraphQLStory) story.value)) && playableAdsContainer != null) {
                    GraphQLStoryAttachment attachment = AttachmentUtils.getFirstAttachment((GraphQLStory) story.value);
                    StoryHolder attachmentProps;
                    if (attachment == null) {
                        attachmentProps = null;
                    } else {
                        attachmentProps = story.withChild(attachment);
                    }
                    if (attachmentProps != null) {
                        VideoPlayerView hostView = super.playerView;
                        if (hostView != null && hostView.getVideoId() != null) {
                            LithoComponentContext componentContext = new LithoComponentContext(getContext());
                            ComponentBuilderCBuilderShape1_0S0400000 componentBuilder = LoggingComponent.create(componentContext);
                            // Each prop is set through the builder and marked in its BitSet, bit 0
                            // for the story holder and bit 1 for the video id, so
                            // checkRequiredProps can confirm that both required props were
                            // supplied.
                            ComponentBuilderCBuilderShape3_0S0400000 propsBuilder = new ComponentBuilderCBuilderShape3_0S0400000(544);
                            ComponentBuilderCBuilderShape3_0S0400000.A8n(propsBuilder, componentContext, new PlayableAdsProps(componentContext.androidContext));
                            ((PlayableAdsProps) propsBuilder.A02).storyHolder = attachmentProps;
                            ((BitSet) propsBuilder.A00).set(0);
                            String videoId = super.playerView.getVideoId();
                            ((PlayableAdsProps) propsBuilder.A02).videoId = videoId;
                            ((BitSet) propsBuilder.A00).set(1);
                            ComponentValidator.checkRequiredProps(2, (BitSet) propsBuilder.A00, (String[]) propsBuilder.A01);
                            componentBuilder.ADK((PlayableAdsProps) propsBuilder.A02, 0);
                            componentBuilder.ADU(((AdBreakCacheManager) ServiceLocator2.getScoped(21, 17543, scope)).getCacheKey(attachmentProps));
                            ((LoggingComponent) componentBuilder.A03).wrapInLithoView = true;
                            LoggingComponent component = componentBuilder.ACZ();
                            playableAdsContainer.setComponentWithoutReconciliation(component);
                        }
                    }
                }
                // Ad player params come from the attachment props and media. They are also stored
                // on the state machine, so its other holders see the same params.
                VideoPlayerParams videoParams = ((APAProviderShape0S0000000) ServiceLocator2.getScoped(0, 42139, scope))
                        .A0e(VideoAttachmentUtil.getAttachmentProps(story), media).A00(false, false);
                stateMachine.videoPlayerParams = videoParams;
                // A 1920 × 1080 media gives a ratio of 1.777…; zero or negative dimensions fall
                // back to the 16:9 constant.
                int width = media.getWidth();
                int height = media.getHeight();
                // Fall back to 16:9 when the media has no dimensions
                double ratio = height > 0 && width > 0 ? width * 1.0 / height : 1.7777777777777777;
                // The ad params carry the host story under GraphQLStoryProps, the ad story under
                // GraphQLStoryPropsAdBreak, and the shared caller context.
                PlayerParamsBuilder paramsBuilder = new PlayerParamsBuilder();
                paramsBuilder.put("GraphQLStoryProps", storyProps);
                paramsBuilder.put("GraphQLStoryPropsAdBreak", story);
                paramsBuilder.videoPlayerParams = videoParams;
                paramsBuilder.aspectRatio = ratio;
                paramsBuilder.callerContext = CALLER_CONTEXT;
                RichVideoPlayerParams adParams = paramsBuilder.build();
                VideoPlayerView originView = super.playerView;
                PlayerOrigin playerOrigin;
                if (originView != null) {
                    playerOrigin = originView.getPlayerOrigin();
                } else {
                    playerOrigin = PlayerOrigin.DEFAULT;
                }
                PlayerStateProvider stateProvider = super.playerStateProvider;
                if (stateProvider != null) {
                    playerType = stateProvider.getPlayerType();
                }
                // Reset clears the previous ad before the new params are loaded; the plugin
                // environment is copied over only when one is set.
                videoPlayer.reset();
                PluginEnvironment environment = pluginEnvironment;
                if (environment != null) {
                    videoPlayer.setPluginEnvironment(environment);
                }
                videoPlayer.load(adParams);
                videoPlayer.setOriginalPlayReason(PlaybackReason.BY_AUTOPLAY);
                videoPlayer.setVideoPluginAlignment(VideoPluginAlignment.CENTER);
                RichVideoPlayer player = videoPlayer;
                // Marks the nested player as an in-stream ad player and gives it the host's player
                // type, which is null without a state provider.
                player.setIsInstreamVideoAdPlayer(true);
                player.setPlayerType(playerType);
                PlaybackController controller;
                // The ad's playback controller takes the host content's video id when one is
                // known.
                if ((controller = videoPlayer.playbackController) != null) {
                    VideoPlayerView contentView = super.playerView;
                    if (contentView != null) {
                        String videoId = contentView.getVideoId();
                        if (videoId != null) {
                            controller.videoId = videoId;
                        }
                    }
                }
                // The ad starts muted and is unmuted when: the host view is unmuted (if the
                // experiment follows the host's mute state); inline sound settings allow sound or
                // the sound state is not muted (inline players); or the toggle is off or the sound
                // state is not muted (fullscreen, channel, social, watch). Any other or null
                // player type stays muted.
                if (((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).useVideoPlayerMuteState()) {
                    VideoPlayerView contentView = super.playerView;
                    if (contentView != null && !contentView.isMuted()) {
                        muted = false;
                    }
                } else if (playerType == PlayerType.INLINE_PLAYER) {
                    if (!((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).isSoundToggleEnabled()) {
                        if (((InlineVideoSoundSettings) ServiceLocator2.getScoped(6, 16978, scope))
                                .shouldPlayWithSound(playerOrigin, adParams, super.inlineSoundContext)) {
                            muted = false;
                        }
                    } else {
                        AdSoundState soundState = stateMachine.soundState;
                        if (soundState != AdSoundState.INLINE_MUTE && soundState != AdSoundState.MUTE) {
                            muted = false;
                        }
                    }
                } else if (playerType == PlayerType.FULL_SCREEN_PLAYER || playerType == PlayerType.CHANNEL_PLAYER
                        || playerType == PlayerType.SOCIAL_PLAYER || playerType == PlayerType.WATCH) {
                    if (!((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).isSoundToggleEnabled()) {
                        muted = false;
                    } else {
                        AdSoundState soundState = stateMachine.soundState;
                        if (soundState != AdSoundState.MUTE && soundState != AdSoundState.INLINE_MUTE) {
                            muted = false;
                        }
                    }
                }
                videoPlayer.setMuted(muted, PlaybackReason.BY_AUTOPLAY);
                // Runs only for audible ads. The target is the configured loudness, capped at the
                // content loudness when the experiment says so; content loudness is 0.0 when the
                // host has no media.
                if (((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).isLoudnessNormalizationEnabled() && videoPlayer != null && stateMachine != null && !muted) {
                    GraphQLMedia contentMedia = null;
                    StoryHolder contentStory = storyProps;
                    if (contentStory != null) {
                        contentMedia = MediaUtils.getMedia((GraphQLStory) contentStory.value);
                    }
                    double adLoudness = 0.0;
                    double contentLoudness = contentMedia != null ? contentMedia.getDefaultVolume() : 0.0;
                    double targetLoudness;
                    if (((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).shouldCapLoudnessToContent()) {
                        targetLoudness = Math.min(contentLoudness, ((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).getTargetLoudness());
                    } else {
                        targetLoudness = ((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).getTargetLoudness();
                    }
                    // No volume is set when the machine has no current ad story. The ad loudness
                    // stays 0.0 when the first attachment has no media.
                    StoryHolder adStory = stateMachine.currentAdStory;
                    if (adStory != null) {
                        GraphQLStoryAttachment adAttachment = AttachmentUtils.getFirstAttachment((GraphQLStory) adStory.value);
                        if (adAttachment != null && adAttachment.getMedia() != null) {
                            adLoudness = adAttachment.getMedia().getDefaultVolume();
                        }
                        RichVideoPlayer adPlayer;
                        float volume;
                        // Attenuate ads that are louder than the target level (values in dB)
                        if (adLoudness > targetLoudness) {
                            adPlayer = videoPlayer;
                            // Turns the dB gap into a linear gain: target −14 and ad −8 give
                            // 10^(−6/20) ≈ 0.50. Ads at or below the target play at 1.0.
                            volume = (float) Math.pow(10.0, (targetLoudness - adLoudness) / 20.0);
                        } else {
                            adPlayer = videoPlayer;
                            volume = 1.0F;
                        }
                        adPlayer.setVolume(volume, PlaybackReason.BY_COMMERCIAL_BREAK);
                    }
                }
                // A negative saved position is clamped to 0 before seeking.
                int startPosition = (int) Math.max(stateMachine.seekPositionMs, 0L);
                RichVideoPlayer adPlayer = videoPlayer;
                PlaybackReason reason = PlaybackReason.BY_AUTOPLAY;
                adPlayer.seekTo(startPosition, reason);
                boolean shouldPlay;
                // Blocked playback never plays, and fullscreen and social players always play.
                // Otherwise inline players, and channel players with the experiment on, need the
                // host view fully visible. A paused host then plays only when the machine exists
                // and is not in POST_HIDE_AD.
                if (!isPlaybackBlocked) {
                    if (playerType != PlayerType.FULL_SCREEN_PLAYER && playerType != PlayerType.SOCIAL_PLAYER) {
                        boolean needsVisibilityCheck = playerType == PlayerType.INLINE_PLAYER
                                || (playerType == PlayerType.CHANNEL_PLAYER && ((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).isChannelVisibilityCheckEnabled());
                        VideoPlayerView contentView = super.playerView;
                        View playerRootView;
                        if (contentView == null) {
                            playerRootView = null;
                        } else {
                            playerRootView = contentView.getView();
                        }
                        boolean fullyVisible = false;
                        if (playerRootView != null) {
                            ServiceScope serviceScope = scope;
                            if (((ViewVisibilityCalculator) ServiceLocator2.getScoped(3, 17288, serviceScope)).getVisibilityBucket(playerRootView, ((VideoViewabilityConfig) ServiceLocator2.getScoped(19, 16500, serviceScope)).isTopInsetEnabled())
                                    == VisibilityBucket.FULLY_VISIBLE) {
                                fullyVisible = true;
                            }
                        }
                        if (!fullyVisible && needsVisibilityCheck) {
                            shouldPlay = false;
                        } else if (!isResumed) {
                            AdBreakStateMachine machine = stateMachine;
                            if (machine == null || machine.adBreakState.state == AdState.POST_HIDE_AD) {
                                shouldPlay = false;
                            } else {
                                shouldPlay = true;
                            }
                        } else {
                            shouldPlay = true;
                        }
                    } else {
                        shouldPlay = true;
                    }
                } else {
                    shouldPlay = false;
                }
                if (shouldPlay) {
                    videoPlayer.play(reason);
                }
                // Logs the start with the final mute state, seek position and play reason, whether
                // or not play was called.
                if (muted) {
                    ((VideoEventLogger) ServiceLocator2.getScoped(4, 16711, scope))
                            .logMutedStart(videoParams.videoId, playerType, reason.value, startPosition, videoParams.trackingCodes, playerOrigin, videoParams);
                    return;
                }
                ((VideoEventLogger) ServiceLocator2.getScoped(4, 16711, scope)).logUnmutedStart(videoParams.videoId, playerType, reason.value, startPosition, videoParams.trackingCodes, playerOrigin, videoParams);
            }
        }
    }

    @Override
    public final void pause(PlaybackReason reason) {
        RichVideoPlayer player = videoPlayer;
        // Pauses with reason BY_REPORTING_FLOW are not forwarded, so the ad keeps running through
        // them.
        if (player != null && reason != PlaybackReason.BY_REPORTING_FLOW) {
            player.pause(reason);
        }
    }

    @Override
    public final void resume(PlaybackReason reason, int position) {
        RichVideoPlayer player = videoPlayer;
        if (player != null) {
            // Resets the original play reason to BY_AUTOPLAY, then plays with the caller's reason;
            // the position argument is not used.
            player.setOriginalPlayReason(PlaybackReason.BY_AUTOPLAY);
            videoPlayer.play(reason);
        }
    }

    @Override
    public final boolean isShowingFullScreenAdBreak() {
        // True only when the host is a fullscreen player that is not mid-transition while the
        // machine shows an ad. The host view is cast to RichVideoPlayer, so it must be one when
        // non-null.
        RichVideoPlayer player = (RichVideoPlayer) super.playerView;
        if (player != null && player.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER) {
            AdBreakStateMachine machine = stateMachine;
            if (machine != null && machine.adBreakState.isShowingAd()) {
                if (!player.isTransitioning) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onPlaybackTick() {
        // Per-tick ad logic, run only while the nested player has a playback controller: full-view
        // logging once the configured threshold is passed, the max-duration cutoff, and the
        // fade-out. Afterwards, if the ad is still playing, message 1 is queued on progressHandler
        // for 42 ms later.
        RichVideoPlayer player = videoPlayer;
        if (player != null && player.playbackController != null) {
            AdBreakStateMachine machine = stateMachine;
            if (machine != null) {
                StoryHolder adStory = machine.currentAdStory;
                Object adStoryObject;
                AbstractCollection fullViewedAdStoryIds;
                boolean alreadyFullyViewed;
                // An ad whose id is already in the machine's full-viewed set skips the full-view
                // checks.
                if (adStory != null && (adStoryObject = adStory.value) != null && ((GraphQLStory) adStoryObject).getId() != null
                        && (fullViewedAdStoryIds = machine.mFullViewedAdStoryId) != null) {
                    alreadyFullyViewed = fullViewedAdStoryIds.contains(((GraphQLStory) machine.currentAdStory.value).getId());
                } else {
                    alreadyFullyViewed = false;
                }
                if (!alreadyFullyViewed && ((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).isFullViewLoggingEnabled() && super.playerStateProvider != null && stateMachine != null) {
                    RichVideoPlayer adPlayer = videoPlayer;
                    if (adPlayer != null && fullViewTopView != null && fullViewBottomView != null) {
                        PlaybackController controller = adPlayer.playbackController;
                        if (controller != null && controller.getCurrentPositionMs() > ((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).getFullViewThresholdMs()) {
                            PlayerType playerType = super.playerStateProvider.getPlayerType();
                            // Embedded players check whether the top and bottom marker views are
                            // on screen; fullscreen and social players mark the ad fully viewed
                            // without that check.
                            if (playerType != PlayerType.FULL_SCREEN_PLAYER && playerType != PlayerType.SOCIAL_PLAYER) {
                                boolean isInline = playerType == PlayerType.INLINE_PLAYER;
                                int[] topLocation = new int[2];
                                int[] bottomLocation = new int[2];
                                fullViewTopView.getLocationOnScreen(topLocation);
                                fullViewBottomView.getLocationOnScreen(bottomLocation);
                                int topY = topLocation[1];
                                int bottomY = bottomLocation[1];
                                // A marker counts as visible when its screen y lies between a top
                                // bound and the screen height. The bound is the configured top
                                // inset for inline players with insets enabled, else 0. Example:
                                // with a 100 px inset on a 2000 px screen, y = 50 fails for inline
                                // players but passes elsewhere.
                                boolean topVisible = isInline && ((VideoViewabilityConfig) ServiceLocator2.getScoped(19, 16500, scope)).isTopInsetEnabled()
                                        ? topY <= ((DisplayInfoHolder) ServiceLocator2.getScoped(15, 9059, scope)).dimensions.getScreenHeight()
                                        && topY >= ((VideoViewabilityConfig) ServiceLocator2.getScoped(19, 16500, scope)).getTopInset()
                                        : topY <= ((DisplayInfoHolder) ServiceLocator2.getScoped(15, 9059, scope)).dimensions.getScreenHeight() && topY >= 0;
                                boolean bottomVisible = isInline && ((VideoViewabilityConfig) ServiceLocator2.getScoped(19, 16500, scope)).isTopInsetEnabled()
                                        ? bottomY <= ((DisplayInfoHolder) ServiceLocator2.getScoped(15, 9059, scope)).dimensions.getScreenHeight()
                                        && bottomY >= ((VideoViewabilityConfig) ServiceLocator2.getScoped(19, 16500, scope)).getTopInset()
                                        : bottomY <= ((DisplayInfoHolder) ServiceLocator2.getScoped(15, 9059, scope)).dimensions.getScreenHeight() && bottomY >= 0;
                                // The flags are only ever set to true, so a marker seen on an
                                // earlier tick still counts; logFullView is called on every
                                // qualifying tick.
                                if (topVisible) {
                                    stateMachine.topViewFullyVisible = true;
                                }
                                if (bottomVisible) {
                                    stateMachine.bottomViewFullyVisible = true;
                                }
                                stateMachine.logFullView();
                            } else {
                                AdBreakStateMachine fullScreenMachine = stateMachine;
                                fullScreenMachine.markFullyViewed(fullScreenMachine.currentAdStory);
                            }
                        }
                    }
                }
            }
            AdBreakStateMachine currentMachine = stateMachine;
            StoryHolder currentAd;
            if (currentMachine == null) {
                currentAd = null;
            } else {
                currentAd = currentMachine.currentAdStory;
            }
            // The cutoff applies only when the helper says the current ad has a max duration and
            // that it is enforced.
            if (((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).hasMaxDuration(currentAd)) {
                AdBreakStateMachine durationMachine = stateMachine;
                if (durationMachine != null && ((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).isMaxDurationEnforced(durationMachine.getCurrentAd())) {
                    int currentPositionMs = videoPlayer.playbackController.getCurrentPositionMs();
                    boolean hasNextAd = ((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).hasNextAd(currentAd);
                    boolean transitionEarly;
                    // The transition is early when another ad follows, or when this ad allows it
                    // and the experiment is on; otherwise the break ends at the limit.
                    if (!hasNextAd && (!((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).canTransitionEarly(currentAd) || !((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).isEarlyTransitionEnabled())) {
                        transitionEarly = false;
                    } else {
                        transitionEarly = true;
                    }
                    int leadTimeMs = transitionEarly ? AdBreakTimingConfig.TRANSITION_LEAD_TIME_MS : 0;
                    long positionMs = currentPositionMs;
                    // An early transition moves the threshold back by the lead time: a 30000 ms
                    // limit fires once the position passes 30000 − TRANSITION_LEAD_TIME_MS. The
                    // check repeats on every later tick past the threshold.
                    if (positionMs > ((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).getMaxAdDurationMs() - leadTimeMs) {
                        AdBreakStateMachine endingMachine = stateMachine;
                        if (endingMachine != null) {
                            if (transitionEarly) {
                                endingMachine.transitionAfter(AdBreakTimingConfig.TRANSITION_LEAD_TIME_MS + AdBreakTimingConfig.TRANSITION_DURATION_MS);
                            } else {
                                endingMachine.endAdBreak(CommercialBreakEndReason.PLAYBACK_FINISHED);
                            }
                        }
                    }
                    // Fade the volume out during the last two seconds
                    if (videoPlayer.playbackController.getVolume() != 0.0F && positionMs > ((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).getMaxAdDurationMs() - 2000L) {
                        // Each tick takes 0.021 off the volume, so a volume of 1.0 passes zero
                        // after 48 ticks; if ticks come every 42 ms as queued below, that is about
                        // 2000 ms.
                        float volume = videoPlayer.playbackController.getVolume() - 0.021F;
                        videoPlayer.setVolume(volume, PlaybackReason.BY_COMMERCIAL_BREAK);
                    }
                }
            }
            // No follow-up message is queued when the ad is not in a playing state.
            PlayerState playerState = videoPlayer.playbackController.getPlayerState();
            if (playerState != null && playerState.isPlayingState()) {
                progressHandler.sendEmptyMessageDelayed(1, 42L);
            }
        }
    }

    private ImmutableList getAdditionalPlugins() {
        // Builds the nested player's plugin list from the machine's break type (NONE when there is
        // no machine or type) and the host player type. Every list starts with the video and
        // loading-spinner plugins and ends with the viewability logging plugin, preceded by the
        // debug console when its flag is set. The labeled blocks route control: break done jumps
        // to that tail, break addStoryOverlay skips the fullscreen controls, break addCommon skips
        // the controls and the overlay, and a plain break leaves the switch so all three steps are
        // added.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Context context = getContext();
        builder.add(new VideoPlugin(context));
        builder.add(new LoadingSpinnerPlugin(context));
        // The type comes from the machine, so the NONLIVE and VOD branches below can read
        // stateMachine.currentAdStory only with a non-null machine.
        AdBreakType type = AdBreakType.NONE;
        AdBreakStateMachine machine = stateMachine;
        if (machine != null && machine.adBreakState.type != null) {
            type = stateMachine.adBreakState.type;
        }
        PlayerStateProvider stateProvider = super.playerStateProvider;
        PlayerOrigin playerOrigin = null;
        PlayerType playerType;
        if (stateProvider != null) {
            playerType = stateProvider.getPlayerType();
        } else {
            playerType = null;
        }
        PlayerStateProvider originProvider = super.playerStateProvider;
        if (originProvider != null) {
            playerOrigin = originProvider.getPlayerOrigin();
        }
        boolean skipButtonEnabled = true;
        done: {
            // Live breaks get a progress bar and countdown, the context overlay and optional CTA
            // in fullscreen or inline players, and then the footer. They skip addCommonPlugins and
            // the sound toggle.
            if (type == AdBreakType.LIVE) {
                builder.add(new AdBreakProgressBarPlugin(context));
                AdBreakCountdownPlugin liveCountdown = new AdBreakCountdownPlugin(context);
                countdownPlugin = liveCountdown;
                liveCountdown.adBreakType = AdBreakType.LIVE;
                builder.add(liveCountdown);
                if (playerType == PlayerType.FULL_SCREEN_PLAYER || playerType == PlayerType.INLINE_PLAYER) {
                    builder.add(new AdBreakContextStoryOverlayPlugin(context));
                    AdBreakExperimentManager experiments = (AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope);
                    if (experiments != null && experiments.isCtaEnabled()) {
                        builder.add(new AdBreakCtaPlugin(context));
                    }
                }
                builder.add(new AdBreakFooterPlugin(context));
                break done;
            }
            addCommon: {
                addStoryOverlay: {
                    switch (type) {
                        case NONLIVE:
                            {
                                if (isCountdownEnabled()) {
                                    countdownPlugin = new AdBreakCountdownPlugin(context);
                                    countdownPlugin.adBreakType = AdBreakType.NONLIVE;
                                }
                                // skipButtonEnabled stays true for the sound-toggle check below
                                // unless the ad is not skippable or the experiment turns the
                                // button off.
                                if (!AdBreakHelper.isSkippable(stateMachine.currentAdStory) || !((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).isSkipButtonEnabled()) {
                                    skipButtonEnabled = false;
                                }
                                if (skipButtonEnabled) {
                                    skipButtonPlugin = new AdBreakSkipButtonPlugin(context);
                                    skipButtonPlugin.adBreakType = AdBreakType.NONLIVE;
                                }
                                // Eligible ads skip the extra ad-controls plugins in each player
                                // type below.
                                boolean eligible = ((AdBreakEligibilityChecker) ServiceLocator2.getScoped(11, 34088, scope)).isEligible(stateMachine.currentAdStory);
                                // Channel and watch players add the common plugins themselves and
                                // jump to the tail, so they never get a sound toggle.
                                if (playerType == PlayerType.CHANNEL_PLAYER) {
                                    if (!eligible) {
                                        builder.add(new ChannelAdControlsPlugin(context));
                                    }
                                    PlayerStateProvider channelProvider = super.playerStateProvider;
                                    if (channelProvider != null && !((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope))
                                            .isCompactPlayer(channelProvider.getPlayerOrigin(), playerType)) {
                                        builder.add(((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).isNewAdBreakUiEnabled() ? new AdBreakStoryOverlayPlugin(context)
                                                : new AdBreakContextStoryOverlayPlugin(context));
                                    }
                                    addCommonPlugins(builder);
                                    break done;
                                }
                                if (playerType == PlayerType.WATCH && ((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).isWatchAdControlsEnabled()) {
                                    if (!eligible) {
                                        builder.add(new ChannelAdControlsPlugin(context));
                                    }
                                    builder.add(((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).isNewAdBreakUiEnabled() ? new AdBreakStoryOverlayPlugin(context)
                                            : new AdBreakContextStoryOverlayPlugin(context));
                                    addCommonPlugins(builder);
                                    break done;
                                }
                                // Full-size inline players get the story overlay plus the common
                                // plugins; compact inline players get only the common plugins.
                                if (playerType == PlayerType.INLINE_PLAYER) {
                                    if (!eligible) {
                                        builder.add(new InlineAdControlsPlugin(context));
                                    }
                                    PlayerStateProvider inlineProvider = super.playerStateProvider;
                                    if (inlineProvider != null && !((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope))
                                            .isCompactPlayer(inlineProvider.getPlayerOrigin(), playerType)) {
                                        break addStoryOverlay;
                                    }
                                    break addCommon;
                                }
                                if (playerType == PlayerType.SOCIAL_PLAYER) {
                                    if (!eligible) {
                                        builder.add(new SocialPlayerBasicAdControlsPlugin(context));
                                    }
                                    break addStoryOverlay;
                                }
                                // In fullscreen an ineligible ad leaves the switch and also gets
                                // FullScreenAdControlsPlugin before the overlay. Any other player
                                // type, including null, adds nothing more.
                                if (playerType == PlayerType.FULL_SCREEN_PLAYER) {
                                    if (!eligible) {
                                        break;
                                    }
                                    break addStoryOverlay;
                                }
                                break done;
                            }
                        case VOD:
                            {
                                // VOD with the live layout follows the fullscreen-style route.
                                // Plain VOD gets a progress bar and countdown, plus was-live
                                // controls in fullscreen, and no common plugins.
                                if (((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).usesLiveLayout(adBreakType)) {
                                    if (isCountdownEnabled()) {
                                        countdownPlugin = new AdBreakCountdownPlugin(context);
                                        countdownPlugin.adBreakType = AdBreakType.VOD;
                                    }
                                    if (!AdBreakHelper.isSkippable(stateMachine.currentAdStory) || !((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).isSkipButtonEnabled()) {
                                        skipButtonEnabled = false;
                                    }
                                    if (skipButtonEnabled) {
                                        skipButtonPlugin = new AdBreakSkipButtonPlugin(context);
                                        skipButtonPlugin.adBreakType = AdBreakType.VOD;
                                    }
                                    if (!((AdBreakEligibilityChecker) ServiceLocator2.getScoped(11, 34088, scope)).isEligible(stateMachine.currentAdStory)) {
                                        break;
                                    }
                                    break addStoryOverlay;
                                }
                                builder.add(new AdBreakProgressBarPlugin(context));
                                AdBreakCountdownPlugin vodCountdown = new AdBreakCountdownPlugin(context);
                                countdownPlugin = vodCountdown;
                                vodCountdown.adBreakType = AdBreakType.VOD;
                                builder.add(vodCountdown);
                                if (playerType == PlayerType.FULL_SCREEN_PLAYER) {
                                    builder.add(new WasLiveAdBreakControlsPlugin(context));
                                }
                                break done;
                            }
                        default:
                            break done;
                    }
                    builder.add(new FullScreenAdControlsPlugin(context));
                }
                builder.add(((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).isNewAdBreakUiEnabled() ? new AdBreakStoryOverlayPlugin(context) : new AdBreakContextStoryOverlayPlugin(context));
            }
            addCommonPlugins(builder);
            // The sound toggle is added when enabled and not hidden, except when a skip button is
            // enabled and the toggle position is "bottom". With a skip button, position "bottom"
            // adds no toggle and position "top" adds one.
            if (((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).isSoundToggleEnabled()
                    && !((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).isSoundToggleHidden(stateMachine.currentAdStory, playerOrigin, playerType) && (!skipButtonEnabled
                    || ((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).getSoundTogglePosition() == null
                    || !((AdBreakExperimentManager) ServiceLocator2.getScoped(12, 16885, scope)).getSoundTogglePosition().equals("bottom"))) {
                builder.add(new AdBreakSoundTogglePlugin(context));
            }
        }
        if ((Boolean) ServiceLocator2.getScoped(7, 16667, scope)) {
            builder.add(new DebugConsolePlugin(context));
        }
        builder.add(new ViewabilityLoggingVideoPlayerPlugin(context));
        return builder.build();
    }

    /**
     * Null until setupViews finds the nested player; after that it reports that player's adjusted
     * size.
     */
    public RectF getAdjustedVideoSize() {
        RichVideoPlayer player = videoPlayer;
        if (player == null) {
            return null;
        }
        return player.getAdjustedVideoSize();
    }

    @Override
    public int getLayoutToInflate() {
        return R.layout.instream_video_ad_plugin;
    }

    @Override
    public int getStubLayout() {
        return R.layout.instream_video_ad_stub;
    }

    /**
     * Runs on inflation. It finds the ad views, matches the host's video container for live
     * layouts in landscape, builds and attaches the plugin list, gives the nested player its own
     * event bus and subscribers, and starts viewability tracking if startAdBreak already recorded
     * a story. adBreakType and stateMachine must already be set, since the plugins and subscribers
     * depend on them.
     */
    @Override
    public void setupViews(View view) {
        container = view.findViewById(R.id.container);
        AdBreakType type = adBreakType;
        if ((type == AdBreakType.LIVE || ((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).usesLiveLayout(type))
                && getResources().getConfiguration().orientation == 2) {
            matchVideoContainerSize(this);
        }
        View videoContainerView = containerView.findViewById(R.id.video_container);
        // For live-layout types a listener is attached to later layout changes of the host's video
        // container.
        if (videoContainerView != null && ((AdBreakHelper) ServiceLocator2.getScoped(14, 16854, scope)).usesLiveLayout(adBreakType)) {
            videoContainerView.addOnLayoutChangeListener(new VideoContainerLayoutListener(this));
        }
        videoContainer = (AdBreakVideoContainerFrameLayout) view.findViewById(R.id.commercial_break_video_container);
        backgroundView = (FbDraweeView) view.findViewById(R.id.background);
        playableAdsContainer = (LithoView) view.findViewById(R.id.commercial_break_playable_ads_container);
        fullViewTopView = (LithoView) view.findViewById(R.id.full_view_top_view);
        fullViewBottomView = (LithoView) view.findViewById(R.id.full_view_bottom_view);
        videoPlayer = (RichVideoPlayer) view.findViewById(R.id.commercial_break_video_view);
        VideoPlayerView contentView = super.playerView;
        PlayerOrigin playerOrigin = contentView != null ? contentView.getPlayerOrigin() : PlayerOrigin.DEFAULT;
        VideoPluginsBuilder pluginsBuilder = new VideoPluginsBuilder();
        pluginsBuilder.playerOrigin = playerOrigin;
        ImmutableList additionalPlugins = getAdditionalPlugins();
        pluginsBuilder.plugins.addAll(additionalPlugins);
        RichVideoPlayer player = videoPlayer;
        pluginsBuilder.attachTo(player);
        videoPlayer = player;
        ServiceScope serviceScope = scope;
        // The nested player gets a new event bus built here and kept in eventBus, not the host's
        // bus.
        RichVideoPlayerEventBus bus = eventBus = new RichVideoPlayerEventBus((ActionDispatcher) ServiceLocator2.getScoped(10, 8229, serviceScope), null, (GatekeeperStore) ServiceLocator2.getScoped(22, 8227, serviceScope), null);
        videoPlayer.setRichVideoPlayerEventBus(bus);
        AdBreakPlayerStateSubscriber stateSubscriber = playerStateSubscriber = new AdBreakPlayerStateSubscriber(this);
        videoPlayer.addSubscriber(stateSubscriber);
        AdBreakType currentType = adBreakType;
        // Only VOD and NONLIVE breaks get a type-specific subscriber, chosen by the cached
        // adBreakType rather than the machine's type.
        if (currentType == AdBreakType.VOD) {
            VodAdBreakSubscriber vod = vodSubscriber = new VodAdBreakSubscriber(this);
            videoPlayer.addSubscriber(vod);
        } else if (currentType == AdBreakType.NONLIVE) {
            NonLiveAdBreakSubscriber nonLive = nonLiveSubscriber = new NonLiveAdBreakSubscriber(this);
            videoPlayer.addSubscriber(nonLive);
        }
        InstreamViewabilityConfigProvider viewabilityProvider = (InstreamViewabilityConfigProvider) ServiceLocator2.getScoped(23, 33836, scope);
        // Tracking starts only when a story was recorded; the view is stored so onUnload can stop
        // tracking it.
        if (((InstreamViewabilityConfig) ServiceLocator2.getScoped(1, 16497, viewabilityProvider.serviceScope)).isEnabled()) {
            InstreamStory instreamStory = viewabilityProvider.instreamStory;
            if (instreamStory != null) {
                viewabilityProvider.trackedView = view;
                ((InstreamViewabilityTracker) ServiceLocator2.getScoped(0, 33837, viewabilityProvider.serviceScope)).startTracking(view, instreamStory);
            }
        }
    }

    @Override
    public final void onUnloadViews() {}

    /**
     * Returns true here. Because it is public and not final, a subclass can turn off the countdown
     * for non-live and live-layout VOD breaks and the old-UI countdown in addCommonPlugins.
     */
    public boolean isCountdownEnabled() {
        return true;
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakPlayerPlugin";
    }

    @Override
    public void setupPlugin(RichVideoPlayerParams params) {}
}
