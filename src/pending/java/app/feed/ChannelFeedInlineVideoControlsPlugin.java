/*
 * Inline control bar for channel feed videos. It inflates one of two control layouts, finds its
 * child plugins by view id and drives them through the player lifecycle. The constructor picks the
 * layout from feature gates, links the quality plugin to the seek bar, and adds the primary and
 * secondary plugin groups, plus a config-gated group when enabled. onBind attaches and loads each
 * child with the shared origin, params, event bus and controller; onUnbind reverses that and
 * clears currentParams. On a new session, onStopPlugins recomputes autoplay state, control
 * visibility and fullscreen button visibility, and decides whether to add a save overlay button.
 */
package app.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewStub;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.facebook.video.channelfeed.plugins.ChannelFeedInlineSaveButtonPlugin;
import com.facebook.video.channelfeed.plugins.ChannelFeedInlineSeekBarPlugin;
import com.facebook.video.channelfeed.plugins.common.ChannelFeedClickToWatchAndMorePlugin;
import com.facebook.video.plugins.FullscreenButtonPlugin;
import com.facebook.video.plugins.SeekBarPreviewThumbnailPlugin;
import com.facebook.video.plugins.SubtitleButtonPlugin;
import com.facebook.video.plugins.VideoQualityPlugin;
import com.facebook.video.plugins.tv.TVAwareVideoControlPlugin;
import com.facebook.video.plugins.upnext.VideoPlayerUpNextPlaceholderPlugin;
import com.google.common.base.Optional;

public class ChannelFeedInlineVideoControlsPlugin extends AbstractVideoControls implements DismissListener4 {
    public final Context context;
    /**
     * Starts at -1. It is set only in onStopPlugins when the media is known and channel controls
     * are enabled, and then holds 0 or 8 as computed before the non-autoplay override.
     */
    public int pluginVisibility = -1;
    /**
     * Resolved from the rich video player on the first handled ACTION_UP and reused after that.
     */
    public ChannelFeedClickToWatchAndMorePlugin clickToWatchPlugin;
    public final FullscreenButtonPlugin fullscreenButtonPlugin;
    public final ChannelFeedInlineSaveButtonPlugin inlineSaveButtonPlugin;
    public final ChannelFeedInlineSeekBarPlugin inlineSeekBarPlugin;
    public final TVAwareVideoControlPlugin videoControlPlugin;
    public final VideoQualityPlugin videoQualityPlugin;
    /**
     * Reset on each session change from the IsAutoplayKey extra; it stays false when that key is
     * absent.
     */
    public boolean isAutoplay;
    public ScopedProvider2 injector;
    /**
     * Null unless the layout contains the thumbnail preview stub, which is why every use checks
     * for null first.
     */
    public SeekBarPreviewThumbnailPlugin seekBarPreviewThumbnailPlugin;
    public final SubtitleButtonPlugin subtitleButtonPlugin;

    public ChannelFeedInlineVideoControlsPlugin(Context context) {
        this(context, null, 0);
    }

