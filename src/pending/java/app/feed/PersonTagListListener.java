/*
 * Turns a GraphQL result carrying a list into actor models via
 * ProfilesByIdsFetcher.buildActorModels and hands them to a delegate callback; failures pass
 * through unchanged.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

import java.util.List;

public final class PersonTagListListener implements ResultCallback8 {
    public final ProfilesByIdsFetcher source;
    public final ResultCallback8 delegate;

    public PersonTagListListener(ProfilesByIdsFetcher fetcher, ResultCallback8 callback) {
        source = fetcher;
        delegate = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // Both a null result and null data are reported as success with null.
        if (graphQLResult == null || graphQLResult.data == null) {
            delegate.onSuccess(null);
        } else {
            delegate.onSuccess(ProfilesByIdsFetcher.buildActorModels((List) graphQLResult.data));
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        delegate.onFailure(throwable);
    }
}
