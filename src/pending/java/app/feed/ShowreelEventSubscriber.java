/*
 * Listens for AdTransition events and passes each event's new state and previous state to the
 * listener, in that order.
 */
package app.feed;

public final class ShowreelEventSubscriber extends BaseSaverSwitch {
    public final PlayerState3 listener;

    public ShowreelEventSubscriber(PlayerState3 cTADownloadPopoverVideoPlugin) {
        this.listener = cTADownloadPopoverVideoPlugin;
    }

    @Override
    public final Class getEventClass() {
        return AdTransition.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // The cast depends on events being routed to this subscriber by the class that
        // getEventClass returns.
        AdTransition clientLogDerivedData = (AdTransition) event;
        this.listener.onAdTransition(clientLogDerivedData.newState, clientLogDerivedData.previousState);
    }
}
