/*
 * Adapts a seen-by GraphQL result for a delegate callback. The data's AHd(1090) child and that
 * child's AHd(1644) child are followed, the second is converted to a GraphQLSeenByConnection, and
 * its ADN() list is delivered, with an empty list standing in for null. Failures are forwarded
 * unchanged.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLSeenByConnection;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class SeenByResultListener implements ResultCallback8 {

    public final SeenByProfileFetcher source;
    public final ResultCallback8 delegate;

    public SeenByResultListener(SeenByProfileFetcher fetcher, ResultCallback8 callback) {
        source = fetcher;
        delegate = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;

        // A missing result, missing data or a missing child on the path yields onSuccess(null).
        if (graphQLResult == null || graphQLResult.data == null ||
                ((GSTModelShape1S0000000) graphQLResult.data).AHd(1090) == null ||
                ((GSTModelShape1S0000000) graphQLResult.data).AHd(1090).AHd(1644) == null) {
            delegate.onSuccess(null);
        } else {
            // The child is looked up again here; the checks above ensure it is non-null, so the
            // converter does not take its null branch.
            GraphQLSeenByConnection connection = SeenByConnectionConverter.toSeenByConnection(
                    ((GSTModelShape1S0000000) graphQLResult.data).AHd(1090).AHd(1644));
            delegate.onSuccess(connection.ADN() == null ? ImmutableList.of() : connection.ADN());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        delegate.onFailure(throwable);
    }
}
