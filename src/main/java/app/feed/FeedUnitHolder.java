/*
 * Wraps a single feed unit so it can be passed as database task parameters.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;

public final class FeedUnitHolder implements DbTaskParams {
    public final FeedUnit unit;

    public FeedUnitHolder(FeedUnit feedUnit) {
        this.unit = feedUnit;
    }
}
