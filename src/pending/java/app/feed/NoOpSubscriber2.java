/*
 * Scroll listener that ignores every event, for places that need a listener but no response.
 */
package app.feed;

public final class NoOpSubscriber2 implements ScrollEventListener {
    @Override
    public final void onScrollEvent(ScrollEvent scrollEvent) {
    }
}
