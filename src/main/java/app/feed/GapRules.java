package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/** The feed's spacing rules by story category: how far from the top and from each other stories of a category must stand. */
public interface GapRules {
    int getGapAtTop(GraphQLFeedUnitEdge edge);

    boolean hasMinGap(GraphQLFeedUnitEdge edge);

    int getMinGap(GraphQLFeedUnitEdge previous, GraphQLFeedUnitEdge next);

    int getMaxGap();
}
