/*
 * Column spec named "db" whose collectEdges filters the printer's dbEdges to edges with a non-null
 * AmZ(), keeping their order.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DatabaseFeedUnitCollection extends ColumnSpec {
    public final CrfPrinter printer;

    @Override
    public final ImmutableList collectEdges() {
        ImmutableList.Builder builder = ImmutableList.builder();
        // The unchecked cast needs every element to be an edge, and a null element would throw at
        // the AmZ() call.
        List<GraphQLFeedUnitEdge> edges = (List<GraphQLFeedUnitEdge>) this.printer.dbEdges;
        int size = edges.size();
        for (int i = 0; i < size; i++) {
            GraphQLFeedUnitEdge graphQLFeedUnitEdge = edges.get(i);
            if (graphQLFeedUnitEdge.AmZ() != null) {
                builder.add(graphQLFeedUnitEdge);
            }
        }
        return builder.build();
    }

    public DatabaseFeedUnitCollection(CrfPrinter crfPrinter) {
        super(crfPrinter, "db");
        this.printer = crfPrinter;
    }
}
