/*
 * Handles a retry tap by having the interstitial activity continue to the app with false as its
 * flag, right when the view is tapped.
 */
package app.feed;

import android.view.View;

import com.facebook.payments.checkout.AppSwitchInterstitialActivity;

public final class AppSwitchRetryClickListener implements View.OnClickListener {
    public final AppSwitchInterstitialActivity activity;

    public AppSwitchRetryClickListener(AppSwitchInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppSwitchInterstitialActivity.continueToApp(activity, false);
    }
}
