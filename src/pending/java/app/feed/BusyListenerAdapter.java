/*
 * Adapts a UiIdleListener to BusyListener by passing the busy flag unchanged to onIdleChanged and
 * dropping the first-event flag.
 */
package app.feed;

public final class BusyListenerAdapter implements BusyListener {
    
    public final BusyStateMonitor parent;
    public final UiIdleListener listener;

    public BusyListenerAdapter(BusyStateMonitor parent, UiIdleListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public final void onBusyChanged(boolean isBusy, boolean firstEvent) {
        this.listener.onIdleChanged(isBusy);
    }
}
