/*
 * Shows a connecting animation and a play/pause button that reflect the cast session. updateIcon
 * reads connection and player state from the cast playback controller and maps them to a Constants
 * display value. It then applies that value to the icon, its animation and the button. bindState
 * and bind call updateIcon, and setPlayerParams and bind with a true flag reset displayState to
 * CONNECTING first. The listener from createListener and the button's click listener are both
 * handed this plugin.
 */
package com.facebook.video.plugins.tv;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.feed.CastAvailability;
import app.feed.CastPlaybackController;
import app.feed.ConnectionState2;
import app.feed.Constants;
import app.feed.EventBus4;
import app.feed.PlayPauseClickListener;
import app.feed.PlayerStatusIconListener;
import app.feed.PlayerStatusListenerIface;
import app.feed.RichVideoPlayerParams;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StatusBasePlugin;
import app.feed.ViewFinder;
import app.feed.VideoPlayerApi;

import com.facebook.fbui.widget.glyph.GlyphButton;
import com.facebook.lasso.R;
import com.facebook.widget.FbImageView;
import com.google.common.collect.ImmutableList;

public class TVPlayerStatusIconPlugin
extends StatusBasePlugin {
    public final View container;
    public final FbImageView connectingIcon;
    public final AnimationDrawable connectingAnimation;
    public final GlyphButton playPauseButton;
    /**
     * Stays null until setPlayerParams, bind with a true flag, or updateIcon assigns it. Both
     * switch statements in updateIcon read it after it has just been assigned.
     */
    public Integer displayState;
    public ScopedProvider2 injector;

    public TVPlayerStatusIconPlugin(Context context) {
        this(context, null);
    }

    public TVPlayerStatusIconPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TVPlayerStatusIconPlugin(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(this.getContext()));
        this.setContentView(R.layout.tv_player_status_icon_plugin);
        this.container = ViewFinder.find(this, R.id.container);
        this.connectingIcon = (FbImageView)ViewFinder.find(this, R.id.connecting_icon);
        // The layout's connecting icon must carry an AnimationDrawable, or this cast throws
        // ClassCastException.
        this.connectingAnimation = (AnimationDrawable)this.connectingIcon.getDrawable();
        this.playPauseButton = (GlyphButton)ViewFinder.find(this, R.id.play_pause_button);
        this.playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
    }

    public static void updateIcon(TVPlayerStatusIconPlugin tVPlayerStatusIconPlugin) {
        // When cast is unavailable, the method returns without touching any view or displayState.
        if (!((CastAvailability)tVPlayerStatusIconPlugin.getVideoTVManagerLazyLoader()).available) {
            return;
        }
        CastPlaybackController videoTVManager = (CastPlaybackController)tVPlayerStatusIconPlugin.getVideoTVManagerLazyLoader().get();
        ConnectionState2 connectionState2 = videoTVManager.getConnectionState();
        Integer n;
        // The branch order sets priority. A suspended session shows ERROR even if the player
        // reports paused, connection checks come before player state, and a state matching no
        // check falls back to CONNECTING.
        if (connectionState2.isSuspended()) {
            n = Constants.ERROR;
        } else if (connectionState2.isConnecting() || connectionState2.isSelecting()) {
            n = Constants.CONNECTING;
        } else if (videoTVManager.getPlayerState().isPaused()) {
            n = Constants.PAUSED;
        } else if (videoTVManager.getPlayerState().isPlaying()) {
            n = Constants.PLAYING;
        } else if (videoTVManager.getPlayerState().isBuffering()) {
            // Keep the current icon while buffering
            return;
        } else {
            n = Constants.CONNECTING;
        }
        tVPlayerStatusIconPlugin.displayState = n;
        // The switch compares the unboxed value with the literals 0 and 3. Value 0 shows the icon
        // and starts its animation if it is idle. Value 3 shows the icon with the animation
        // stopped. Any other value hides the icon (8 is View.GONE) and stops the animation.
        switch (tVPlayerStatusIconPlugin.displayState) {
            case 0: {
                tVPlayerStatusIconPlugin.connectingIcon.setVisibility(0);
                if (tVPlayerStatusIconPlugin.connectingAnimation.isRunning()) break;
                tVPlayerStatusIconPlugin.connectingAnimation.start();
                break;
            }
            case 3: {
                tVPlayerStatusIconPlugin.connectingIcon.setVisibility(0);
                if (tVPlayerStatusIconPlugin.connectingAnimation.isRunning()) {
                    tVPlayerStatusIconPlugin.connectingAnimation.stop();
                }
                break;
            }
            default: {
                tVPlayerStatusIconPlugin.connectingIcon.setVisibility(8);
                if (tVPlayerStatusIconPlugin.connectingAnimation.isRunning()) {
                    tVPlayerStatusIconPlugin.connectingAnimation.stop();
                }
                break;
            }
        }
        boolean bl = false;
        // Only values 1 and 2 show the button: 1 with the play glyph and play description, 2 with
        // the pause glyph and pause description. Every other value leaves bl false, so the button
        // is hidden below.
        switch (tVPlayerStatusIconPlugin.displayState) {
            case 1: {
                tVPlayerStatusIconPlugin.playPauseButton.setImageResource(R.drawable.fb_ic_play_24);
                tVPlayerStatusIconPlugin.playPauseButton.setContentDescription(tVPlayerStatusIconPlugin.playPauseButton.getContext().getString(R.string.accessibility_tv_play));
                bl = true;
                break;
            }
            case 2: {
                tVPlayerStatusIconPlugin.playPauseButton.setImageResource(R.drawable.fb_ic_pause_24);
                tVPlayerStatusIconPlugin.playPauseButton.setContentDescription(tVPlayerStatusIconPlugin.playPauseButton.getContext().getString(R.string.accessibility_tv_pause));
                bl = true;
            }
        }
        tVPlayerStatusIconPlugin.playPauseButton.setVisibility(bl ? 0 : 8);
    }

    @Override
    public final void setPlayerParams(RichVideoPlayerParams richVideoPlayerParams) {
        super.setPlayerParams(richVideoPlayerParams);
        // New params reset the display to CONNECTING before the next updateIcon runs.
        this.displayState = Constants.CONNECTING;
    }

    @Override
    public final void bindState(VideoPlayerApi videoPlayerApi, RichVideoPlayerParams richVideoPlayerParams, EventBus4 eventBus4) {
        super.bindState(videoPlayerApi, richVideoPlayerParams, eventBus4);
        TVPlayerStatusIconPlugin.updateIcon(this);
    }

    @Override
    public final void bind(RichVideoPlayerParams richVideoPlayerParams, boolean bl) {
        super.bind(richVideoPlayerParams, bl);
        // Suppose bl is true and the player is buffering. displayState becomes CONNECTING,
        // updateIcon returns early, and the views keep their old look while the field no longer
        // matches them.
        if (bl) {
            this.displayState = Constants.CONNECTING;
        }
        TVPlayerStatusIconPlugin.updateIcon(this);
    }

    @Override
    public final PlayerStatusListenerIface createListener() {
        return new PlayerStatusIconListener(this);
    }

    @Override
    public ImmutableList getContentViews() {
        // Only the container is reported as this plugin's content view.
        return ImmutableList.of(this.container);
    }

    @Override
    public String getLogContextTag() {
        return "TVPlayerStatusIconPlugin";
    }
}
