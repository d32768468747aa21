package app.feed;

import java.util.concurrent.Executor;

/** A GraphQL service and the executor its callbacks run on (binding 16443). */
public final class GraphQLFetcher {
    public final GraphQLService2 service;
    public final Executor executor;

    public GraphQLFetcher(InjectorContext injector) {
        this.service = GraphQLService2.getInstance(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
    }

    /** The video that a video query answered, or null. */
    public static com.facebook.graphql.model.GraphQLVideo videoOf(Object result) {
        Object data = result instanceof com.facebook.graphql.executor.GraphQLResult
                ? ((com.facebook.graphql.executor.GraphQLResult) result).data : null;
        return data instanceof com.facebook.graphservice.tree.TreeJNI
                ? ((com.facebook.graphservice.tree.TreeJNI) data).reinterpret(com.facebook.graphql.model.GraphQLVideo.class) : null;
    }
}
