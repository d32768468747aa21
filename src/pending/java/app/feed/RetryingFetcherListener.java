/*
 * Handles each fetch attempt's outcome. A non-null story goes to onSuccess. A null one schedules
 * another attempt 10 seconds later, until 20 retries have been made, after which onExhausted is
 * called. A query failure goes straight to onFailure without a retry.
 */
package app.feed;

import android.os.Handler;

import com.facebook.graphql.model.GraphQLStory;

public final class RetryingFetcherListener extends GraphQLResultCallback {
    public final RetryingFetcher fetcher;
    @Override
    public final void onFailure(Throwable th) {
        this.fetcher.listener.onFailure();
    }
    @Override
    public final void onResult(Object obj) {
        GraphQLStory graphQLStory = (GraphQLStory) obj;
        RetryingFetcher retryingFetcher = this.fetcher;
        Integer status = ComponentTypes.FIRST;
        if (graphQLStory != null) {
            status = ComponentTypes.THIRD;
        }
        if (status == ComponentTypes.THIRD) {
            retryingFetcher.listener.onSuccess(graphQLStory);
        } else if (status == ComponentTypes.SECOND) {
            retryingFetcher.listener.onFailure();
        } else if (retryingFetcher.retryCount >= 20) {
            retryingFetcher.listener.onExhausted();
        } else {
            // story not available yet: fetch again in 10 seconds
            retryingFetcher.retryCount++;
            Handler handler = retryingFetcher.handler;
            // The delayed task is posted to the handler created with the fetcher.
            handler.postDelayed(new RetryFetchRunnable(this), 10000L);
        }
    }
    public RetryingFetcherListener(RetryingFetcher retryingFetcher) {
        this.fetcher = retryingFetcher;
    }
}
