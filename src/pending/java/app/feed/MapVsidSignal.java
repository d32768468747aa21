/*
 * Formats a feed unit for the "map_vsid" header field as the key the dedup lookup returns for the
 * unit's id.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;

public final class MapVsidSignal extends HeaderFeedField {

    public final ColumnIndex mHolder;

    public MapVsidSignal(ColumnIndex columnIndex) {
        super("map_vsid", 20);
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
      FeedUnit feedUnit = (FeedUnit) obj;
        return ((DedupKeyLookup) ServiceLocator2.getService(3, 9133, this.mHolder.injector)).lookupKey(feedUnit.getUnitId());
    }
}
