/*
 * Formats a feed edge for the "is_ad" field as "AD" when the edge filter reports an ad, and "O"
 * otherwise.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class IsAdSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public IsAdSignal(ColumnIndex columnIndex) {
        super("is_ad");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
      GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        boolean z = false;
        // A null edge leaves z false and so formats as "O" rather than failing.
        if (graphQLFeedUnitEdge != null) {
            z = FeedEdgeFilter.isAd(graphQLFeedUnitEdge);
        }
        if (z) {
            return "AD";
        }
        return "O";
    }
}
