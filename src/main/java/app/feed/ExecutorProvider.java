package app.feed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background executor: one worker thread, so queued work runs in order.
 */
public final class ExecutorProvider {
    private static volatile ExecutorService background;

    private ExecutorProvider() {
    }

    public static ExecutorService getExecutorService(InjectorContext injector) {
        return create(injector);
    }

    public static ExecutorService create(InjectorContext injector) {
        if (background == null) {
            synchronized (ExecutorProvider.class) {
                if (background == null) {
                    background = Executors.newSingleThreadExecutor(runnable -> {
                        Thread thread = new Thread(runnable, "lasso-background");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
            }
        }
        return background;
    }
}
