/*
 * Formats a feed edge for the "cursor" field as its unique id, read after casting the object to an
 * edge.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class CursorSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public CursorSignal(ColumnIndex columnIndex) {
        super("cursor", 105);
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        return ((GraphQLFeedUnitEdge) obj).getUniqueId();
    }
}
