/*
 * Orders feed unit edges by type label in reverse, because the second argument's label is compared
 * against the first's.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Comparator;

public final class DescendingFeedUnitEdgeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return StringUtil.compare(((GraphQLFeedUnitEdge)obj2).getTypeLabel(), ((GraphQLFeedUnitEdge)obj).getTypeLabel());
    }
}
