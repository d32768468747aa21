/*
 * Edge filter that accepts every feed edge without inspecting it.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class AcceptAllEdgeFilter implements EdgeFilter {
    @Override
    public final boolean isEdgeValid(GraphQLFeedUnitEdge edge) {
        return true;
    }
}
