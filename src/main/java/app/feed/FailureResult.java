/*
 * Carries a failure cause plus a handled flag stored as 0 or 1, which other code can flip
 * atomically through HANDLED_UPDATER.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FailureResult {
    /**
     * The updater finds its field by the name "_handled", so that field must keep this name and
     * stay a volatile int, or class initialization fails.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(FailureResult.class, "_handled");
    public final Throwable cause;
    public volatile int _handled;

    public FailureResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
