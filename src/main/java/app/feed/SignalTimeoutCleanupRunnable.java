/*
 * Delayed runnable posted by startSignalInternal that ends its signal when the timeout elapses. It
 * reaches the signal only through a WeakReference, so it does not keep the signal alive.
 */
package app.feed;

import java.lang.ref.WeakReference;

public final class SignalTimeoutCleanupRunnable implements Runnable {
    
    public final BusySignalHandler handler;
    public final WeakReference signalRef;
    public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.BusySignalHandler$SignalTimeoutCleanupRunnable";

    public SignalTimeoutCleanupRunnable(BusySignalHandler handler, Object signal) {
        this.handler = handler;
        this.signalRef = new WeakReference(signal);
    }

    @Override
    public final void run() {
        Object signal = signalRef.get();
        // If the signal was already collected, there is nothing to end and the run does nothing.
        if (signal != null) {
            signal.toString();
            // Calls endSignalInternal directly, skipping the config check in endSignal.
            handler.endSignalInternal(signal);
        }
    }
}
