/*
 * Orders feed unit edges by display name in descending order, with null names placed first;
 * INSTANCE is a shared, stateless comparator.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Comparator;

public final class FeedEdgeIdComparator implements Comparator {
    public static final Comparator INSTANCE = new FeedEdgeIdComparator();
    /**
     * Single-character marker string that PendingStoryCache writes into the synthetic edges it
     * builds.
     */
    public static final String EMPTY_MARKER = Character.toString('\u0463');

    @Override
    public final int compare(Object x0, Object x1) {
        GraphQLFeedUnitEdge firstUnit = (GraphQLFeedUnitEdge) x0;
        GraphQLFeedUnitEdge secondUnit = (GraphQLFeedUnitEdge) x1;
        return compareNullableStrings(firstUnit.getDisplayName(), secondUnit.getDisplayName());
    }

    /**
     * Null names sort first, so (null, "x") gives -1 and ("x", null) gives 1. Two non-null names
     * compare in reverse: ("a", "b") returns "b".compareTo("a") > 0, so "b" sorts before "a".
     */
    public static int compareNullableStrings(String a, String b) {
        if (a != null) {
            return b != null ? b.compareTo(a) : 1;
        } else {
            return b == null ? 0 : -1;
        }
    }
}
