package app.feed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;

import com.facebook.feed.video.OverflowMenuPlugin;
import com.facebook.lasso.R;
import com.facebook.video.plugins.VideoQualityPlugin;
import com.facebook.video.plugins.upnext.VideoPlayerUpNextPlaceholderPlugin;
import com.facebook.video.socialplayer.player.plugins.ChannelInfoOverlayPlugin;
import com.facebook.video.socialplayer.player.plugins.SocialPlayerControlButtonsPlugin;
import com.facebook.video.socialplayer.player.plugins.SocialPlayerFullScreenButtonPlugin;
import com.facebook.video.socialplayer.player.plugins.SocialPlayerPopoutButtonPlugin;
import com.facebook.video.socialplayer.player.plugins.SocialPlayerSaveButtonPlugin;
import com.facebook.video.socialplayer.player.plugins.SocialPlayerSeekBarPlugin;
import com.facebook.video.socialplayer.player.plugins.SocialPlayerStreamingUfiPlugin;
import com.facebook.video.socialplayer.player.plugins.WarionPlayerHeaderPlugin;
import com.google.common.base.Preconditions;

public class SocialPlayerVideoControlsPlugin extends AbstractVideoControls {
    /**
     * When true, every visibility choice in onAttach and onBind becomes ALWAYS_HIDDEN.
     */
    public boolean alwaysHidden;
    public final SocialPlayerControlButtonsPlugin controlButtons;
    /**
     * Mirrors the controls' shown or hidden state as View.VISIBLE (0) or View.GONE (8).
     * ControlsVisibilityListener writes it.
     */
    public int controlsVisibility = 0;
    public RichVideoPlayerParams currentRichVideoState;
    public final ExpandableStateListener expandableListener;
    /**
     * Fraction of expansion used by updateTranslation and by the popout button rule in onBind.
     * Only exactly 0 shows the popout button.
     */
    public float expandProgress;
    public final WarionPlayerHeaderPlugin headerPlugin;
    public final ExpandHeightListener layoutListener;
    public final ChannelInfoOverlayPlugin overlayPlugin;
    public final SocialPlayerPopoutButtonPlugin popoutButton;
    public SocialPlayerSaveButtonPlugin saveButton;
    /**
     * Layout height captured in onBind. onUnbind writes it back only when the subtitle gate
     * allows.
     */
    public int savedHeight = 0;
    public final View seekBarView;
    public ScopedProvider2 serviceProvider;
    public final View streamingUfiView;

    @Override
    public int getContentView() {
        return R.layout.social_player_video_controls_plugin;
    }

    @Override
    public int getControlsOverlappingBottomOffset() {
        VideoContainerView playerView = this.playerView;
        if (playerView != null) {
            Rect rect = playerView.getVideoContainerBounds();
            // The top of the seek bar minus the UFI height is where the controls start covering
            // the video.
            int y = ((int) this.seekBarView.getY()) - this.streamingUfiView.getHeight();
            int i = rect.bottom;
            // The result is zero or negative. For example, a seek bar at y=500 and a UFI height of
            // 80 give 420; against a container bottom of 450 this returns -30. If y is below the
            // bottom, or there is no player view, the result is 0.
            if (y <= i) {
                return y - i;
            }
        }
        return 0;
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        getExpandablePlayer().heightListeners.remove(this.layoutListener);
        getExpandablePlayer().removeListener(this.expandableListener);
        // The height is restored only behind this gate. Otherwise it keeps whatever the height
        // listener last set.
        if (((SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(0, 17054, this.serviceProvider)).isAutoEnableEnabled()) {
            getLayoutParams().height = this.savedHeight;
        }
    }

    @Override
    public final boolean keepVisibleOnComplete() {
        return true;
    }

    @Override
    public String getLogContextTag() {
        return "SocialPlayerVideoControlsPlugin";
    }

    @Override
    public void showControlsDelayed(int i) {
        // Each show passes a fresh ControlsVisibilityListener, so the UFI view and button
        // accessibility follow the animation's end.
        super.showControlsInternal(i, new ControlsVisibilityListener(this));
    }

    @Override
    public void showControlsNow(int i) {
        AbstractVideoControls.doShowControls(this, i, new ControlsVisibilityListener(this));
    }

    public final boolean isLandscape() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        return getResources().getConfiguration().orientation == 2;
    }

