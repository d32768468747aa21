/*
 * Formats a feed edge for the "em_forward_distance" field as the text form of its expiry time.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class EmForwardDistanceSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public EmForwardDistanceSignal(ColumnIndex columnIndex) {
        super("em_forward_distance");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        return String.valueOf(((GraphQLFeedUnitEdge) obj).getExpiryTime());
    }
}
