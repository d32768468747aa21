/*
 * Adapts the followed-feed query's future to the result handler: success unwraps the
 * GraphQLResult's data, and failure is passed on unchanged.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Hands the followed-feed answer, or its failure, to the result handler. */
public final class FollowedFeedFutureCallback implements ResultCallback8 {
    public final FollowedFeedLoader loader;
    public final FollowedFeedResultHandler handler;

    public FollowedFeedFutureCallback(FollowedFeedLoader loader, FollowedFeedResultHandler handler) {
        this.loader = loader;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // A null result reaches the handler as a null viewer, which it reads as following nobody;
        // data of another type fails the cast.
        handler.onResult(graphQLResult == null ? null : (GSTModelShape1S0000000) graphQLResult.data);
    }

    @Override
    public void onFailure(Throwable throwable) {
        handler.onFailure(throwable);
    }
}
