/*
 * A TV control plugin that runs the base bind and then turns off the controller's automatic
 * visibility management when the attached player view is a channel player.
 */
package com.facebook.video.plugins.tv;

import android.content.Context;
import android.util.AttributeSet;

import app.feed.PlayerType;
import app.feed.RichVideoPlayerParams;
import app.feed.TvBaseControlPlugin;

public class TVDisconnectPlugin
extends TvBaseControlPlugin {
    public TVDisconnectPlugin(Context context) {
        this(context, null);
    }

    public TVDisconnectPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TVDisconnectPlugin(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    public final void bind(RichVideoPlayerParams richVideoPlayerParams, boolean bl) {
        super.bind(richVideoPlayerParams, bl);
        // Nothing happens when no player view is attached. Other player types keep whatever
        // visibility handling the base bind set up.
        if (this.playerView != null && this.playerView.getPlayerType() == PlayerType.CHANNEL_PLAYER) {
            this.controller.setAutoManageVisibility(false);
        }
    }

    @Override
    public String getLogContextTag() {
        return "TVDisconnectPlugin";
    }
}
