/*
 * Comparator that reports every pair as equal, so stable sorts keep input order.
 */
package app.feed;

import java.util.Comparator;

public final class NoOpComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return 0;
    }
}
