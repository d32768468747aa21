package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * FB Pay's data source: runs a request against the back end and reports it as a LiveEvent of
 * PaymentStateEvents (loading, then the mapped answer as a success, or the failure).
 */
public final class ThreadsCache {
    public final GraphQLService2 graphQLService;

    public ThreadsCache(InjectorContext injector) {
        this.graphQLService = GraphQLService2.getInstance(injector);
    }

    /** The request's states; the answer's data goes through map before it is reported. */
    public LiveEvent<PaymentStateEvent> fetch(GraphQLRequest2 request, MapFunction map) {
        LiveEvent<PaymentStateEvent> states = new LiveEvent<>(PaymentStateEvent.loading(null));
        Futures.addCallback(graphQLService.execute(request), new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                try {
                    states.postValue(PaymentStateEvent.success(map.apply(result == null ? null : result.data)));
                } catch (RuntimeException e) {
                    states.postValue(PaymentStateEvent.failure(e, null));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                states.postValue(PaymentStateEvent.failure(error, null));
            }
        }, MoreExecutors.directExecutor());
        return states;
    }
}
