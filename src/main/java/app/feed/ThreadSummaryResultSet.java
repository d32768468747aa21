/*
 * Gives a raw CQLResultSet its own type, ThreadSummaryResultSet, and takes all behavior from
 * TypedResultSet.
 */
package app.feed;

import com.facebook.msys.mci.CQLResultSet;

public final class ThreadSummaryResultSet extends TypedResultSet {
    public ThreadSummaryResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
