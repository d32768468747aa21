/*
 * Column spec named "ads" whose collectEdges lists the cached ad edges of the printer's snapshot
 * util, keeping only edges whose AmZ() is non-null. With no snapshot util it returns an empty
 * list.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AdsFeedUnitCollection extends ColumnSpec {
    public final CrfPrinter printer;

    @Override
    public final ImmutableList collectEdges() {
        ImmutableList.Builder builder = ImmutableList.builder();
        SnapshotUtil snapshotUtil = this.printer.snapshotUtil;
        if (snapshotUtil != null) {
            AdsFeedStore adsStore;
            // Only the store lookup happens under the snapshot util's lock; the cache copy below
            // takes the store's own lock.
            synchronized (snapshotUtil) {
                adsStore = snapshotUtil.adsStore;
            }
            ImmutableCollection collection;
            synchronized (adsStore) {
                // Copying inside the lock lets the loop run over a fixed list without holding
                // either lock.
                collection = ImmutableList.copyOf(adsStore.adsCache.getAll());
            }
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                GraphQLFeedUnitEdge edge = (GraphQLFeedUnitEdge) iterator.next();
                if (edge.AmZ() != null) {
                    builder.add(edge);
                }
            }
        }
        return builder.build();
    }

    public AdsFeedUnitCollection(CrfPrinter crfPrinter) {
        super(crfPrinter, "ads");
        this.printer = crfPrinter;
    }
}
