/*
 * Parses a targeted subscription payload into an InteractiveAlert when run and hands it to the
 * callback of the fetcher reached through the subscriber.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TargetedCueDeliveryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cue.FacecastLiveCueFetcher$2$1";
    public final GSTModelShape1S0000000 payload;
    public final TargetedCueSubscriber subscriber;

    public TargetedCueDeliveryRunnable(TargetedCueSubscriber targetedCueSubscriber, GSTModelShape1S0000000 payload) {
        this.subscriber = targetedCueSubscriber;
        this.payload = payload;
    }

    @Override
    public final void run() {
        InteractiveAlert interactiveAlert = InteractiveAlertParser.parse(this.payload);
        // The callback is taken at run time, so a change made after queuing is honored.
        ResultCallback8 callback = this.subscriber.fetcher.callback;
        // A payload that parses to null, or a fetcher with no callback, is dropped without any
        // report.
        if (interactiveAlert != null && callback != null) {
            callback.onResult(interactiveAlert);
        }
    }
}
