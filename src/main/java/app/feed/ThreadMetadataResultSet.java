/*
 * Gives a raw CQLResultSet its own type, ThreadMetadataResultSet, and takes all behavior from
 * TypedResultSet.
 */
package app.feed;

import com.facebook.msys.mci.CQLResultSet;

public final class ThreadMetadataResultSet extends TypedResultSet {
    public ThreadMetadataResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
