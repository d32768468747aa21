/*
 * Drawer callback that forwards the open event to the interstitial activity's static
 * handleDrawerOpen, using the activity given at construction.
 */
package app.feed;

import com.facebook.zero.activity.ZeroIntentInterstitialActivity;

public final class ZeroInterstitialStartCallback extends DrawerCallback {
    public final ZeroIntentInterstitialActivity activity;

    @Override 
    public final void onOpen() {
        ZeroIntentInterstitialActivity.handleDrawerOpen(this.activity);
    }

    public ZeroInterstitialStartCallback(ZeroIntentInterstitialActivity zeroIntentInterstitialActivity) {
        this.activity = zeroIntentInterstitialActivity;
    }
}
