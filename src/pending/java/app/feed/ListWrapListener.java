/*
 * Forwards a GraphQL result to a delegate callback as a one-element ImmutableList holding the
 * result's data; failures are forwarded unchanged.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

public final class ListWrapListener implements ResultCallback8 {
    public final ProfileListFetcher source;
    public final ResultCallback8 delegate;

    public ListWrapListener(ProfileListFetcher fetcher, ResultCallback8 callback) {
        source = fetcher;
        delegate = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        // Only a null result maps to onSuccess(null); the data field itself is wrapped without a
        // null check.
        if (result == null) {
            delegate.onSuccess(null);
        } else {
            delegate.onSuccess(ImmutableList.of(result.data));
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        delegate.onFailure(throwable);
    }
}
