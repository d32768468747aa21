/*
 * Orders map entries by their Long values from largest to smallest by negating Long.compareTo;
 * entries holding 5 and 9 compare as positive, so the 9 entry sorts first. Values must be non-null
 * Longs.
 */
package app.feed;

import java.util.Comparator;
import java.util.Map;

public final class DescendingLongComparator implements Comparator {
    public final CountStore store;

    @Override
    public final int compare(Object o, Object o1) {
        Map.Entry entry = (Map.Entry) o;
        Map.Entry entry2 = (Map.Entry) o1;
        return -((Long) entry.getValue()).compareTo((Long) entry2.getValue());
    }

    public DescendingLongComparator(CountStore countStore) {
        this.store = countStore;
    }
}
