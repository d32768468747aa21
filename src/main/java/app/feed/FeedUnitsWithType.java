/*
 * Pairs an immutable list of feed units with the feed type they belong to, both fixed at
 * construction.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;
import com.google.common.collect.ImmutableList;

public final class FeedUnitsWithType {
    public final ImmutableList units;
    public final FeedType feedType;

    public FeedUnitsWithType(ImmutableList immutableList, FeedType feedType) {
        this.units = immutableList;
        this.feedType = feedType;
    }
}
