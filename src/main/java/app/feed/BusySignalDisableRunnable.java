/*
 * Tells every registered busy listener that the app is no longer busy, with the first-event flag
 * false. BusySignalHandler posts it to the listener executor when its last pending signal ends.
 */
package app.feed;

import java.util.Set;

public final class BusySignalDisableRunnable implements Runnable {
    
    public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.BusySignalHandler$6";
    public final BusySignalHandler handler;

    public BusySignalDisableRunnable(BusySignalHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Register and unregister also run under listenerLock, so busyListeners cannot change
        // while this loop runs.
        synchronized (handler.listenerLock) {
            Set listeners = handler.busyListeners.keySet();
            for (BusyListener listener : (Set<BusyListener>) listeners) {
                listener.onBusyChanged(false, false);
            }
        }
    }
}
