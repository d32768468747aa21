/*
 * Holds the current user's shared preferences and an in-memory set of seen keys, created through a
 * holder-managed accessor. getInstance serializes on the class lock, acquires the holder, builds
 * the object only when the holder reports it needs init, and releases the holder on both the
 * normal and the failing path.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashSet;
import java.util.Set;

@UserScoped
public final class UserScopedSharePrefs {

    public final FbSharedPreferences prefs;
    /**
     * Starts empty for each new instance and is a plain HashSet, so callers touching it from
     * several threads must coordinate themselves.
     */
    public Set<String> seenKeys;

    public static SingletonHolder instance;

    public UserScopedSharePrefs(InjectorContext injector) {
        this.prefs = SharedPrefsProvider.get(injector);
        this.seenKeys = new HashSet<>();
    }

    public static final UserScopedSharePrefs getInstance(InjectorContext injector) {
        UserScopedSharePrefs instance2;
        synchronized (UserScopedSharePrefs.class) {
            instance = SingletonHolder.acquire(instance);
            try {
                if (instance.needsInit(injector)) {
                    // The new instance is built from the holder's own context; the injector
                    // argument is only used for the needsInit check.
                    InjectorContext injector2 = (InjectorContext) instance.getContext();
                    instance.A00 = new UserScopedSharePrefs(injector2);
                }
                instance2 = (UserScopedSharePrefs) instance.A00;
            } catch (Throwable th) {
                // Releasing before rethrowing keeps every acquire paired with a release even when
                // construction throws.
                instance.release();
                throw th;
            }
            instance.release();
        }
        return instance2;
    }
}
