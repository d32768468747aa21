package app.feed;

/**
 * A React screen's hold on the app's busy state (BusySignalHandler, 8457) from its start until
 * React's first batch ends: pendingSignal is the signal that holds it, null while none does.
 */
public final class ChoreographerCallback {
    public final InjectorContext injector;
    /** The screen's perf marker id; 0 keeps no signal. */
    public final int refCount;
    public Object pendingSignal;

    public ChoreographerCallback(InjectorContext injector, int markerId) {
        this.injector = injector;
        this.refCount = markerId;
    }
}
