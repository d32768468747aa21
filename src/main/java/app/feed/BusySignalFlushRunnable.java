/*
 * Calls onIdle on every IdleSignal held in the handler's idleSignals map and then empties the map.
 * It is posted when a pending signal ends.
 */
package app.feed;

import java.util.Set;

public final class BusySignalFlushRunnable implements Runnable {
    
    public final BusySignalHandler handler;
    public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.BusySignalHandler$8";

    public BusySignalFlushRunnable(BusySignalHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        synchronized (handler.listenerLock) {
            Set signals = handler.idleSignals.keySet();
            for (IdleSignal signal : (Set<IdleSignal>) signals) {
                signal.onIdle();
            }
            // Clearing under the same lock means no signal can be added between the callbacks and
            // the clear, so none is dropped without being notified.
            handler.idleSignals.clear();
        }
    }
}
