package app.feed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.TimeUnit;

/**
 * Base of the prefetchers that warm the GraphQL cache: fetch sends a prefetch's request through the
 * GraphQL service and hands its result, or its failure, to the callback on the main thread. A
 * request that may not read the local store is fetched from the network.
 */
public abstract class BaseCache {
    public final GraphQLService2 graphQLService;
    public final CacheFactory cacheFactory;
    public final UptimeClock clock;
    /** The unit of the cache lifetimes that the prefetcher works in. */
    public final TimeUnit cacheUnit;

    public BaseCache(GraphQLService2 graphQLService, CacheFactory cacheFactory, UptimeClock clock, TimeUnit cacheUnit) {
        this.graphQLService = graphQLService;
        this.cacheFactory = cacheFactory;
        this.clock = clock;
        this.cacheUnit = cacheUnit;
    }

    public final void fetch(FetchableRequest request, ServiceCallback callback) {
        GraphQLRequest2 graphQLRequest = (GraphQLRequest2) request.buildRequest();
        if (!request.isReadDbEnabled()) {
            graphQLRequest.forceRefetch = true;
        }
        Futures.addCallback(graphQLService.execute(graphQLRequest), callback, MainThreadExecutorService.getInstance());
    }
}
