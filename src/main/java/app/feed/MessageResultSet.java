/*
 * Gives a raw CQLResultSet its own type, MessageResultSet, and takes all behavior from
 * TypedResultSet.
 */
package app.feed;

import com.facebook.msys.mci.CQLResultSet;

public final class MessageResultSet extends TypedResultSet {
    public MessageResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
