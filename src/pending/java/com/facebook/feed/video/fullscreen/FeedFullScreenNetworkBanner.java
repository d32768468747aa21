/*
 * Network status banner for fullscreen feed video. On construction it gets the network manager
 * from the service locator and creates a network state listener bound to this banner and its
 * context.
 */
package com.facebook.feed.video.fullscreen;

import app.feed.ServiceLocator2;
import X.NetworkBannerBase;
import X.NetworkStateListener;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.common.network.FbNetworkManager;

public class FeedFullScreenNetworkBanner extends NetworkBannerBase {
    public FbNetworkManager networkManager;
    public final NetworkStateListener networkStateListener;

    public FeedFullScreenNetworkBanner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.networkManager = FbNetworkManager.getInstance(ServiceLocator2.get(getContext()));
        this.networkStateListener = new NetworkStateListener(this, context);
    }
}
