package app.feed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The main (UI) thread as an ExecutorService (binding 8293): fetch answers handed to it may touch
 * views. Work submitted from the main thread still goes through the queue, after the current
 * message. The main thread outlives every caller, so it is never shut down.
 */
public final class MainThreadExecutorService extends AbstractExecutorService {
    private static final MainThreadExecutorService INSTANCE = new MainThreadExecutorService();

    public static MainThreadExecutorService getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException("The main thread is not shut down");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("The main thread is not shut down");
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }
}
