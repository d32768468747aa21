package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.Sponsorable;

/** Sorts feed edges (ads from organic units). */
public final class FeedEdgeFilter {
    private FeedEdgeFilter() {
    }

    /** An ad: the edge is marked sponsored, or its unit is a sponsored unit. */
    public static boolean isAd(GraphQLFeedUnitEdge edge) {
        if (edge.isSponsored()) {
            return true;
        }
        FeedUnit unit = edge.getFeedUnit();
        return unit instanceof Sponsorable && ((Sponsorable) unit).isSponsored();
    }
}
