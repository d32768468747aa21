/*
 * Sorts feed edges by descending score, where each second of fetch time adds 10,000 to the weight
 * and an unseen edge loses 9,999,999,999,999.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Comparator;

public final class FeedUnitEdgeComparator implements Comparator {
    public static double getSortScore(GraphQLFeedUnitEdge graphQLFeedUnitEdge) {
        return graphQLFeedUnitEdge.getWeight() + (graphQLFeedUnitEdge.getFetchTime() - 1451635200L) * 10000L - (long) (EdgeSeenTracker.isUnseen(graphQLFeedUnitEdge) ? 1 : 0) * 9999999999999L;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, which gives descending order.
        return Double.compare(getSortScore((GraphQLFeedUnitEdge) obj2), getSortScore((GraphQLFeedUnitEdge) obj));
    }
}
