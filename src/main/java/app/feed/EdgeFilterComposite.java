/*
 * Combines a set of edge filters into one that accepts an edge only when every member filter
 * accepts it, and wraps the check in a tracer section.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Set;

public final class EdgeFilterComposite implements EdgeFilter {
    public Set filters;

    public EdgeFilterComposite(Set filters) {
        this.filters = filters;
    }

    @Override
    public final boolean isEdgeValid(GraphQLFeedUnitEdge edge) {
        Tracer.beginSection("FreshFeedEdgeFilterFactory.FreshFeedEdgeFilterComposite.isEdgeValid");
        try {
            for (Object filter : this.filters) {
                // Stops at the first rejection; an empty set accepts every edge.
                if (!((EdgeFilter) filter).isEdgeValid(edge)) {
                    return false;
                }
            }
            return true;
        } finally {
            Tracer.endSection();
        }
    }
}
