/*
 * Signals the end of a stream by queueing a lazy state update of type Integer.MIN_VALUE that
 * carries StreamSignal.END.
 */
package app.feed;

public final class StreamEndSignaler {
    public final ComponentContext2 stream;

    public StreamEndSignaler(ComponentContext2 c) {
        this.stream = c;
    }

    public final void signalEnd() {
        ComponentContext2 c = this.stream;
        StreamSignal signal = StreamSignal.END;
        // Without a scope no update is queued, so calling signalEnd then has no effect.
        if (c.scope != null) {
            c.updateStateLazy(new StateUpdate(Integer.MIN_VALUE, signal));
        }
    }
}
