/*
 * Tells every registered busy listener that the app has become busy, with the first-event flag
 * false. BusySignalHandler posts it when a signal starts while none were pending.
 */
package app.feed;

import java.util.Set;

public final class BusySignalEnableRunnable implements Runnable {
    
    public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.BusySignalHandler$7";
    public final BusySignalHandler handler;

    public BusySignalEnableRunnable(BusySignalHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The lock keeps this broadcast from interleaving with listener registration or removal on
        // busyListeners.
        synchronized (handler.listenerLock) {
            Set listeners = handler.busyListeners.keySet();
            for (BusyListener listener : (Set<BusyListener>) listeners) {
                listener.onBusyChanged(true, false);
            }
        }
    }
}
