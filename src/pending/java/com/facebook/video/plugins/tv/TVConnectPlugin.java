/*
 * A TV control plugin that installs a ConnectListener bound to itself at construction. Its setters
 * forward discovery, show-on-Wi-Fi and visibility choices to the controller inherited from
 * TvBaseControlPlugin.
 */
package com.facebook.video.plugins.tv;

import android.content.Context;
import android.util.AttributeSet;

import app.feed.ConnectListener;
import app.feed.TvBaseControlPlugin;

public class TVConnectPlugin
extends TvBaseControlPlugin {
    public TVConnectPlugin(Context context) {
        this(context, null);
    }

    public TVConnectPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TVConnectPlugin(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.setConnectListener(new ConnectListener(this));
    }

    /**
     * Both discovery setters forward to the same controller call, so either name has the same
     * effect.
     */
    public void setDeviceDiscoveryEnabled(boolean bl) {
        this.controller.setDiscoveryEnabled(bl);
    }

    public void setDiscoveryEnabled(boolean bl) {
        this.controller.setDiscoveryEnabled(bl);
    }

    public void setShowOnWifiEnabled(boolean bl) {
        this.controller.setShowOnWifiEnabled(bl);
    }

    @Override
    public void setVisibility(int n) {
        // super is not called, so the view's own visibility is not set here. A value of 0
        // (View.VISIBLE) turns the controller's automatic visibility management on, and any other
        // value turns it off.
        this.controller.setAutoManageVisibility(n == 0);
    }

    @Override
    public String getLogContextTag() {
        return "TVConnectPlugin";
    }
}
