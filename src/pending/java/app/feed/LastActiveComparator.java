/*
 * Orders Pair entries by their Long second value, ascending; RecentlyActiveFilter stores elapsed
 * time there, so the most recently active contact comes first.
 */
package app.feed;

import android.util.Pair;

import java.util.Comparator;

public final class LastActiveComparator implements Comparator {
    public final RecentlyActiveFilter owner;

    public LastActiveComparator(RecentlyActiveFilter recentlyActiveFilter) {
        this.owner = recentlyActiveFilter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Long) ((Pair) obj).second).compareTo((Long) ((Pair) obj2).second);
    }
}
