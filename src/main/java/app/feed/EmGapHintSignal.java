/*
 * Formats a feed edge for the "em_gap_hint" field as the text form of its gap hint.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class EmGapHintSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public EmGapHintSignal(ColumnIndex columnIndex) {
        super("em_gap_hint");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        return String.valueOf(((GraphQLFeedUnitEdge) obj).getGapHint());
    }
}
