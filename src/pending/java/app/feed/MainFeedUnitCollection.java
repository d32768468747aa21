/*
 * Column spec named "main" that copies every edge of the feed's unit list in index order.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class MainFeedUnitCollection extends ColumnSpec {
    public final CrfPrinter printer;

    @Override
    public final ImmutableList collectEdges() {
        // The cast assumes getFeed() returns a FeedDataSource; any other type throws
        // ClassCastException.
        FeedUnitList feedUnits = ((FeedDataSource) this.printer.feedSource.getFeed()).feedUnits;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < feedUnits.units.size(); i++) {
            builder.add(feedUnits.units.getEdgeAt(i));
        }
        return builder.build();
    }

    public MainFeedUnitCollection(CrfPrinter crfPrinter) {
        super(crfPrinter, "main");
        this.printer = crfPrinter;
    }
}
