package app.feed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/** Runs work on the main thread after a delay, until it is shut down. */
public final class DelayedExecutor {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shutdown;

    /** A new executor: shutting it down stops only its own work. */
    public static DelayedExecutor getInstance() {
        return new DelayedExecutor();
    }

    public synchronized void schedule(Runnable command, long delay, TimeUnit unit) {
        if (!shutdown) {
            handler.postDelayed(command, unit.toMillis(delay));
        }
    }

    public synchronized void shutdown() {
        shutdown = true;
        handler.removeCallbacksAndMessages(null);
    }
}
