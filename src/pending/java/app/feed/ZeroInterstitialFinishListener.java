/*
 * Relays an interstitial's start and finish events to its activity: start proceeds through
 * continueToIntent, and finish closes the activity.
 */
package app.feed;

import com.facebook.zero.activity.ZeroIntentInterstitialActivity;

public final class ZeroInterstitialFinishListener implements EventHandler {
    public static final String __redex_internal_original_name = "com.facebook.zero.activity.ZeroIntentInterstitialActivity$2";
    public final ZeroIntentInterstitialActivity activity;

    @Override 
    public final void onFinish(Object obj) {
        if (this.activity.returnsResultOnCancel) {
            // 0 is Activity.RESULT_CANCELED. It is set before finish() so the caller receives a
            // cancel result when the activity is configured to return one.
            this.activity.setResult(0);
        }
        this.activity.finish();
    }

    @Override 
    public final void onStart(Object obj) {
        this.activity.continueToIntent();
    }

    public ZeroInterstitialFinishListener(ZeroIntentInterstitialActivity zeroIntentInterstitialActivity) {
        this.activity = zeroIntentInterstitialActivity;
    }
}