    private ExpandableEnvironment getExpandablePlayer() {
        ChannelFeedCallbacks callbacks = this.callbacks;
        // Throws NullPointerException if the plugin has no callbacks. The cast fails if the
        // callbacks are not an ExpandableEnvironment.
        Preconditions.checkNotNull(callbacks);
        return (ExpandableEnvironment) callbacks;
    }

    public static void updateTranslation(SocialPlayerVideoControlsPlugin socialPlayerVideoControlsPlugin) {
        int measuredHeight = socialPlayerVideoControlsPlugin.streamingUfiView.getMeasuredHeight();
        if (measuredHeight == 0) {
            // Not measured yet: retry once the layout pass is done
            socialPlayerVideoControlsPlugin.streamingUfiView.setVisibility(0);
            socialPlayerVideoControlsPlugin.streamingUfiView.getViewTreeObserver().addOnGlobalLayoutListener(new MeasureLayoutListener(socialPlayerVideoControlsPlugin));
        } else if (socialPlayerVideoControlsPlugin.isLandscape()) {
            // In landscape, both views sit at their laid-out position with no offset.
            socialPlayerVideoControlsPlugin.seekBarView.setTranslationY(0);
            socialPlayerVideoControlsPlugin.streamingUfiView.setTranslationY(0);
        } else {
            // The offset shrinks as expansion grows. For example, a height of 120 at progress 0.25
            // gives round(90.0) = 90 pixels, at 0 it gives the full 120, and at 1 it gives 0.
            int round = Math.round(((float) measuredHeight) * (1.0f - socialPlayerVideoControlsPlugin.expandProgress));
            socialPlayerVideoControlsPlugin.seekBarView.setTranslationY((float) round);
            socialPlayerVideoControlsPlugin.streamingUfiView.setTranslationY((float) round);
        }
    }

    @Override
    public final void onAttach() {
        VisibilityMode visibilityMode;
        // Until a bind picks a mode, attached controls start visible unless alwaysHidden is set.
        if (this.alwaysHidden) {
            visibilityMode = VisibilityMode.ALWAYS_HIDDEN;
        } else {
            visibilityMode = VisibilityMode.AUTO_WITH_INITIALLY_VISIBLE;
        }
        applyVisibilityMode(visibilityMode);
    }

