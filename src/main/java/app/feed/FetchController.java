package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs GraphQL requests under a key (binding 8770): a new fetch under a key replaces the one still
 * running under it, and cancelAll stops every fetch this controller started.
 */
public final class FetchController {
    private final GraphQLService2 service;
    private final Map<String, ListenableFuture<GraphQLResult>> running = new HashMap<>();

    public FetchController(InjectorContext injector) {
        this.service = (GraphQLService2) injector.getInstance(8766);
    }

    public void start(String key, GraphQLRequest2 request, FutureCallback<GraphQLResult> callback, Executor executor) {
        Futures.addCallback(run(key, request), callback, executor);
    }

    private synchronized ListenableFuture<GraphQLResult> run(String key, GraphQLRequest2 request) {
        ListenableFuture<GraphQLResult> previous = running.remove(key);
        if (previous != null) {
            previous.cancel(true);
        }
        ListenableFuture<GraphQLResult> future = service.execute(request);
        running.put(key, future);
        future.addListener(() -> {
            synchronized (this) {
                running.remove(key, future);
            }
        }, MoreExecutors.directExecutor());
        return future;
    }

    /**
     * Runs request under key, as start does, and gives the future of its answer read by transform
     * (on executor), for the caller to follow.
     */
    public ListenableFuture fetch(String key, GraphQLRequest2 request, com.google.common.base.Function<GraphQLResult, ?> transform, Executor executor) {
        return Futures.transform(run(key, request), transform, executor);
    }

    /** Stops the fetch running under key, if any. */
    public synchronized void cancel(String key) {
        ListenableFuture<GraphQLResult> future = running.remove(key);
        if (future != null) {
            future.cancel(true);
        }
    }

    public synchronized void cancelAll() {
        for (ListenableFuture<GraphQLResult> future : new ArrayList<>(running.values())) {
            future.cancel(true);
        }
        running.clear();
    }
}
