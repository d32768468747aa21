package internal;

import android.util.Log;

import app.feed.InjectorContext;

/**
 * The user's app session: opened for the signed-in user each time the app comes to the
 * foreground.
 */
public final class SessionManager {
    public String userId;
    public long openedAtMillis;
    public int sessionCount;

    public static SessionManager create(InjectorContext injector) {
        return new SessionManager();
    }

    public synchronized void openSession(String userId) {
        this.userId = userId;
        this.openedAtMillis = System.currentTimeMillis();
        sessionCount++;
        Log.i("SessionManager", "session " + sessionCount + " opened for " + userId);
    }
}
