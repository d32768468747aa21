package app.feed;

/** A Blade Runner request in flight: cancelling it stops its answers from reaching the listener. */
public final class RequestHandle {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
