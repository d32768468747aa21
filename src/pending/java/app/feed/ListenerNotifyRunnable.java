/*
 * Runnable that dispatches a new EmptyEvent2 through the binder's mEventHandler, doing nothing
 * when no handler is set.
 */
package app.feed;

public final class ListenerNotifyRunnable implements Runnable {
    public final RecyclerBinder2 binder;

    public ListenerNotifyRunnable(final RecyclerBinder2 RecyclerBinder2) {
        this.binder = RecyclerBinder2;
    }

    public final void run() {
        RecyclerBinder2 binder = this.binder;
        if (binder.mEventHandler != null) {
            binder.mEventHandler.dispatch(new EmptyEvent2());
        }
    }
}
