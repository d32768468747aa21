/*
 * Orders FeedItem2 objects by ascending getOrder(), using the same rule as SortOrderComparator:
 * the difference of the two order values.
 */
package app.feed;

import java.util.Comparator;

public final class TrackOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((FeedItem2) obj).getOrder() - ((FeedItem2) obj2).getOrder();
    }
}
