/*
 * Formats a feed edge for the "edge_from_cache" field as "C" when it is read and "N" otherwise,
 * skipping edges that are not eligible.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class EdgeFromCacheSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public EdgeFromCacheSignal(ColumnIndex columnIndex) {
        super("edge_from_cache");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        // A null edge fails this instanceof test, so null input yields null rather than an
        // exception.
        if (graphQLFeedUnitEdge instanceof GraphQLFeedUnitEdge) {
            // Ineligible edges get no value at all.
            if (graphQLFeedUnitEdge.isEligible()) {
            } else {
              return null;
            }
        } else {
          return null;
        }
      if (graphQLFeedUnitEdge.isRead()) {
            return "C";
        }
        return "N";
    }
}
