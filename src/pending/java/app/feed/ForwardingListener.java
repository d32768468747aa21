/*
 * Carousel state callback that turns each finished event into an onAdBreakEnd call on the ad-break
 * callback. The event itself is not read.
 */
package app.feed;

public final class ForwardingListener implements CarouselStateCallback {
    public final SetupEntry host;
    public final AdBreakCallbacks2 callback;

    public ForwardingListener(SetupEntry host, AdBreakCallbacks2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onFinished(CarouselEvent event) {
        this.callback.onAdBreakEnd();
    }
}
