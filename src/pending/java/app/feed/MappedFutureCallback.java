/*
 * Adapts a callback so a raw GraphQLResult is mapped through transform before the delegate sees
 * it, while failures pass to the delegate unchanged. onSuccess casts its argument to
 * GraphQLResult, so any other type throws ClassCastException before the delegate is called.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

public final class MappedFutureCallback implements ResultCallback8 {
    public final FutureSource source;
    public final ResultCallback8 delegate;
    public final Function transform;

    public MappedFutureCallback(FutureSource futureSource, ResultCallback8 resultPublisherCallback, Function transform) {
        this.source = futureSource;
        this.delegate = resultPublisherCallback;
        this.transform = transform;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult<?> graphQLResult = (GraphQLResult) obj;
        this.delegate.onSuccess(this.transform.apply(graphQLResult));
    }

    @Override
    public final void onFailure(Throwable th) {
        this.delegate.onFailure(th);
    }
}
