/*
 * Once a short-form video fetch ends, clears the fetcher's pending fetch and then gives the
 * listener either the parsed stories or the failure.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/** Hands a short-form video fetch's stories, or its failure, to the fetch's listener. */
public final class FeedFetchCallback implements FutureCallback {
    public final ShortsFeedFetcher fetcher;
    public final HeadFetchListener listener;

    public FeedFetchCallback(ShortsFeedFetcher fetcher, HeadFetchListener listener) {
        this.fetcher = fetcher;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        fetcher.pendingFetch = null;
        // A null result reaches parseStories as null data instead of being cast.
        listener.onStoriesFetched(ShortsFeedFetcher.parseStories(result == null ? null : ((GraphQLResult) result).data));
    }

    @Override
    public void onFailure(Throwable t) {
        // Cleared on failure as on success, so the fetcher never keeps a finished fetch pending.
        fetcher.pendingFetch = null;
        listener.onFetchFailed(t);
    }
}
