/*
 * Holds one signal and ends it through BusySignalHandler.endSignal when run. signalUntilDone
 * attaches it to a future so the signal ends once that future completes.
 */
package app.feed;

public final class BusySignalEndRunnable implements Runnable {
    
    public final BusySignalHandler handler;
    public final Object signal;
    public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.BusySignalHandler$2";

    public BusySignalEndRunnable(BusySignalHandler handler, Object signal) {
        this.handler = handler;
        this.signal = signal;
    }

    @Override
    public final void run() {
        handler.endSignal(signal);
    }
}
