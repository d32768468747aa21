/*
 * Adds live-rewind controls to a video player: beginning, skip back, play, pause, skip forward and
 * live buttons, each wired to its own click listener. onBind attaches the player and live
 * listeners only when the bound story's media has live rewind enabled, and onUnbind removes them.
 * Seeks go through seekByOffset or seekToPosition, which pause the player, post either a live-jump
 * or a seek event on the event bus, log the seek, and may resume through playFromRewind. Every
 * action is gated by pluginEnabled, which setIsPluginEnabled also ties to the visibility of the
 * button row.
 */
package com.facebook.facecast.display.rewind;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.BeginningClickListener;
import X.SkipBackClickListener;
import X.PlayClickListener;
import X.PauseClickListener;
import X.SkipForwardClickListener;
import X.LiveClickListener;
import X.LiveEventListener;
import X.PlayerEventListener;
import app.feed.AnalyticsEvent5;
import app.feed.ViewFinder;
import X.MediaHelper;
import app.feed.PlaybackReason;
import app.feed.RichVideoPlayerParams;
import app.feed.MediaUtils;
import X.SeekEvent;
import X.PlayerActionEvent;
import X.AutoplayEvent2;
import X.VideoEventLogger;
import X.ReplayAction;
import X.ReplayTracker;
import app.feed.BasePlugin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.widget.CustomLinearLayout;

public class FacecastRewindPlugin extends BasePlugin {
    public final CustomLinearLayout buttonsContainer;
    public ScopedProvider2 componentHelper;
    public final GlyphView liveButton;
    public final LiveEventListener liveEventListener;
    public final GlyphView pauseButton;
    /**
     * When set, seekToPosition resumes playback after a seek even if it did not jump to live.
     */
    public boolean pendingPlay;
    public final GlyphView playButton;
    public final PlayerEventListener playerEventListener;
    public boolean pluginEnabled;
    public String sessionId;
    public final GlyphView skipBackButton;
    public final GlyphView skipForwardButton;
    public VideoPlayerParams videoPlayerParams;
    public final GlyphView beginningButton;

    /**
     * Records a PLAY replay event with the live edge and current position, passing the position
     * twice, then resumes the player with the live-rewind reason; it does nothing while the plugin
     * is disabled or no player is attached.
     */
    public final void playFromRewind() {
        if (this.pluginEnabled && super.richVideoPlayer != null) {
            ReplayTracker replayTracker = (ReplayTracker) ServiceLocator2.getService(0, 16922, this.componentHelper);
            int liveEdgeBroadcastTimeMs = getLiveEdgeBroadcastTimeMs(this);
            int currentPositionMs = getCurrentPositionMs(this);
            ReplayTracker.recordEvent(replayTracker, ReplayAction.PLAY, this.sessionId, liveEdgeBroadcastTimeMs, currentPositionMs, currentPositionMs);
            super.richVideoPlayer.onPlaybackResumed(PlaybackReason.BY_LIVE_REWIND);
        }
    }

    /**
     * Returns -1 when no player is attached, otherwise the player's getBufferSizeMs value, which
     * the seek code treats as the current position.
     */
    public static int getCurrentPositionMs(FacecastRewindPlugin facecastRewindPlugin) {
        return facecastRewindPlugin.richVideoPlayer == null ? -1 : facecastRewindPlugin.richVideoPlayer.getBufferSizeMs();
    }

    /**
     * Returns -1 when no player is attached, otherwise the player's getSourceIndex value, which
     * the seek code compares against as the live edge.
     */
    public static int getLiveEdgeBroadcastTimeMs(FacecastRewindPlugin facecastRewindPlugin) {
        return facecastRewindPlugin.richVideoPlayer == null ? -1 : facecastRewindPlugin.richVideoPlayer.getSourceIndex();
    }

