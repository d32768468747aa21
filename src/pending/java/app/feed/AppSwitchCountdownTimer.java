/*
 * Counts down for the interstitial once per second: each tick decrements the activity's
 * secondsRemaining and shows it, and on finish the activity continues to the app with true.
 */
package app.feed;

import android.os.CountDownTimer;

import com.facebook.payments.checkout.AppSwitchInterstitialActivity;

public final class AppSwitchCountdownTimer extends CountDownTimer {
    public final AppSwitchInterstitialActivity activity;

    public AppSwitchCountdownTimer(AppSwitchInterstitialActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The pre-decrement changes the field before the update, so starting from 5 the first tick
        // shows 4.
        AppSwitchInterstitialActivity.updateCountdown(activity, --activity.secondsRemaining);
    }

    @Override
    public final void onFinish() {
        AppSwitchInterstitialActivity.continueToApp(activity, true);
    }
}
