package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class BumpSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public BumpSignal(ColumnIndex columnIndex) {
        super("bump", 16);
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        // Shows the edge's bump reason as text through toString.
        return ((GraphQLFeedUnitEdge) obj).getBumpReason().toString();
    }
}
