package app.feed;

import java.util.concurrent.ExecutorService;

/**
 * Executor, GraphQL service and client id source for the fullscreen scene fragment, shared once
 * per injector scope.
 */
public final class FullscreenGltfDependencies {
    public static SingletonHolder instanceHolder;
    public final ExecutorService executor;
    public final GraphQLService2 fetcher;
    public final ClientIdProvider stateLoader;

    public FullscreenGltfDependencies(InjectorContext injectorContext) {
        // The download callback shows the scene in the fragment's views, so it runs on the main thread.
        this.executor = MainThreadExecutorService.getInstance();
        this.fetcher = GraphQLService2.getInstance(injectorContext);
        this.stateLoader = ClientIdProvider.getInstance(injectorContext);
    }
}
