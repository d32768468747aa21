package app.feed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's background executor: one worker thread, so queued work runs in order.
 */
public final class ExecutorProvider {
    private static volatile ExecutorService background;
    private static ScheduledExecutorService scheduled;

    private ExecutorProvider() {
    }

    /** Upload callbacks run on the main thread. */
    public static java.util.concurrent.Executor getCallbackExecutor(InjectorContext injector) {
        return MainThreadExecutorService.getInstance();
    }

    public static ExecutorService getExecutorService(InjectorContext injector) {
        return create(injector);
    }

    public static ExecutorService provideExecutorService(InjectorContext injector) {
        return create(injector);
    }

    /** The UI thread's executor, for callbacks that touch views. */
    public static java.util.concurrent.Executor getExecutor(InjectorContext injector) {
        return MainThreadExecutorService.getInstance();
    }

    public static com.google.common.util.concurrent.ListeningExecutorService getBackgroundExecutor(InjectorContext injector) {
        return (com.google.common.util.concurrent.ListeningExecutorService) getExecutorService(injector);
    }

    public static ExecutorService get(InjectorContext injector) {
        return getExecutorService(injector);
    }

    public static ExecutorService create(InjectorContext injector) {
        if (background == null) {
            synchronized (ExecutorProvider.class) {
                if (background == null) {
                    background = com.google.common.util.concurrent.MoreExecutors.listeningDecorator(
                            Executors.newSingleThreadExecutor(runnable -> daemon(runnable, "lasso-background")));
                }
            }
        }
        return background;
    }

    /** The app's background executor for delayed and repeated work (one worker thread). */
    public static synchronized ScheduledExecutorService getScheduledExecutorService() {
        if (scheduled == null) {
            scheduled = Executors.newSingleThreadScheduledExecutor(runnable -> daemon(runnable, "lasso-scheduled"));
        }
        return scheduled;
    }

    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }

    /** The background executor, handing out a future for each task. */
    public static com.google.common.util.concurrent.ListeningExecutorService getInstance(InjectorContext injector) {
        return com.google.common.util.concurrent.MoreExecutors.listeningDecorator(get(injector));
    }
}