    /**
     * attrs and defStyle are not used; only context reaches the superclass.
     */
    public ChannelFeedInlineVideoControlsPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context);
        InjectorContext svc = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(7, svc);
        int contentViewOfStub;
        // The stub is configured and inflated before the child lookups below, so views from the
        // chosen layout are in the hierarchy when they are searched for.
        ViewStub pluginViewStub = (ViewStub) ViewFinder.getView(this, R.id.channel_feed_video_control_plugin_stub);
        ChannelFeatureGate channelFeatureGate = (ChannelFeatureGate) ServiceLocator2.getInstance(6, 16437, this.injector);
        // The child-plugin layout is used only when the gatekeeper passes and either the
        // watch-and-browse chevron or the browse-tab style is on; otherwise the plain layout is
        // used.
        if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, channelFeatureGate.provider)).isEnabled(284502928723797L) && (channelFeatureGate.isWatchAndBrowseAnyChevron() || channelFeatureGate.isBrowseTabStyle())) {
            contentViewOfStub = R.layout.channel_feed_video_control_with_child_plugin;
        } else {
            contentViewOfStub = R.layout.channel_feed_video_control_plugin;
        }
        pluginViewStub.setLayoutResource(contentViewOfStub);
        pluginViewStub.inflate();
        this.fullscreenButtonPlugin = (FullscreenButtonPlugin) ViewFinder.getView(this, R.id.channel_feed_fullscreen_button_plugin);
        this.inlineSaveButtonPlugin = (ChannelFeedInlineSaveButtonPlugin) ViewFinder.getView(this, R.id.channel_feed_inline_save_button_plugin);
        this.inlineSeekBarPlugin = (ChannelFeedInlineSeekBarPlugin) ViewFinder.getView(this, R.id.channel_feed_video_seek_bar_plugin);
        this.videoQualityPlugin = (VideoQualityPlugin) ViewFinder.getView(this, R.id.video_quality_plugin);
        this.videoControlPlugin = (TVAwareVideoControlPlugin) ViewFinder.getView(this, R.id.channel_feed_video_control_plugin);
        this.subtitleButtonPlugin = (SubtitleButtonPlugin) ViewFinder.getView(this, R.id.subtitle_button_plugin);
        setBackgroundResource(R.drawable.video_control_plugin_bg);
        // The preview stub is optional. When it is present, it is handed to the preview plugin as
        // its scrubber preview stub.
        Optional thumbnailPreviewStub = ViewFinder.getOptionalView(this, R.id.thumbnail_preview_stub);
        if (thumbnailPreviewStub.isPresent()) {
            this.seekBarPreviewThumbnailPlugin = (SeekBarPreviewThumbnailPlugin) ViewFinder.getView(this, R.id.seek_bar_preview_thumbnail_plugin);
            this.seekBarPreviewThumbnailPlugin.setScrubberPreviewThumbnailViewStub((ViewStub) thumbnailPreviewStub.get());
        }
        // Gives the quality menu the seek bar as its other seek controls and tags the channels
        // surface.
        this.videoQualityPlugin.setOtherSeekBarControls(this.inlineSeekBarPlugin);
        this.videoQualityPlugin.setSurface(VideoSurface.CHANNELS);
        // Assigned only after super returns; isControlsEnabled reads it later.
        this.context = context;
        addPlugins(new PrimaryControlsPlugin(this), new SecondaryControlsPlugin(this));
        // The config-gated plugin group is added only when channel controls are enabled in the
        // channel config.
        if (((ChannelConfig2) ServiceLocator2.getInstance(2, 16436, this.injector)).channelControlsEnabled) {
            addPlugins(new ConfigGatedControlsPlugin(this));
        }
    }

    @Override
    public final void dismissQualityMenu() {
        // qualityMenu can be null, and only a popup that is currently showing is dismissed.
        VideoQualityMenuItem videoQualityMenuItem = this.videoQualityPlugin.qualityMenu;
        if (videoQualityMenuItem != null && videoQualityMenuItem.popup.isShowing()) {
            videoQualityMenuItem.popup.dismiss();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.channel_feed_inline_video_controls_plugin;
    }

    public VideoPlayerUpNextPlaceholderPlugin getUpNextPlaceholderPlugin() {
        return (VideoPlayerUpNextPlaceholderPlugin) findPlugin(VideoPlayerUpNextPlaceholderPlugin.class);
    }

    @Override
    public final void onBind(RichVideoPlayerParams params) {
        super.onBind(params);
        this.currentParams = params;
        this.videoControlPlugin.attachTo(this);
        this.videoControlPlugin.load(this.playerOrigin, callerContext, params, this.eventBus, this.playerController);
        this.videoQualityPlugin.attachTo(this);
        this.videoQualityPlugin.load(this.playerOrigin, callerContext, params, this.eventBus, this.playerController);
        this.inlineSeekBarPlugin.attachTo(this);
        this.inlineSeekBarPlugin.load(this.playerOrigin, callerContext, params, this.eventBus, this.playerController);
        if (this.seekBarPreviewThumbnailPlugin != null) {
            this.seekBarPreviewThumbnailPlugin.attachTo(this);
            this.seekBarPreviewThumbnailPlugin.load(this.playerOrigin, callerContext, params, this.eventBus, this.playerController);
        }
        // The fullscreen button is loaded only in a FullscreenEnvironment. Otherwise it is set to
        // 8 (View.GONE) and not loaded.
        if (this.environment instanceof FullscreenEnvironment) {
            this.fullscreenButtonPlugin.attachTo(this);
            this.fullscreenButtonPlugin.setEnvironment(this.environment);
            this.fullscreenButtonPlugin.load(this.playerOrigin, callerContext, params, this.eventBus, this.playerController);
        } else {
            this.fullscreenButtonPlugin.setPluginVisibility(8);
        }
        this.inlineSaveButtonPlugin.attachTo(this);
        this.inlineSaveButtonPlugin.load(this.playerOrigin, callerContext, params, this.eventBus, this.playerController);
        this.subtitleButtonPlugin.attachTo(this);
        this.subtitleButtonPlugin.load(this.playerOrigin, callerContext, params, this.eventBus, this.playerController);
    }

    @Override
    public final void onDismiss() {
        // Prefers the live rich video player. Without one, it needs both origin and videoId to
        // find a registered player, then passes that player's params, duration and current
        // position. If neither path applies, nothing happens.
        if (this.richVideoPlayer != null) {
            ((EligibilityChecker2) ServiceLocator2.getInstance(4, 25714, this.injector)).transitionFromPlayer(this.richVideoPlayer);
        } else if (this.playerOrigin != null && this.videoId != null) {
            VideoPlayer player = ((VideoPlayerRegistry) ServiceLocator2.getInstance(5, 16897, this.injector)).findPlayer(this.videoId, this.playerOrigin);
            if (player != null && callerContext != null) {
                ((EligibilityChecker2) ServiceLocator2.getInstance(4, 25714, this.injector)).transitionFromParams(player.getRichVideoPlayerParams(), this.playerOrigin, callerContext, player.getVideoDurationMs(), player.getCurrentPositionMs());
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Super dispatch always runs first. The extra handling below runs only for an up event
        // that was consumed.
        boolean eventHandled = super.dispatchTouchEvent(ev);
        // Masked action 1 is ACTION_UP
        if ((ev.getAction() & 255) == 1 && eventHandled) {
            if (this.clickToWatchPlugin == null && this.richVideoPlayer != null) {
                this.clickToWatchPlugin = (ChannelFeedClickToWatchAndMorePlugin) this.richVideoPlayer.getPlugin(ChannelFeedClickToWatchAndMorePlugin.class);
            }
            // showIfEligible runs as part of this condition, so it is called only when the plugin
            // and its story key exist. The state event is posted only if it returns true and both
            // the channel check and the gatekeeper check pass.
            if (this.clickToWatchPlugin != null && this.clickToWatchPlugin.storyKey != null && ChannelFeedClickToWatchAndMorePlugin.showIfEligible(this.clickToWatchPlugin)) {
                ChannelFeatureGate channelFeatureGate = (ChannelFeatureGate) ServiceLocator2.getInstance(0, 16437, this.clickToWatchPlugin.injector);
                if (channelFeatureGate.isChannelEnabled() && ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, channelFeatureGate.provider)).isEnabled(284502929051480L)) {
                    ((EventBus6) ServiceLocator2.getInstance(2, 24761, this.clickToWatchPlugin.injector)).post(new VideoStateChangeEvent(this.clickToWatchPlugin.storyKey));
                }
            }
        }
        return eventHandled;
    }

    @Override
    public final boolean isControlsEnabled() {
        return !ActivityChecker.shouldHideControls(this.context);
    }

    @Override
    public String getLogContextTag() {
        return "ChannelFeedInlineVideoControlsPlugin";
    }

    @Override
    public final void onUnbind() {
        // Unloads and then detaches each child, in the reverse role of onBind. The fullscreen
        // button is unloaded here even when onBind only hid it.
        super.onUnbind();
        this.videoControlPlugin.unload();
        this.videoControlPlugin.detachFromParent();
        this.inlineSaveButtonPlugin.unload();
        this.inlineSaveButtonPlugin.detachFromParent();
        this.videoQualityPlugin.unload();
        this.videoQualityPlugin.detachFromParent();
        this.inlineSeekBarPlugin.unload();
        this.inlineSeekBarPlugin.detachFromParent();
        if (this.seekBarPreviewThumbnailPlugin != null) {
            this.seekBarPreviewThumbnailPlugin.unload();
            this.seekBarPreviewThumbnailPlugin.detachFromParent();
        }
        this.fullscreenButtonPlugin.unload();
        this.fullscreenButtonPlugin.detachFromParent();
        this.subtitleButtonPlugin.unload();
        this.subtitleButtonPlugin.detachFromParent();
        this.currentParams = null;
    }

    @Override
    public final void onStopPlugins(RichVideoPlayerParams params, boolean sessionChanged) {
        super.onStopPlugins(params, sessionChanged);
        // All the work below happens only when the session changed.
        if (sessionChanged) {
            this.isAutoplay = false;
            // A missing key leaves isAutoplay false; a value that is present is read as a Boolean.
            if (params.extras.get("IsAutoplayKey") != null) {
                this.isAutoplay = ((Boolean) params.extras.get("IsAutoplayKey")).booleanValue();
            }
            // Controls start hidden only for autoplay when the policy does not force them visible.
            // For example, autoplay true with forceVisible false gives AUTO_WITH_INITIALLY_HIDDEN,
            // and every other combination starts visible.
            boolean visibilityMode = !((ControlsVisibilityPolicy) ServiceLocator2.getInstance(1, 33374, this.injector)).forceVisible(params) && this.isAutoplay;
            applyVisibilityMode(visibilityMode ? ControlsVisibilityMode.AUTO_WITH_INITIALLY_HIDDEN : ControlsVisibilityMode.AUTO_WITH_INITIALLY_VISIBLE);
            GraphQLMedia media = MediaUtils.getMedia(params);
            if (media != null) {
                // The fullscreen button starts at 0 (VISIBLE) and becomes 8 (GONE) for vertical
                // media unless the gate option is enabled.
                int visibility = 0;
                if (AspectRatioHelper.isVertical(media) && !((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((FeatureFlags13) ServiceLocator2.getInstance(3, 16984, this.injector)).provider)).isEnabledWithOption(284361195196122L, ExperimentOption.STANDARD)) {
                    visibility = 8;
                }
                // With channel controls on, the value before the override is kept in
                // pluginVisibility, and non-autoplay then hides the button. For example,
                // horizontal non-autoplay media gives pluginVisibility 0 and a button visibility
                // of 8.
                if (((ChannelConfig2) ServiceLocator2.getInstance(2, 16436, this.injector)).channelControlsEnabled) {
                    this.pluginVisibility = visibility;
                    if (!this.isAutoplay) {
                        visibility = 8;
                    }
                }
                this.fullscreenButtonPlugin.setPluginVisibility(visibility);
            }
            InterstitialController interstitialController = (InterstitialController) ServiceLocator2.getInstance(0, 16952, this.injector);
            InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.CHANNEL_FEED_SAVE_OVERLAY_BUTTON_VISIBLE);
            // The eligibility check runs while the controller's lock is held, and finally releases
            // the lock even if the check throws.
            interstitialController.lock.acquire();
            boolean eligible;
            try {
                eligible = interstitialController.hasEligibleInterstitial(trigger, InterstitialSource.class);
            } finally {
                interstitialController.lock.release();
            }
            // The save overlay button is added only when an interstitial is eligible for the
            // save-overlay-visible trigger.
            if (eligible) {
                addPlugins(new SaveOverlayButtonPlugin(this));
            }
        }
    }
}
