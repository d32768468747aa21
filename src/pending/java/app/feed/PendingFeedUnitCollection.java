/*
 * Column spec named "pending" that copies the items queued in the feed's pending state, in queue
 * order.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PendingFeedUnitCollection extends ColumnSpec {
    public final CrfPrinter printer;

    @Override
    public final ImmutableList collectEdges() {
        // Relies on getFeed() being a FeedDataSource; items are added unchecked, and a null item
        // makes the builder throw.
        List list = ((FeedDataSource) this.printer.feedSource.getFeed()).feedUnits.pendingState.queue.items;
        ImmutableList.Builder builder = ImmutableList.builder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            builder.add(list.get(i));
        }
        return builder.build();
    }

    public PendingFeedUnitCollection(CrfPrinter crfPrinter) {
        super(crfPrinter, "pending");
        this.printer = crfPrinter;
    }
}
