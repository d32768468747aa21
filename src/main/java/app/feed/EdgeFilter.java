package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/** Decides whether a feed edge may be shown (edges that fail are dropped from the feed). */
public interface EdgeFilter {
    boolean isEdgeValid(GraphQLFeedUnitEdge edge);
}
