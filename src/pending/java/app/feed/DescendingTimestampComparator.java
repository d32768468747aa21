/*
 * Orders ErrorLogEntry objects by timestamp, newest first, with entries lacking a timestamp placed
 * before all others.
 */
package app.feed;

import java.util.Comparator;

public final class DescendingTimestampComparator implements Comparator {
    public DescendingTimestampComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ErrorLogEntry errorLogEntry = (ErrorLogEntry) obj;
        ErrorLogEntry errorLogEntry2 = (ErrorLogEntry) obj2;
        if (errorLogEntry.mTimestamp == null) {
            // Two missing timestamps compare equal.
            return errorLogEntry2.mTimestamp == null ? 0 : -1;
        }
        if (errorLogEntry2.mTimestamp == null) {
            return 1;
        }
        // The arguments are swapped so larger timestamps come first, e.g. 200 sorts before 100.
        return errorLogEntry2.mTimestamp.compareTo(errorLogEntry.mTimestamp);
    }
}
