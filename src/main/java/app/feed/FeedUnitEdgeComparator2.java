/*
 * Orders feed unit edges by type label through FeedEdgeIdComparator.compareNullableStrings,
 * passing the labels in argument order; INSTANCE is one shared, reusable comparator.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Comparator;

public final class FeedUnitEdgeComparator2 implements Comparator {
    public static final Comparator INSTANCE = new FeedUnitEdgeComparator2();

    @Override
    public final int compare(Object obj, Object obj2) {
        return FeedEdgeIdComparator.compareNullableStrings(((GraphQLFeedUnitEdge)obj).getTypeLabel(), ((GraphQLFeedUnitEdge)obj2).getTypeLabel());
    }
}
