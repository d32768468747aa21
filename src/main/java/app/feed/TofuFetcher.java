/*
 * Holds state shared by a query fetch: a provider used for service lookups, an id provider read
 * before and after each query, and the latest result future, which is written under lock.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

public final class TofuFetcher {
    public static volatile TofuFetcher INSTANCE;
    public ListenableFuture future;
    public final Object lock = new Object();
    public ScopedProvider2 executor;
    public final LazyProvider2 eventBus;

    public TofuFetcher(InjectorContext injectorContext) {
        this.executor = new ScopedProvider2(10, injectorContext);
        this.eventBus = EventBusFactory.getProvider(injectorContext);
    }
}
