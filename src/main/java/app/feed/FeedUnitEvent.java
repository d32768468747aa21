package app.feed;

import com.facebook.graphql.model.FeedUnit;

/** Posted when a feed unit changed, so the feed shows the new unit in place of the old one. */
public final class FeedUnitEvent extends AbstractBusEvent {
    public final FeedUnit unit;

    public FeedUnitEvent(FeedUnit unit) {
        this.unit = unit;
    }
}
