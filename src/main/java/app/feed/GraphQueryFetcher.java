package app.feed;

import java.util.concurrent.Executor;

/** Fetches a group's members for the contact picker (binding 33104): its client, and the UI executor its callbacks run on. */
public final class GraphQueryFetcher {
    public final GraphClient client;
    public final Executor executor;

    public GraphQueryFetcher(InjectorContext injector) {
        this.client = new GraphClient(GraphQLService2.getInstance(injector));
        this.executor = ExecutorProvider.getExecutor(injector);
    }
}
