package com.facebook.lasso.feed.prefetch;

import app.feed.FeedFetcher;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

/**
 * Loads the feed's first videos from a prefetched file: the file names their containers, and one
 * request fetches those containers before the regular feed query answers.
 */
public class LassoFeedPrefetchManager {
    /** KototoroContainerQuery. */
    public static final int CONTAINERS_QUERY = 343;

    /** The prefetched file's own lookups (its directory's context). */
    public static final class FileStore {
        public final ScopedProvider2 injector;

        public FileStore(InjectorContext injectorContext) {
            this.injector = new ScopedProvider2(1, injectorContext);
        }
    }

    public final ScopedProvider2 injector;
    public final FileStore fileStore;
    public final ObjectMapper objectMapper = new ObjectMapper();
    public final GraphQLService2 queryExecutor;
    public final Executor callbackExecutor;

    public LassoFeedPrefetchManager(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
        this.fileStore = new FileStore(injectorContext);
        this.queryExecutor = (GraphQLService2) ServiceLocator2.getInstance(2, 8766, injector);
        this.callbackExecutor = FeedFetcher.MAIN_THREAD;
    }

    /** The request for the given containers. */
    public GraphQLRequest2 createRequest(ImmutableList<String> containerIds) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(CONTAINERS_QUERY);
        query.setParam("container_ids", containerIds);
        return GraphQLRequest2.create(query);
    }
}
