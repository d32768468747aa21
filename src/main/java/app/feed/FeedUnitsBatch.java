/*
 * Database task parameters that hold an immutable list of feed units and, optionally, the feed
 * type they belong to.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;
import com.google.common.collect.ImmutableList;

public final class FeedUnitsBatch implements DbTaskParams {
    public final ImmutableList units;
    public FeedType feedType;

    public FeedUnitsBatch(ImmutableList immutableList, FeedType feedType) {
        this.units = immutableList;
        this.feedType = feedType;
    }

    /**
     * Leaves feedType null; the field is not final, so it can be assigned later.
     */
    public FeedUnitsBatch(ImmutableList immutableList) {
        this.units = immutableList;
    }
}
