package X;

import app.feed.InjectorContext;
import app.feed.MainThreadExecutorService;

import java.util.concurrent.ExecutorService;

/** The executor that screens run their callbacks on: the main (UI) thread. */
public final class ScheduledExecutorProvider {
    private ScheduledExecutorProvider() {
    }

    public static ExecutorService getExecutorService(InjectorContext injector) {
        return MainThreadExecutorService.getInstance();
    }
}
