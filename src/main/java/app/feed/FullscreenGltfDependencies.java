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
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
        this.fetcher = GraphQLService2.getInstance(injectorContext);
        this.stateLoader = ClientIdProvider.getInstance(injectorContext);
    }
}
