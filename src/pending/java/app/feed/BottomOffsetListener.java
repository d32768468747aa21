/*
 * Forwards each viewport offset event's offset to the visibility tracker as its bottom offset.
 */
package app.feed;

public final class BottomOffsetListener extends ViewportOffsetListener {

    public final ViewVisibilityTracker tracker;

    public BottomOffsetListener(ViewVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void handleEvent(Event event) {
        // Any other event type fails this cast.
        ViewportOffsetEvent ev = (ViewportOffsetEvent) event;
        tracker.setOffset(Constants.BOTTOM, ev.offset);
    }
}
