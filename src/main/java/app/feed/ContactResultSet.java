/*
 * Gives a raw CQLResultSet its own type, ContactResultSet, and takes all behavior from
 * TypedResultSet.
 */
package app.feed;

import com.facebook.msys.mci.CQLResultSet;

public final class ContactResultSet extends TypedResultSet {
    public ContactResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
