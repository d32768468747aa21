package common;

import android.util.Log;

import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;

/** A failed ad-break subscription of a live video: it is marked unsubscribed, so the next load subscribes again. */
public final class VideoSubscriptionErrorListener implements SkywalkerSubscriptionConnector.ErrorListener {
    public final VideoSubscription subscription;
    public final boolean liveSubscriptionEnabled;

    public VideoSubscriptionErrorListener(VideoSubscription subscription, boolean liveSubscriptionEnabled) {
        this.subscription = subscription;
        this.liveSubscriptionEnabled = liveSubscriptionEnabled;
    }

    @Override
    public void onError(String topic, Throwable error) {
        subscription.subscribed = false;
        Log.w("VideoSubscription", "ad-break subscription failed: " + topic, error);
    }
}
