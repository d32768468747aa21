/*
 * Carries a batch of ranking inserts together with the handler that processes them.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class FeedRankingBatchInsert implements DbTaskParams {
    public final ImmutableList inserts;
    public final FeedHomeStoriesHandler ranking;

    /**
     * Returns a fixed string whatever the content; the inserts list is never printed.
     */
    @Override
    public final String toString() {
        return "FeedRankingBatchInsert called";
    }

    public FeedRankingBatchInsert(ImmutableList immutableList, FeedHomeStoriesHandler feedHomeStoriesHandler) {
        this.inserts = immutableList;
        this.ranking = feedHomeStoriesHandler;
    }
}
