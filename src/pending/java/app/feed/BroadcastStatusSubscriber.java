/*
 * Turns the outcome of a broadcast-status future into a state-holder callback: onData for a usable
 * result, onError with the broadcast id for everything else.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

public final class BroadcastStatusSubscriber extends AbstractFutureCallback {
    public final BroadcastStatusFetcher fetcher;

    public BroadcastStatusSubscriber(BroadcastStatusFetcher broadcastStatusFetcher) {
        this.fetcher = broadcastStatusFetcher;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        // A null holder and a holder with a null result both fall through to the error path below.
        if (graphQLResultHolder != null) {
            Object result = graphQLResultHolder.result;
            if (result != null) {
                this.fetcher.stateHolder.onData(result);
                return;
            }
        }
        // Reached on an empty or missing result; failures in onFailure report the same way, so
        // callers cannot tell the two apart.
        BroadcastStatusFetcher broadcastStatusFetcher = this.fetcher;
        broadcastStatusFetcher.stateHolder.onError(broadcastStatusFetcher.broadcastId);
    }

    @Override
    public final void onFailure(Throwable th) {
        BroadcastStatusFetcher broadcastStatusFetcher = this.fetcher;
        broadcastStatusFetcher.stateHolder.onError(broadcastStatusFetcher.broadcastId);
    }
}
