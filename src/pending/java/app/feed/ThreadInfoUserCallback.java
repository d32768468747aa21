package app.feed;

import com.facebook.msys.mci.CQLResultSet;

import java.util.Map;

/**
 * Completes the parent's future with a ThreadInfoResult built from the user info entry of the
 * notification map.
 */
public final class ThreadInfoUserCallback implements MapCallback {

    public final ThreadInfoLoadCallback parent;

    public ThreadInfoUserCallback(ThreadInfoLoadCallback loadCallback) {
        parent = loadCallback;
    }

    @Override
    public final void onResult(Map map) {
        // A null map fails here before any lookup.
        Preconditions6.checkNotNull(map);
        CQLResultSet resultSet = (CQLResultSet) map.get(NotificationStrings.getNotificationString("MCAMailboxThreadDetailsBasicThreadInfoUserInfoKey"));
        // A missing entry still completes the future, with a ThreadInfoResult holding null.
        parent.listener.set(new ThreadInfoResult(resultSet == null ? null : new UserInfoResultSet(resultSet)));
    }

}
