/*
 * Runs on the listener executor for removeBusyListener. It drops the listener from the handler's
 * weak listener set under listenerLock, so removal cannot interleave with a broadcast loop over
 * that set.
 */
package app.feed;

public final class BusySignalUnregisterRunnable implements Runnable {
    
    public final BusySignalHandler handler;
    public final BusyListener listener;
    public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.BusySignalHandler$4";

    public BusySignalUnregisterRunnable(BusySignalHandler handler, BusyListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (handler.listenerLock) {
            handler.busyListeners.remove(listener);
        }
    }
}
