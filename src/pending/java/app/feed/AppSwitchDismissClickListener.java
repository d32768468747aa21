/*
 * Handles a dismiss tap by having the interstitial activity continue to the app, passing false
 * where the countdown's finish passes true.
 */
package app.feed;

import android.view.View;

import com.facebook.payments.checkout.AppSwitchInterstitialActivity;

public final class AppSwitchDismissClickListener implements View.OnClickListener {
    public final AppSwitchInterstitialActivity activity;

    public AppSwitchDismissClickListener(AppSwitchInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppSwitchInterstitialActivity.continueToApp(activity, false);
    }
}
