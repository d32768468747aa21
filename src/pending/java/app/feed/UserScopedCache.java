/*
 * Holds two maps for one user scope: one comes from MapFactory and the other is a LinkedHashMap
 * that keeps insertion order. getInstance returns the instance tied to the given injector's user
 * scope.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

import java.util.LinkedHashMap;
import java.util.Map;

@UserScoped
public final class UserScopedCache {
    public static UserScopeHolder sScopeHolder;
    public final Map entries = MapFactory.create();
    public final Map orderedEntries = new LinkedHashMap();

    public static final UserScopedCache getInstance(InjectorContext injectorLike) {
        UserScopedCache userScopedCache;
        synchronized (UserScopedCache.class) {
            // Under the class lock, a new cache is built only when enter() returns true, and
            // exit() runs in finally even if construction throws.
            UserScopeHolder holder = UserScopeHolder.obtain(sScopeHolder);
            sScopeHolder = holder;
            try {
                if (holder.enter(injectorLike)) {
                    sScopeHolder.getInjector();
                    sScopeHolder.instance = new UserScopedCache();
                }
                userScopedCache = (UserScopedCache) sScopeHolder.instance;
            } finally {
                sScopeHolder.exit();
            }
        }
        return userScopedCache;
    }
}
