package app.feed;

import java.util.concurrent.ExecutorService;

/** The in-app browser's shared background pool, made once under lock. */
public final class BrowserExecutors {
    public static final Object lock = new Object();
    public static volatile ExecutorService backgroundExecutor;

    private BrowserExecutors() {}
}
