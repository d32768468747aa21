/*
 * Shows one line of text describing the cast session, such as connecting, or playing or paused on
 * a named device. updateStatus derives a TvStatusState from the cast controller. Only when that
 * state differs from the stored one does it store the new state and set the text. The text comes
 * from a matching string resource formatted with the device name and parsed as HTML. bindState and
 * bind both call updateStatus, and the listener from createListener is handed this plugin.
 */
package com.facebook.video.plugins.tv;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import app.feed.CastAvailability;
import app.feed.CastDevice;
import app.feed.CastPlaybackController;
import app.feed.ConnectionState2;
import app.feed.EventBus4;
import app.feed.PlayerStatusListenerIface;
import app.feed.PlayerStatusTextListener;
import app.feed.RichVideoPlayerParams;
import app.feed.StatusBasePlugin;
import app.feed.TvStatusState;
import app.feed.VideoPlayerApi;
import app.feed.ViewFinder;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class TVPlayerStatusPlugin
extends StatusBasePlugin {
    public final FbTextView statusText;
    /**
     * Starts at NONE, so an update that also yields NONE returns at the equality check and leaves
     * the text as inflated.
     */
    public TvStatusState state;

    public TVPlayerStatusPlugin(Context context) {
        this(context, null);
    }

    public TVPlayerStatusPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TVPlayerStatusPlugin(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.state = TvStatusState.NONE;
        this.setContentView(R.layout.tv_player_status_plugin);
        this.statusText = (FbTextView)ViewFinder.find(this, R.id.status_text);
    }

    public static void updateStatus(TVPlayerStatusPlugin tVPlayerStatusPlugin) {
        TvStatusState tvStatusState;
        if (!((CastAvailability)tVPlayerStatusPlugin.getVideoTVManagerLazyLoader()).available) {
            tvStatusState = TvStatusState.NONE;
        } else {
            CastPlaybackController videoTVManager = (CastPlaybackController)tVPlayerStatusPlugin.getVideoTVManagerLazyLoader().get();
            ConnectionState2 connectionState2 = videoTVManager.getConnectionState();
            // Priority runs connecting or selecting, then suspended (ERROR), then connected. A
            // connected session maps to PAUSED, then PLAYING, and otherwise SENDING, so a
            // connected session that is buffering shows SENDING. Any session not matched by those
            // checks is NONE.
            tvStatusState = connectionState2.isConnecting() || connectionState2.isSelecting() ? TvStatusState.CONNECTING : (connectionState2.isSuspended() ? TvStatusState.ERROR : (connectionState2.isConnected() ? (videoTVManager.getPlayerState().isPaused() ? TvStatusState.PAUSED : (videoTVManager.getPlayerState().isPlaying() ? TvStatusState.PLAYING : TvStatusState.SENDING)) : TvStatusState.NONE));
        }
        // The text changes only when the state changes. A new device name with an unchanged state
        // is not shown until the state moves.
        if (tvStatusState == tVPlayerStatusPlugin.state) {
            return;
        }
        tVPlayerStatusPlugin.state = tvStatusState;
        // NONE is stored, but the previous message stays in the text view because nothing clears
        // it here.
        if (tvStatusState == TvStatusState.NONE) {
            return;
        }
        int n = 0;
        // The cases match on ordinal, so the mapping depends on the declaration order of
        // TvStatusState. Any ordinal not listed reaches checkState(false), which throws
        // IllegalStateException.
        switch (tvStatusState.ordinal()) {
            case 1: {
                n = R.string.tv_attempting_to_connect;
                break;
            }
            case 2: {
                n = R.string.tv_sending_to;
                break;
            }
            case 3: {
                n = R.string.tv_paused_on;
                break;
            }
            case 4: {
                n = R.string.tv_playing_on;
                break;
            }
            case 5: {
                n = R.string.tv_error;
                break;
            }
            default: {
                Preconditions.checkState(false, "Unknown state: %s", tvStatusState);
                return;
            }
        }
        // The device name fills the resource's format argument, and Html.fromHtml turns any markup
        // in the resource into styled text.
        tVPlayerStatusPlugin.statusText.setText(Html.fromHtml(tVPlayerStatusPlugin.getContext().getString(n, tVPlayerStatusPlugin.getDeviceName())));
    }

    @Override
    public final void bindState(VideoPlayerApi videoPlayerApi, RichVideoPlayerParams richVideoPlayerParams, EventBus4 eventBus4) {
        super.bindState(videoPlayerApi, richVideoPlayerParams, eventBus4);
        TVPlayerStatusPlugin.updateStatus(this);
    }

    @Override
    public final void bind(RichVideoPlayerParams richVideoPlayerParams, boolean bl) {
        super.bind(richVideoPlayerParams, bl);
        TVPlayerStatusPlugin.updateStatus(this);
    }

    @Override
    public final PlayerStatusListenerIface createListener() {
        return new PlayerStatusTextListener(this);
    }

    @Override
    public ImmutableList getContentViews() {
        return ImmutableList.of(this.statusText);
    }

    /**
     * This is reached only with cast available, because an unavailable cast yields NONE and
     * returns before formatting. It falls back to the generic TV string when there is no active
     * device or the device has no name.
     */
    private String getDeviceName() {
        CastDevice castDevice = ((CastPlaybackController)this.getVideoTVManagerLazyLoader().get()).getActiveDevice();
        if (castDevice != null) {
            String string = castDevice.name;
            if (string != null) {
                return string;
            }
        }
        return this.getContext().getString(R.string.tv);
    }

    @Override
    public String getLogContextTag() {
        return "TVPlayerStatusPlugin";
    }
}
