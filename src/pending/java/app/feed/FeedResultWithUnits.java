/*
 * Pairs a fetch result with its feed units, replacing a null unit list with an empty one so
 * readers never see null units.
 */
package app.feed;

import com.facebook.api.feed.FetchFeedResult;
import com.google.common.collect.ImmutableList;

public final class FeedResultWithUnits {
    public final FetchFeedResult result;
    public final ImmutableList units;

    public FeedResultWithUnits(FetchFeedResult fetchFeedResult, ImmutableList immutableList) {
        this.result = fetchFeedResult;
        if (immutableList == null) {
            this.units = ImmutableList.of();
        } else {
            this.units = immutableList;
        }
    }
}
