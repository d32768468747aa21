/*
 * Comparator whose result is negative when the first Long is larger, so sorts put the biggest
 * first: compare(5L, 3L) gives -1 and compare(3L, 5L) gives 1.
 */
package app.feed;

import java.util.Comparator;

public final class LongKeyComparator implements Comparator {
    public final ComparatorOwner source;

    // Orders Long keys from largest to smallest
    @Override
    public int compare(Object first, Object second) {
        // Comparing rather than subtracting cannot overflow near the Long limits.
        long secondValue = ((Long) second).longValue();
        long firstValue = ((Long) first).longValue();
        if (secondValue < firstValue) {
            return -1;
        }
        if (firstValue == secondValue) {
            return 0;
        }
        return 1;
    }

    public LongKeyComparator(ComparatorOwner owner) {
        this.source = owner;
    }
}
