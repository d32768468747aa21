/*
 * Column spec named "ff_order_collection" that pairs each entry of the snapshot util's order store
 * with the database edge whose ADs() key equals the entry's edgeKey. Rows follow the order store's
 * sequence, and entries without a matching edge get a null edge. With no snapshot util the result
 * is an empty list.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class FeedOrderCollection extends ColumnSpec {
    public final CrfPrinter printer;

    @Override
    public final ImmutableList collectOrderRows() {
        ImmutableCollection copyOf;
        GraphQLFeedUnitEdge matchedEdge;
        ImmutableList.Builder builder = ImmutableList.builder();
        // TreeMap uses natural ordering, so ADs() keys must be non-null and mutually comparable;
        // when two edges share a key, the later one wins.
        TreeMap treeMap = new TreeMap();
        List<GraphQLFeedUnitEdge> edges = (List<GraphQLFeedUnitEdge>) this.printer.dbEdges;
        int size = edges.size();
        for (int i = 0; i < size; i++) {
            GraphQLFeedUnitEdge edge = edges.get(i);
            treeMap.put(edge.ADs(), edge);
        }
        SnapshotUtil snapshotUtil = this.printer.snapshotUtil;
        if (snapshotUtil != null) {
            FeedOrderStore orderStore;
            synchronized (snapshotUtil) {
                orderStore = snapshotUtil.orderStore;
            }
            // The entries are copied under the store's lock so the loop runs on a stable list.
            synchronized (orderStore) {
                copyOf = ImmutableList.copyOf(orderStore.state.entries);
            }
            // Example: edges keyed a and b with entries b and c give the rows (edge b, b) and
            // (null, c).
            Iterator it = copyOf.iterator();
            while (it.hasNext()) {
                FeedOrderEntry next = (FeedOrderEntry) it.next();
                if (!treeMap.containsKey(next.edgeKey)) {
                    matchedEdge = null;
                } else {
                    matchedEdge = (GraphQLFeedUnitEdge) treeMap.get(next.edgeKey);
                }
                builder.add(new FeedOrderRow(matchedEdge, next));
            }
        }
        return builder.build();
    }

    public FeedOrderCollection(CrfPrinter crfPrinter) {
        super(crfPrinter, "ff_order_collection");
        this.printer = crfPrinter;
    }
}
