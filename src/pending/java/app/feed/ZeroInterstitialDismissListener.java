/*
 * Finishes the wrapped ZeroIntentInterstitialActivity when a dismiss arrives, first setting result
 * code 0 (Activity.RESULT_CANCELED) if the activity's A09 field is true.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.zero.activity.ZeroIntentInterstitialActivity;

public final class ZeroInterstitialDismissListener implements ActionReceiver {
    public final ZeroIntentInterstitialActivity activity;

    public ZeroInterstitialDismissListener(ZeroIntentInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(Context context, Intent intent, BroadcastResult result) {
        if (this.activity.A09) {
            this.activity.setResult(0);
        }
        // finish runs whether or not a result was set.
        this.activity.finish();
    }
}
