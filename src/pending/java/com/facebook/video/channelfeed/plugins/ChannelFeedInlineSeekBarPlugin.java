/*
 * Inline seek bar that decides, on each session change, whether its container is shown and whether
 * to subscribe to poll updates. When the component layout, params and origin are all set,
 * visibility comes from the layout's playing state; otherwise it comes from the playback source's
 * state. A positive seek position in the extras forces the bar on. When the video is
 * fullscreen-eligible, or a gatekeeper allows it, the plugin registers with the player's poll
 * plugin. Poll events then arrive in onPlayerEvent and redraw the indicators, and onUnbind removes
 * the registration.
 */
package com.facebook.video.channelfeed.plugins;

import app.feed.InjectorContext;
import app.feed.RichVideoPlayerParams;
import app.feed.FullscreenEligibility;
import app.feed.GatekeeperStore;
import app.feed.InlineSeekBarBase;
import app.feed.InlineSeekBarListener;
import app.feed.MediaUtils;
import app.feed.PlayerEventListener;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.polls.plugins.VideoPollContextPlugin;
import java.util.HashMap;

/**
 * Inline seek bar plugin for channel feed videos, with video poll indicators.
 */
public class ChannelFeedInlineSeekBarPlugin extends InlineSeekBarBase implements PlayerEventListener {

    /**
     * Params from the latest session change; cleared on unbind.
     */
    public RichVideoPlayerParams currentEvent;
    public final View container;
    public ScopedProvider2 serviceLocator;
    /**
     * Poll plugin this seek bar is registered with; set during a session change and used in
     * onUnbind to unregister.
     */
    public VideoPollContextPlugin pollPlugin;

    public ChannelFeedInlineSeekBarPlugin(Context context) {
        this(context, null);
    }

    public ChannelFeedInlineSeekBarPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelFeedInlineSeekBarPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        InjectorContext appSL = ServiceLocator2.get(getContext());
        serviceLocator = new ScopedProvider2(1, appSL);
        setListeners(new InlineSeekBarListener(this));
        container = ViewFinder.find(this, R.id.container);
    }

    public String getLogContextTag() {
        return "ChannelFeedInlineSeekBarPlugin";
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        currentEvent = null;
        // Removes this listener so the poll plugin stops sending updates to an unbound seek bar;
        // the reference itself is kept.
        if (pollPlugin != null) {
            pollPlugin.listeners.remove(this);
        }
    }

    @Override
    public final void onSessionChanged(RichVideoPlayerParams playbackEvent, boolean startedPlaying) {
        boolean shouldShowSeekbar;
        super.onSessionChanged(playbackEvent, startedPlaying);
        currentEvent = playbackEvent;
        // Fallback path: without layout, params and origin, the bar shows only when a playback
        // source exists and reports a playing state, and no source gives false.
        if (this.componentLayout == null || this.playerParams == null || this.playerOrigin == null) {
            boolean z;
            if (this.playbackStateSource != null) {
                z = true;
            } else {
                z = false;
            }
            shouldShowSeekbar = z;
            if (this.playbackStateSource != null) {
                if (!this.playbackStateSource.getPlayerState().isPlayingState()) {
                    shouldShowSeekbar = false;
                } else {
                    shouldShowSeekbar = true;
                }
            }
        } else {
            // With layout, params and origin all present, the layout decides from the video id and
            // origin.
            shouldShowSeekbar = this.componentLayout.resolveIsPlaying(this.playerParams.videoId, this.playerOrigin);
        }
        boolean isEligible;
        // The container's visibility is written only when the extras carry a seek position. For
        // example, 1500 forces the bar visible, while 0 or a non-Integer value keeps the computed
        // result. INVISIBLE keeps the container's layout space.
        if (playbackEvent.extras != null && playbackEvent.extras.containsKey("SeekPositionMsKey")) {
            Object obj = playbackEvent.extras.get("SeekPositionMsKey");
            if ((obj instanceof Integer) && ((Integer) obj).intValue() > 0) {
                shouldShowSeekbar = true;
            }
            this.container.setVisibility(shouldShowSeekbar ? View.VISIBLE : View.INVISIBLE);
        }
        FullscreenEligibility eligibility = (FullscreenEligibility) ServiceLocator2.getService(0, 17044, this.serviceLocator);
        // When the video is not eligible, eligibility falls back to a gatekeeper read through the
        // eligibility service's own provider.
        if (FullscreenEligibility.isEligibleFor(eligibility, this.videoId)) {
            isEligible = true;
        } else {
            isEligible = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, eligibility.provider)).getBoolean(283901634087976L);
        }
        if (isEligible) {
            RichVideoPlayer richVideoPlayer;
            // The playback source is treated as a RichVideoPlayer so that its plugins can be
            // searched by class.
            if (this.playbackStateSource != null) {
                richVideoPlayer = (RichVideoPlayer) this.playbackStateSource;
            } else {
                richVideoPlayer = null;
            }
            RichVideoPlayer player = richVideoPlayer;
            // With no player or unsupported params, the indicators are updated with null and no
            // poll subscription is made.
            if (player == null || !MediaUtils.isSupported(this.playbackStateSource.getRichVideoPlayerParams())) {
                updatePollIndicators(null);
                return;
            }
            pollPlugin = (VideoPollContextPlugin) player.getPlugin(VideoPollContextPlugin.class);
            if (pollPlugin != null) {
                // Registers for poll events, which are delivered to onPlayerEvent.
                pollPlugin.listeners.add(this);
            }
        }
    }

    @Override
    public final void onPlayerEvent(HashMap pollMap) {
        updatePollIndicators(pollMap);
    }

    public int getContentView() {
        return R.layout.channel_feed_inline_seek_bar_plugin;
    }
}
