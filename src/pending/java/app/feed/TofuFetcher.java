package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Shared state for TofuQueryTask. The in-flight future is written under lock.
 */
public final class TofuFetcher {
    public static volatile TofuFetcher INSTANCE;
    public ListenableFuture future;
    public final Object lock = new Object();
    public ScopedProvider executor;
    public final Provider eventBus;

    public TofuFetcher(InjectorContext injectorContext) {
        this.executor = new ScopedProvider(10, injectorContext);
        this.eventBus = EventBusFactory.getProvider(injectorContext);
    }
}
