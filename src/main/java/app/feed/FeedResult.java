package app.feed;

import com.facebook.lasso.data.feed.models.FeedDto;

/**
 * Result of a feed fetch: the parsed feed or the error that occurred.
 */
public final class FeedResult {
    /**
     * Readers check error first and read feed only when error is null.
     */
    public FeedDto feed;
    public Throwable error;
}
