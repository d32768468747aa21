/*
 * Column spec named "fresh" that lists the fresh edges of the current feed snapshot. It returns an
 * empty list unless the feed is a FeedCacheHolder whose snapshot reference holds a snapshot with a
 * snapshot util.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FreshFeedUnitCollection extends ColumnSpec {
    public final CrfPrinter printer;

    @Override
    public final ImmutableList collectEdges() {
        SnapshotUtil snapshotUtil;
        List arrayList;
        ImmutableList.Builder builder = ImmutableList.builder();
        FeedDataSource feed = this.printer.feedSource.getFeed();
        if (feed instanceof FeedCacheHolder) {
            FeedSnapshot snapshot = ((FeedCacheHolder) feed).snapshotRef.current();
            if (snapshot != null) {
                snapshotUtil = FeedSnapshot.getSnapshotUtil(snapshot);
            } else {
                snapshotUtil = null;
            }
            if (snapshotUtil != null) {
                // Copied under the snapshot util's lock, so the loop reads a stable list after the
                // lock is released.
                synchronized (snapshotUtil) {
                    arrayList = new ArrayList(snapshotUtil.freshEdges.items);
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // ImmutableList builders reject nulls, so every fresh item must be non-null.
                    builder.add((GraphQLFeedUnitEdge) it.next());
                }
                return builder.build();
            }
        }
        return ImmutableList.of();
    }

    public FreshFeedUnitCollection(CrfPrinter crfPrinter) {
        super(crfPrinter, "fresh");
        this.printer = crfPrinter;
    }
}
