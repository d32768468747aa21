/*
 * Wraps a Runnable so it runs at most once and can be cancelled: run() takes and clears delegate
 * under the instance lock, and a caller cancels by nulling delegate under that same lock.
 */
package app.feed;

public final class CancellableRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.livestatus.LiveIndicatorPopController$CancellableRunnable";

    public Runnable delegate;

    public CancellableRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = null;
        synchronized (this) {
            if (this.delegate != null) {
                runnable = this.delegate;
                this.delegate = null;
            }
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
