/*
 * Wraps a fetched feed result so it can be passed as database task parameters.
 */
package app.feed;

import com.facebook.api.feed.FetchFeedResult;

public final class FeedFetchResult2 implements DbTaskParams {
    public final FetchFeedResult result;

    public FeedFetchResult2(FetchFeedResult fetchFeedResult) {
        this.result = fetchFeedResult;
    }
}
