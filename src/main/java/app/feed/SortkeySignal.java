/*
 * Formats a feed edge for the "sortkey" field as its type label.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class SortkeySignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public SortkeySignal(ColumnIndex columnIndex) {
        super("sortkey", 85);
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        return ((GraphQLFeedUnitEdge) obj).getTypeLabel();
    }
}
