package X;

import app.feed.FeedFetcher;
import app.feed.GraphQLService2;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

import java.util.concurrent.Executor;

/** The query executor (binding 8766) a screen runs its queries on, and the main-thread executor its callbacks run on. */
public final class GraphQlRunnerHolder {
    public final GraphQLService2 queryExecutor;
    public final Executor executor;

    public GraphQlRunnerHolder(InjectorContext injector) {
        this.queryExecutor = GraphQLService2.getInstance(injector);
        this.executor = FeedFetcher.MAIN_THREAD;
    }
}