    @Override
    public void onBind(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        int i;
        VisibilityMode visibilityMode;
        this.currentRichVideoState = richVideoPlayerParams;
        // When z is true, the header plugin is taken out of its container and out of the pending
        // plugins before the superclass bind runs.
        if (z) {
            this.headerPlugin.detachFromContainer();
            this.pendingPlugins.remove(this.headerPlugin);
        }
        super.onBind(richVideoPlayerParams, z);
        // These registrations are undone in onUnbind, which removes the same two listener objects.
        getExpandablePlayer().addListener(this.expandableListener);
        getExpandablePlayer().heightListeners.add(this.layoutListener);
        // Captured after the superclass bind, so onUnbind can put back this height.
        this.savedHeight = getLayoutParams().height;
        // The extra is read as a String and parsed. A missing value becomes -1, and a non-numeric
        // value throws NumberFormatException.
        if (richVideoPlayerParams.videoPlayerParams.getExtras().get("position_in_channel") != null) {
            i = Integer.parseInt((String) richVideoPlayerParams.videoPlayerParams.getExtras().get("position_in_channel"));
        } else {
            i = -1;
        }
        if (this.popoutButton != null) {
            this.popoutButton.setVisibility(this.expandProgress == 0.0f ? 0 : 8);
        }
        if (z) {
            // alwaysHidden wins. A temporarily hidden video keeps its current mode. Otherwise the
            // controls start visible only when the gate passes and the position is exactly 0; for
            // example, position 3 starts hidden.
            if (this.alwaysHidden) {
                visibilityMode = VisibilityMode.ALWAYS_HIDDEN;
                applyVisibilityMode(visibilityMode);
            } else if (!richVideoPlayerParams.videoPlayerParams.isTemporarilyHidden) {
                if (((ShouldAutoShowGate) ServiceLocator2.getInstance(2, 33374, this.serviceProvider)).shouldAutoShow(richVideoPlayerParams) && i == 0) {
                    visibilityMode = VisibilityMode.AUTO_WITH_INITIALLY_VISIBLE;
                } else {
                    visibilityMode = VisibilityMode.AUTO_WITH_INITIALLY_HIDDEN;
                }
                applyVisibilityMode(visibilityMode);
            }
            // Runs whenever z is true, including in the always-hidden and temporarily-hidden
            // cases.
            updateTranslation(this);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // An orientation change switches between the landscape zero offset and the portrait
        // progress-based offset.
        updateTranslation(this);
    }

    public VideoPlayerUpNextPlaceholderPlugin getUpNextPlaceholderPlugin() {
        return (VideoPlayerUpNextPlaceholderPlugin) findChildPlugin(VideoPlayerUpNextPlaceholderPlugin.class);
    }

    public SocialPlayerVideoControlsPlugin(Context context) {
        super(context);
        Context context2 = getContext();
        InjectorContext fragment = ServiceLocator2.get(context2);
        this.serviceProvider = new ScopedProvider2(3, fragment);
        // Child plugins are looked up right after the base class constructor. The ViewFinder casts
        // assume the layout supplies these ids with these types.
        ViewBackgrounds.setBackground(this, context2.getDrawable(R.drawable.social_player_video_controls_full_bg));
        SocialPlayerSeekBarPlugin seekBarPlugin = (SocialPlayerSeekBarPlugin) ViewFinder.find(this, R.id.seek_bar_plugin);
        this.seekBarView = seekBarPlugin.container;
        this.controlButtons = (SocialPlayerControlButtonsPlugin) ViewFinder.find(this, R.id.control_buttons_plugin);
        ((SocialPlayerFullScreenButtonPlugin) ViewFinder.find(this, R.id.fullscreen_button_plugin)).setFullscreenButtonStub(seekBarPlugin.fullscreenButtonStub);
        VideoQualityPlugin qualityPlugin = (VideoQualityPlugin) ViewFinder.find(this, R.id.video_quality_plugin);
        qualityPlugin.setOtherSeekBarControls(seekBarPlugin);
        qualityPlugin.setSurface(VideoSurface.SOCIAL_PLAYER);
        // The UFI stub is inflated here, and its footer scroll view is the view that is translated
        // and shown or hidden.
        this.streamingUfiView = ((SocialPlayerStreamingUfiPlugin) ((ViewStub) ViewFinder.find(this, R.id.streaming_ufi_plugin_stub)).inflate()).footerScrollView;
        // The hashtag stub is inflated only when either experiment flag is on. Otherwise it stays
        // uninflated.
        if (((ExperimentStore2) ServiceLocator2.getInstance(1, 16652, this.serviceProvider)).config.getBoolean(2306127061171178803L, ExperimentOption.DEFAULT) || ((ExperimentStore2) ServiceLocator2.getInstance(1, 16652, this.serviceProvider)).config.getBoolean(284051957419314L, ExperimentOption.DEFAULT)) {
            ((ViewStub) ViewFinder.find(this, R.id.hashtag_plugin_stub)).inflate();
        }
        this.overlayPlugin = (ChannelInfoOverlayPlugin) ViewFinder.find(this, R.id.channel_info_overlay_plugin);
        this.headerPlugin = (WarionPlayerHeaderPlugin) ViewFinder.find(this, R.id.warion_player_header_plugin);
        // findViewById can return null here, which is why onBind checks popoutButton before use.
        this.popoutButton = (SocialPlayerPopoutButtonPlugin) findViewById(R.id.popout_button_plugin);
        this.saveButton = (SocialPlayerSaveButtonPlugin) findViewById(R.id.save_button_plugin);
        ((OverflowMenuPlugin) findChildPlugin(OverflowMenuPlugin.class)).setShouldPauseVideo(false);
        this.expandableListener = new ExpandableStateListener(this);
        this.layoutListener = new ExpandHeightListener(this);
        // These subscribers route playback configuration, playback state and surface change events
        // back to this plugin.
        registerSubscribers(new VisibilityEventSubscriber(this), new PlaybackStateSubscriber(this), new ControlsRefreshSubscriber(this));
    }
}