    @Override
    public final void onBind(RichVideoPlayerParams playerParams, boolean previousPlayerParams) {
        super.onBind(playerParams, previousPlayerParams);
        this.videoPlayerParams = playerParams.videoPlayerParams;
        this.sessionId = playerParams.getSessionId();
        GraphQLMedia media = MediaHelper.getMedia(MediaUtils.getStory(playerParams));
        // Listeners are only added for rewind-enabled media, but onUnbind removes them
        // unconditionally.
        if (media != null && media.isLiveRewindEnabled()) {
            addListeners(this.playerEventListener, this.liveEventListener);
            updateButtonAlphas(this);
            if (this.pluginEnabled) {
                // The render-controls event is logged only when the tracker returns a non-null
                // event and the plugin is enabled.
                AnalyticsEvent5 event = ReplayTracker.createEvent((ReplayTracker) ServiceLocator2.getService(0, 16922, this.componentHelper), ReplayAction.RENDER_REWIND_CONTROLS, this.sessionId);
                if (event != null) {
                    event.log();
                }
            }
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.sessionId = null;
        removeListeners(this.playerEventListener, this.liveEventListener);
    }

    public void setIsPluginEnabled(boolean enabled) {
        this.pluginEnabled = enabled;
        // The values are View.VISIBLE (0) and View.GONE (8), so disabling the plugin also removes
        // the button row from layout.
        this.buttonsContainer.setVisibility(enabled ? 0 : 8);
    }

    /**
     * Dims or brightens the skip-forward and live buttons from the player's mute state; with no
     * player attached, their alpha is left unchanged.
     */
    public static void updateButtonAlphas(FacecastRewindPlugin facecastRewindPlugin) {
        if (facecastRewindPlugin.richVideoPlayer != null) {
            setImageAlphaForState(facecastRewindPlugin.skipForwardButton, facecastRewindPlugin.richVideoPlayer.isMuted());
            setImageAlphaForState(facecastRewindPlugin.liveButton, facecastRewindPlugin.richVideoPlayer.isMuted());
        }
    }

    /**
     * Moves relative to the current position. With a live edge of 60000 and a current position of
     * 50000, an offset of +10000 gives a target of 60000, which is neither negative in offset nor
     * below the edge, so the call becomes a jump to live; an offset of -10000 gives 40000 and a
     * normal seek.
     */
    public static void seekByOffset(FacecastRewindPlugin facecastRewindPlugin, int seekOffsetMs) {
        if (facecastRewindPlugin.pluginEnabled && facecastRewindPlugin.richVideoPlayer != null && facecastRewindPlugin.richVideoPlayer != null) {
            int broadcastTimeAtEdgeOfLiveMs = getLiveEdgeBroadcastTimeMs(facecastRewindPlugin);
            int targetPositionMs = getCurrentPositionMs(facecastRewindPlugin) + seekOffsetMs;
            boolean rewindToSource = false;
            if (seekOffsetMs < 0 || targetPositionMs < broadcastTimeAtEdgeOfLiveMs) {
                rewindToSource = true;
            }
            // seekToPosition sets looping again from its own jump-to-live decision, so this value
            // only lasts until that call.
            facecastRewindPlugin.richVideoPlayer.setLooping(rewindToSource);
            seekToPosition(facecastRewindPlugin, targetPositionMs, !rewindToSource);
        }
    }

    /**
     * Pauses the player, then either posts a live-jump action or a seek event, logs the seek with
     * the buffer sizes before and after, posts the mute state, and resumes when a play is pending
     * or the target was live. Nothing happens unless the plugin is enabled and both a player and
     * an event bus are present.
     */
    public static void seekToPosition(FacecastRewindPlugin facecastRewindPlugin, int positionMs, boolean seekToLive) {
        if (facecastRewindPlugin.pluginEnabled && facecastRewindPlugin.richVideoPlayer != null && facecastRewindPlugin.eventBus != null && facecastRewindPlugin.richVideoPlayer != null) {
            // Captured before any event is posted, so the log call can report the value before and
            // after the seek.
            int bufferSizeBeforeSeek = facecastRewindPlugin.richVideoPlayer.getBufferSizeMs();
            // A target at or beyond the live edge jumps back to live instead of seeking
            boolean jumpToLive = seekToLive || positionMs >= getLiveEdgeBroadcastTimeMs(facecastRewindPlugin);
            facecastRewindPlugin.richVideoPlayer.onPlaybackPaused(PlaybackReason.BY_LIVE_REWIND);
            facecastRewindPlugin.richVideoPlayer.setLooping(!jumpToLive);
            if (jumpToLive) {
                facecastRewindPlugin.eventBus.post(new PlayerActionEvent(PlaybackReason.BY_LIVE_REWIND));
            } else {
                // The seek target is clamped to the range from 0 to the live edge, so a position
                // of -500 seeks to 0.
                facecastRewindPlugin.eventBus.post(new SeekEvent(Math.min(Math.max(0, positionMs), getLiveEdgeBroadcastTimeMs(facecastRewindPlugin)), -1, getCurrentPositionMs(facecastRewindPlugin), PlaybackReason.BY_LIVE_REWIND, 0L));
            }
            ((VideoEventLogger) ServiceLocator2.getService(1, 16711, facecastRewindPlugin.componentHelper)).logSeek(facecastRewindPlugin.videoPlayerParams, facecastRewindPlugin.richVideoPlayer.getRichVideoPlayerParams().videoPlayerParams.trackingCodes, facecastRewindPlugin.richVideoPlayer.getPlayerType(), PlaybackReason.BY_LIVE_REWIND.value, bufferSizeBeforeSeek, facecastRewindPlugin.richVideoPlayer.getBufferSizeMs(), facecastRewindPlugin.videoPlayerParams.videoId, facecastRewindPlugin.richVideoPlayer.getPlayerOrigin(), facecastRewindPlugin.videoPlayerParams.originalPlayReason, facecastRewindPlugin.videoPlayerParams.channelEligibility, facecastRewindPlugin.richVideoPlayer.isMuted());
            facecastRewindPlugin.eventBus.post(new AutoplayEvent2(facecastRewindPlugin.richVideoPlayer.isMuted()));
            if (facecastRewindPlugin.pendingPlay || jumpToLive) {
                facecastRewindPlugin.playFromRewind();
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "FacecastRewindPlugin";
    }

    public FacecastRewindPlugin(Context context) {
        this(context, null);
    }

    public FacecastRewindPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * componentHelper is created first because the replay tracker and video event logger are
     * fetched through it; the layout is set before the ViewFinder lookups so that every button
     * reference resolves.
     */
    public FacecastRewindPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.componentHelper = new ScopedProvider2(2, locator);
        setContentView(R.layout.facecast_rewind_plugin);
        this.buttonsContainer = (CustomLinearLayout) ViewFinder.find(this, R.id.facecast_rewind_buttons_container);
        this.beginningButton = (GlyphView) ViewFinder.find(this, R.id.facecast_rewind_beginning_button);
        this.skipBackButton = (GlyphView) ViewFinder.find(this, R.id.facecast_rewind_skip_back_button);
        this.playButton = (GlyphView) ViewFinder.find(this, R.id.facecast_rewind_play_button);
        this.pauseButton = (GlyphView) ViewFinder.find(this, R.id.facecast_rewind_pause_button);
        this.skipForwardButton = (GlyphView) ViewFinder.find(this, R.id.facecast_rewind_skip_forward_button);
        this.liveButton = (GlyphView) ViewFinder.find(this, R.id.facecast_rewind_live_button);
        // The two listeners are built once here and reused by every onBind and onUnbind pair.
        this.playerEventListener = new PlayerEventListener(this);
        this.liveEventListener = new LiveEventListener(this);
        this.beginningButton.setOnClickListener(new BeginningClickListener(this));
        this.skipBackButton.setOnClickListener(new SkipBackClickListener(this));
        this.playButton.setOnClickListener(new PlayClickListener(this));
        this.pauseButton.setOnClickListener(new PauseClickListener(this));
        this.skipForwardButton.setOnClickListener(new SkipForwardClickListener(this));
        this.liveButton.setOnClickListener(new LiveClickListener(this));
    }

    public static void setImageAlphaForState(ImageView imageView, boolean isEnabled) {
        // Full opacity is 255; the other state uses 51 of 255, about 20 percent.
        imageView.setImageAlpha(isEnabled ? 255 : 51);
    }
}
