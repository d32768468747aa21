/*
 * Formats a feed edge for the "em_blueprint" field as its category string, passed through as
 * returned.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class EmBlueprintSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public EmBlueprintSignal(ColumnIndex columnIndex) {
        super("em_blueprint");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        return ((GraphQLFeedUnitEdge) obj).getCategory();
    }
}
