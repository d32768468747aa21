/*
 * Video control plugin that owns a call-to-action child plugin found in its layout and forwards
 * lifecycle calls to it. Detach and unbind reach the child before the parent, while session
 * changes, environment and event bus reach the parent first. After each session change or player
 * state change, it recomputes whether the button shows. That decision depends on control and
 * seek-bar visibility, the playing state and a gatekeeper flag.
 */
package com.facebook.video.channelfeed.plugins;

import app.feed.PlaybackReason;
import app.feed.ChannelFeatureGate;
import app.feed.ChannelInfo;
import app.feed.RichVideoPlayerParams;
import app.feed.GatekeeperStore;
import app.feed.PlaybackState2;
import app.feed.ServiceLocator2;
import app.feed.SoundParams;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.video.channelfeed.plugins.common.ChannelFeedInVideoCtaButtonPlugin;
import com.facebook.video.plugins.tv.TVAwareVideoControlPlugin;

/**
 * Video controls including a child plugin for a call-to-action button
 */

public class ChannelFeedVideoControlWithChildPlugin extends TVAwareVideoControlPlugin {

    /**
     * Child plugin found at construction; setCtaButtonPlugin and setPlayerControlsVisibility check
     * it for null, but the forwarding methods call it directly.
     */
    public ChannelFeedInVideoCtaButtonPlugin ctaButtonPlugin;

    public ChannelFeedVideoControlWithChildPlugin(Context paramContext) {
        this(paramContext, null);
    }

    public ChannelFeedVideoControlWithChildPlugin(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public ChannelFeedVideoControlWithChildPlugin(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);

        this.ctaButtonPlugin = (ChannelFeedInVideoCtaButtonPlugin) ViewFinder.find(this, R.id.cta_button_plugin);
    }

    @Override
    public final void onDetachPlayer() {
        this.ctaButtonPlugin.onDetachPlayer();
        super.onDetachPlayer();
    }

    @Override
    public final void onUnbind() {
        this.ctaButtonPlugin.onUnbind();
        super.onUnbind();
    }

    @Override
    public final void onSessionChanged(RichVideoPlayerParams currentEvent, boolean startPlaying) {
        super.onSessionChanged(currentEvent, startPlaying);
        this.ctaButtonPlugin.onSessionChanged(currentEvent, startPlaying);
        // Without a playback source there is no player state to judge, so button visibility is
        // left as is until onPlayerStateSet runs.
        if (playbackStateSource != null) {
            setCtaButtonPlugin(playbackStateSource.getPlayerState());
        }
    }

    @Override
    public final void onPlayerStateSet(PlaybackState2 paramPlaybackState, PlaybackReason paramAutoplayReason) {
        super.onPlayerStateSet(paramPlaybackState, paramAutoplayReason);
        setCtaButtonPlugin(paramPlaybackState);
    }

    @Override
    public int getContentView() {
        return R.layout.channel_feed_video_control_with_child_plugin_layout;
    }

    @Override
    public String getLogContextTag() {
        return "ChannelFeedVideoControlWithChildPlugin";
    }

    private void setCtaButtonPlugin(PlaybackState2 playerState) {
        if (this.ctaButtonPlugin != null) {
            boolean controlsVisible = this.controlsView.getVisibility() == View.VISIBLE;
            boolean seekBarVisible = this.seekBarView.getVisibility() == View.VISIBLE;
            boolean ctaVisible;
            // With the gatekeeper flag on, the button shows whenever the controls or the seek bar
            // are visible. Otherwise it needs visible controls and a known, non-playing state, for
            // example paused with controls shown.
            if (((GatekeeperStore) ServiceLocator2.getService(0, 41690,
                    ((ChannelFeatureGate) ServiceLocator2.getService(0, 16437, this.ctaButtonPlugin.injector)).provider))
                    .getBoolean(284502929117017L)) {
                ctaVisible = controlsVisible || seekBarVisible;
            } else {
                ctaVisible = controlsVisible && playerState != null && !playerState.isPlayingState();
            }
            // A child without a button, or with its own ctaVisible flag off, stays GONE whatever
            // value was computed above.
            if (!this.ctaButtonPlugin.ctaVisible || this.ctaButtonPlugin.ctaButton == null) {
                this.ctaButtonPlugin.setVisibility(View.GONE);
                return;
            }
            // The child container and the button inside it are toggled together so that neither
            // shows without the other.
            this.ctaButtonPlugin.setVisibility(ctaVisible ? View.VISIBLE : View.GONE);
            this.ctaButtonPlugin.ctaButton.setVisibility(ctaVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setEnvironment(SoundParams soundParams) {
        super.setEnvironment(soundParams);
        this.ctaButtonPlugin.setEnvironment(soundParams);
    }

    @Override
    public void setEventBus(ChannelInfo eventBusRef) {
        super.setEventBus(eventBusRef);
        this.ctaButtonPlugin.setEventBus(eventBusRef);
    }

    @Override
    public void setPlayerControlsVisibility(int visibility) {
        super.setPlayerControlsVisibility(visibility);
        // Any non-zero value, such as INVISIBLE or GONE, hides the button. A value of 0 (VISIBLE)
        // leaves it for setCtaButtonPlugin to decide on the next session or state change.
        if (visibility != 0 && this.ctaButtonPlugin != null) {
            this.ctaButtonPlugin.setVisibility(View.GONE);
        }
    }
}
