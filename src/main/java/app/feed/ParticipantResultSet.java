/*
 * Gives a raw CQLResultSet its own type, ParticipantResultSet, and takes all behavior from
 * TypedResultSet.
 */
package app.feed;

import com.facebook.msys.mci.CQLResultSet;

public final class ParticipantResultSet extends TypedResultSet {
    public ParticipantResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
