/*
 * Formats a feed edge for the "em_category" field as the enum name of its feed story category.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class EmCategorySignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public EmCategorySignal(ColumnIndex columnIndex) {
        super("em_category");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        return ((GraphQLFeedUnitEdge) obj).getFeedStoryCategory().name();
    }
}
