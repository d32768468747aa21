/*
 * Fetches offline video info with network-only GraphQL queries, which bypass cached results.
 * fetchAllVideoInfo sends one batch query for a list of story ids, and the fetchStarted flag
 * limits it to a single request. fetchVideoInfo sends a query for one id on each call. Each
 * response reaches the caller's callback through a future-callback wrapper that runs on the
 * completing thread.
 */
package com.facebook.video.downloadmanager;

import app.feed.AllVideoInfoCallback;
import app.feed.AllVideoInfoFutureCallback;
import app.feed.DirectExecutor;
import app.feed.FetchPolicy2;
import app.feed.FutureCallbacks;
import app.feed.GraphQLInstrumentation;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.ImageSizeConfig;
import app.feed.InjectorContext;
import app.feed.MutationHelper;
import app.feed.VideoInfoCallback;
import app.feed.VideoInfoFutureCallback;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.inject.ApplicationScoped;

import java.util.List;

@ApplicationScoped
public final class OfflineVideoInfoFetcher {
    public static volatile OfflineVideoInfoFetcher instance;
    public final GraphQLService2 graphQlClient;
    public final MutationHelper configStore;
    public final ImageSizeConfig clock;
    /**
     * Set by the first fetchAllVideoInfo call; while it is true, later calls return at once and
     * their callbacks are never invoked from here.
     */
    public boolean fetchStarted;
    public int pendingRequests;
    public int pageCursor;
    public final GraphQLInstrumentation paginationHelper;

    public int pageSize = 500;

    /**
     * The synchronized modifier makes the check and set of the flag atomic, so two concurrent
     * callers can't both send the batch query.
     */
    public final synchronized void fetchAllVideoInfo(List storyIds, AllVideoInfoCallback callback) {
        if (!fetchStarted) {
            fetchStarted = true;
            GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(614);
            query.putIntParam(MutationHelper.getPageSize().intValue(), 79);
            // The query is registered with instrumentation, stamped with the current clock time,
            // before it is sent.
            GraphQLInstrumentation.track(paginationHelper, query, clock.now());
            query.addListVariable(storyIds, 19);
            GraphQLRequest2 request = GraphQLRequest2.of(query);
            request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
            FutureCallbacks.add(GraphQLService2.getFuture(graphQlClient.query(request)), new AllVideoInfoFutureCallback(this, callback, storyIds), DirectExecutor.INSTANCE);
        }
    }

    /**
     * Not guarded by a flag or a lock, so repeated calls for the same id each send their own
     * query.
     */
    public final void fetchVideoInfo(String str, VideoInfoCallback callback) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(615);
        query.addStringVariable(str, 148);
        GraphQLRequest2 request = GraphQLRequest2.of(query);
        request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        FutureCallbacks.add(GraphQLService2.getFuture(this.graphQlClient.query(request)), new VideoInfoFutureCallback(this, callback, str), DirectExecutor.INSTANCE);
    }

    public OfflineVideoInfoFetcher(InjectorContext injector) {
        this.graphQlClient = GraphQLService2.getInstance(injector);
        this.configStore = MutationHelper.getInstance(injector);
        this.clock = ImageSizeConfig.getInstance(injector);
        this.paginationHelper = GraphQLInstrumentation.getInstance(injector);
    }
}
