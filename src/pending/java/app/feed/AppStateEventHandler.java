/*
 * Listens for AppStateEvent. When the event's state equals ComponentTypes.APP_STATE and the
 * tracker is enabled, it reattaches every tracked view through reattachAll; other states are
 * ignored.
 */
package app.feed;

public final class AppStateEventHandler extends EventSubscriber2 {

    public final KeyframesViewTracker tracker;

    @Override
    public final Class getEventClass() {
        return AppStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (((AppStateEvent) event).state == ComponentTypes.APP_STATE) {
            KeyframesViewTracker keyframesViewTracker = this.tracker;
            if (keyframesViewTracker.enabled) {
                KeyframesViewTracker.reattachAll(keyframesViewTracker);
            }
        }
    }

    public AppStateEventHandler(KeyframesViewTracker keyframesViewTracker) {
        this.tracker = keyframesViewTracker;
    }
}
