/*
 * Sets the tracker's top offset to its stored viewport height minus the event offset; e.g. 1000
 * and 200 give 800.
 */
package app.feed;

public final class TopOffsetListener extends ContentOffsetListener {

    public final ViewVisibilityTracker tracker;

    public TopOffsetListener(ViewVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void handleEvent(Event event) {
        ContentOffsetEvent ev = (ContentOffsetEvent) event;
        ViewVisibilityTracker t = tracker;
        t.setOffset(Constants.TOP, t.viewportHeight - ev.offset);
    }
}
