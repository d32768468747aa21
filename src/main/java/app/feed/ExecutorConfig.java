package app.feed;

/** How many threads the in-app browser's urgent prefetches may use: one per processor, at least two. */
public final class ExecutorConfig {
    public final int maxThreads;

    public ExecutorConfig(int maxThreads) {
        this.maxThreads = maxThreads;
    }

    public static ExecutorConfig getInstance(InjectorContext injector) {
        return new ExecutorConfig(Math.max(2, Runtime.getRuntime().availableProcessors()));
    }
}
