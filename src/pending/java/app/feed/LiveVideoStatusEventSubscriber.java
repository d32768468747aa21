/*
 * Listens for PlayerEvent on a LiveVideoStatusView2 and rebuilds its status component for each
 * event.
 */
package app.feed;

public final class LiveVideoStatusEventSubscriber extends EventSubscriber2 {
    public final LiveVideoStatusView2 statusView;

    public LiveVideoStatusEventSubscriber(LiveVideoStatusView2 statusView2) {
        this.statusView = statusView2;
    }

    @Override
    public final Class getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerEvent playerEvent = (PlayerEvent) event;
        LiveVideoStatusView2 liveVideoStatusView2 = this.statusView;
        // The event's source is passed as the playback state and async is true, so each event
        // triggers an asynchronous rebuild from the view's current params.
        LiveVideoStatusView2.updateComponent(liveVideoStatusView2, liveVideoStatusView2.getRichVideoPlayerParams(), playerEvent.source, true);
    }
}
