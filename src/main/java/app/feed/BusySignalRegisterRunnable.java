/*
 * Runs on the listener executor for addBusyListener. Under listenerLock it adds the listener to
 * the handler's weak listener set and then sends it the busy state sampled when addBusyListener
 * was called, with firstEvent true.
 */
package app.feed;

public final class BusySignalRegisterRunnable implements Runnable {
    
    public final BusySignalHandler handler;
    public final BusyListener listener;
    public final boolean busy;
    public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.BusySignalHandler$3";

    public BusySignalRegisterRunnable(BusySignalHandler handler, BusyListener listener, boolean busy) {
        this.handler = handler;
        this.listener = listener;
        this.busy = busy;
    }

    @Override
    public final void run() {
        synchronized (handler.listenerLock) {
            handler.busyListeners.put(listener, null);
            listener.onBusyChanged(busy, true);
        }
    }
}
