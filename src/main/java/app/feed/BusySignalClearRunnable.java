/*
 * Posted by the BusySignalHandler constructor onto the listener executor, this runnable takes the
 * handler's listener lock, fetches a set of IdleSignal objects from the service locator and adds
 * each one as a key in the handler's weak idleSignals map.
 */
package app.feed;

import java.util.Set;

public final class BusySignalClearRunnable implements Runnable {
    
    public final BusySignalHandler handler;
    public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.BusySignalHandler$1";

    public BusySignalClearRunnable(BusySignalHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        synchronized (handler.listenerLock) {
            Set signals = (Set) ServiceLocator2.get(8, 8366, handler.serviceLocator);
            for (IdleSignal signal : (Set<IdleSignal>) signals) {
                // The map is used as a weak set, so the null value carries no meaning.
                handler.idleSignals.put(signal, null);
            }
        }
    }
}
