/*
 * Forwards a back press to the interstitial activity it was built with, so that activity handles
 * the press through its own onBackPressed.
 */
package app.feed;

import com.facebook.payments.checkout.AppSwitchInterstitialActivity;

public final class AppSwitchBackPressListener implements BackPressListener2 {
    public final AppSwitchInterstitialActivity activity;

    public AppSwitchBackPressListener(AppSwitchInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        activity.onBackPressed();
    }
}
