/*
 * Lazily created holder, one per process, of a GraphQLService2 and an Executor taken from the
 * application injector.
 */
package app.feed;

import java.util.concurrent.Executor;

public final class PrefetchExecutor {
    public static volatile PrefetchExecutor instance;
    public final GraphQLService2 executorRegistry;
    public final Executor executor;

    public PrefetchExecutor(GraphQLService2 lithoAdapter, Executor executor) {
        this.executorRegistry = lithoAdapter;
        this.executor = executor;
    }

    public static final PrefetchExecutor getInstance(InjectorContext b3) {
        // Same double-checked pattern as AdPrefetchManager.getInstance: construction happens only
        // when InitGuard.enter returns a guard, and exit runs in finally.
        if (instance == null) {
            synchronized (PrefetchExecutor.class) {
                InitGuard s = InitGuard.enter(instance, b3);

                if (s != null) {
                    try {
                        InjectorContext bc = b3.getApplicationInjector();
                        instance = new PrefetchExecutor(GraphQLService2.getInstance(bc), ExecutorProvider.getExecutorService(bc));
                    } finally {
                        s.exit();
                    }
                }
            }
        }

        return instance;
    }
}
