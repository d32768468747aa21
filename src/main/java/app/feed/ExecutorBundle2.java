package app.feed;

import java.util.concurrent.ExecutorService;

public final class ExecutorBundle2 {
    public final ExecutorService executor;
    public final GraphQLService2 resultQueue;
    public final ClientIdProvider requestQueue;

    /**
     * All three dependencies are resolved from the injector once, at construction.
     */
    public ExecutorBundle2(InjectorContext injector) {
        // The callback executor of the list pages: their answers touch views, so the main thread.
        executor = MainThreadExecutorService.getInstance();
        resultQueue = GraphQLService2.getInstance(injector);
        requestQueue = ClientIdProvider.getInstance(injector);
    }
}
