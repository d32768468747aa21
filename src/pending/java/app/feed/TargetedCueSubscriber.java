/*
 * Receives targeted subscription results for one video and dispatches a
 * TargetedCueDeliveryRunnable through the ActionDispatcher3 from the fetcher's injector instead of
 * handling them inline; failures are soft-reported with the video id.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TargetedCueSubscriber implements ResultCallback8 {
    public final LiveCueFetcher fetcher;
    public final String videoId;

    public TargetedCueSubscriber(LiveCueFetcher liveCueFetcher, String videoId) {
        this.fetcher = liveCueFetcher;
        this.videoId = videoId;
    }

    @Override
    public final void onResult(Object obj) {
        // Every result is cast to GSTModelShape1S0000000; another type would throw
        // ClassCastException.
        GSTModelShape1S0000000 payload = (GSTModelShape1S0000000) obj;
        ((ActionDispatcher3) ServiceLocator2.getInstance(0, 8229, this.fetcher.injector)).dispatch(new TargetedCueDeliveryRunnable(this, payload));
    }

    @Override
    public final void onFailure(Throwable th) {
        ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, this.fetcher.injector)).softReport("FacecastLiveCueFetcher", "Subscription for targeted live interactive alerts failed for video id: " + this.videoId);
    }
}
