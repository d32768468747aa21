/*
 * Formats a feed edge for the "em_auction_distance" field as the text form of its creation time.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class EmAuctionDistanceSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public EmAuctionDistanceSignal(ColumnIndex columnIndex) {
        super("em_auction_distance");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        return String.valueOf(((GraphQLFeedUnitEdge) obj).getCreationTime());
    }
}
