/*
 * Immutable holder of a seen feed unit plus a flag that, when true, makes StorySeenCommand skip
 * the viewport timestamp update.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;

public final class StorySeenArgs implements DbTaskParams {
    public final FeedUnit feedUnit;
    public final boolean skipStoreUpdate;

    public StorySeenArgs(final FeedUnit feedUnit, final boolean skipStoreUpdate) {
        this.feedUnit = feedUnit;
        this.skipStoreUpdate = skipStoreUpdate;
    }
}
