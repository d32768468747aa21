package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The main (UI) thread (binding 8229): posting work to it, checking for it, calling back on it. */
public class ActionDispatcher3 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public boolean isMainThread() { return isUiThread(); }

    public boolean isOnUiThread() { return isUiThread(); }

    public boolean isOnMainThread() { return isUiThread(); }

    public boolean isDispatchThread() { return isUiThread(); }

    /** Throws unless called on the UI thread. */
    public void assertMainThread() {
        if (!isUiThread()) {
            throw new IllegalStateException("This operation must be run on the UI thread.");
        }
    }

    public void assertOnUiThread() { assertMainThread(); }

    /** Throws when called on the UI thread (work such as database reads that must stay off it). */
    public void assertNotOnUiThread() {
        if (isUiThread()) {
            throw new IllegalStateException("This operation must not be run on the UI thread.");
        }
    }

    public void assertOnThread() { assertMainThread(); }

    public void checkThread() { assertMainThread(); }

    public void verifyThread() { assertMainThread(); }

    /** Queues runnable on the UI thread, even when called there. */
    public void dispatch(Runnable runnable) {
        handler.post(runnable);
    }

    public void register(Runnable runnable) { dispatch(runnable); }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    public void execute(Runnable runnable) { post(runnable); }

    public void runDelayed(Runnable runnable, long delayMs) { postDelayed(runnable, delayMs); }

    public void scheduleDelayed(Runnable runnable, long delayMs) { postDelayed(runnable, delayMs); }

    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public void cancel(Runnable runnable) { removeCallbacks(runnable); }

    /** Runs runnable now when on the UI thread, otherwise queues it there. */
    public void runOnUiThread(Runnable runnable) {
        if (isUiThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void postIfNeeded(Runnable runnable) { runOnUiThread(runnable); }

    /** Calls back on the UI thread once future completes. */
    public void addCallback(ListenableFuture future, FutureCallback callback) {
        Futures.addCallback(future, callback, this::runOnUiThread);
    }
}
