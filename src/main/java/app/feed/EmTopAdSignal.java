/*
 * Formats a feed edge for the "em_top_ad" field as the text form of its click count.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class EmTopAdSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public EmTopAdSignal(ColumnIndex columnIndex) {
        super("em_top_ad");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        return String.valueOf(((GraphQLFeedUnitEdge) obj).getClickCount());
    }
}
