/*
 * Gives a raw CQLResultSet its own type, UserInfoResultSet; ThreadInfoUserCallback wraps the user
 * info result in it.
 */
package app.feed;

import com.facebook.msys.mci.CQLResultSet;

public final class UserInfoResultSet extends TypedResultSet {
    public UserInfoResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
