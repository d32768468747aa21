/*
 * Delivers an already built living-room create alert to the cue fetcher's callback when run.
 */
package app.feed;

public final class LivingRoomCueDelivery implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cue.FacecastLivingRoomCueFetcher$1$1";
    public final InteractiveAlert alert;
    public final LivingRoomCreateFetcher source;

    public LivingRoomCueDelivery(LivingRoomCreateFetcher livingRoomCreateFetcher, InteractiveAlert interactiveAlert) {
        this.source = livingRoomCreateFetcher;
        this.alert = interactiveAlert;
    }

    @Override
    public final void run() {
        // The callback is looked up at run time through the source fetcher; if none is set, the
        // alert is dropped.
        ResultCallback8 callback = this.source.fetcher.callback;
        if (callback != null) {
            callback.onResult(this.alert);
        }
    }
}
