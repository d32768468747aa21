/*
 * Registers the "feed_liveness" field; formatting sets the active feed type to the liveness feed
 * and yields no value.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;

public final class FeedLivenessSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public FeedLivenessSignal(ColumnIndex columnIndex) {
      super("feed_liveness");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        ((FeedTypeRegistry) ServiceLocator2.getService(6, 41243, this.mHolder.injector)).setActiveFeedType(FeedType.LIVENESS_FEED);
        return null;
    }
}
