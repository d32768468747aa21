/*
 * Delivers an already built living-room share alert to the cue fetcher's callback when run.
 */
package app.feed;

public final class LivingRoomShareCueDelivery implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cue.FacecastLivingRoomCueFetcher$2$1";
    public final InteractiveAlert alert;
    public final LivingRoomShareFetcher source;

    public LivingRoomShareCueDelivery(LivingRoomShareFetcher livingRoomShareFetcher, InteractiveAlert interactiveAlert) {
        this.source = livingRoomShareFetcher;
        this.alert = interactiveAlert;
    }

    @Override
    public final void run() {
        // The callback is resolved through the source fetcher when this runs; with no callback set
        // the alert is silently dropped.
        ResultCallback8 callback = this.source.fetcher.callback;
        if (callback != null) {
            callback.onResult(this.alert);
        }
    }
}
