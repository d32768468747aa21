/*
 * Formats a feed edge's display name for the "client_sortkey" field, turning a one-character name
 * into its numeric character code.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class ClientSortkeySignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public ClientSortkeySignal(ColumnIndex columnIndex) {
        super("client_sortkey", 3);
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        // A single character is shown as its code instead, so "A" becomes "65"; longer names pass
        // through unchanged.
        if (graphQLFeedUnitEdge.getDisplayName().length() == 1) {
            return String.valueOf((int) graphQLFeedUnitEdge.getDisplayName().charAt(0));
        }
        return graphQLFeedUnitEdge.getDisplayName();
    }
}
