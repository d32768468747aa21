/*
 * Formats whether an edge's story has video, using the client feature looked up by story id.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class HasVideoSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public HasVideoSignal(ColumnIndex columnIndex) {
        super("has_video");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
      GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        // A null edge gives null.
        if (graphQLFeedUnitEdge == null) {
            return null;
        }
        ClientFeature feature = ((ClientFeatureStore) ServiceLocator2.getService(4, 17303, this.mHolder.injector)).getFeature(graphQLFeedUnitEdge.getStoryId());
        // A missing feature gives the literal text "signal null", not null, so it stays
        // distinguishable from a null edge.
        if (feature == null) {
            return "signal null";
        }
        return String.valueOf(feature.mStoryHasVideo);
    }
}
