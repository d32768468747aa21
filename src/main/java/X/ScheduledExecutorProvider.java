package X;

import android.os.Handler;
import android.os.Looper;

import app.feed.ExecutorProvider;
import app.feed.InjectorContext;
import app.feed.MainThreadExecutorService;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** The executors screens run their work on: the main (UI) thread, and the delayed-work executor. */
public final class ScheduledExecutorProvider {
    private ScheduledExecutorProvider() {
    }

    /** Runs tasks on the UI thread. */
    public static Executor getExecutor(InjectorContext injector) {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    public static ExecutorService getExecutorService(InjectorContext injector) {
        return MainThreadExecutorService.getInstance();
    }

    public static ScheduledExecutorService getScheduledExecutorService(InjectorContext injector) {
        return ExecutorProvider.getScheduledExecutorService();
    }
}
