/*
 * Writes the voyager cache metadata to shared preferences in one edit: the session ID, the call
 * type and the current clock time, each under its key from VoyagerCacheKeys.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class VoyagerCachePrefs {
    public ScopedProvider2 injector;

    public VoyagerCachePrefs(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }

    public final void saveSession(final String sessionId, final String callType) {
        final PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injector)).edit();
        // A null session ID removes the stored one, so an old session is not left beside the new
        // call type and timestamp.
        if (sessionId != null) {
            edit.putString(((VoyagerCacheKeys) ServiceLocator2.get(2, 33228, this.injector)).sessionIdKey, sessionId);
        } else {
            edit.remove(((VoyagerCacheKeys) ServiceLocator2.get(2, 33228, this.injector)).sessionIdKey);
        }
        edit.putString(((VoyagerCacheKeys) ServiceLocator2.get(2, 33228, this.injector)).callTypeKey, callType);
        edit.putLong(((VoyagerCacheKeys) ServiceLocator2.get(2, 33228, this.injector)).writeTimestampKey, ((MillisClock) ServiceLocator2.get(1, 26049, this.injector)).now());
        // None of the changes above is stored until this commit.
        edit.commit();
    }
}
