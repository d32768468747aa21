/*
 * Lazily created shared instance that holds the presence manager and the user cache from its
 * injector context, plus a user key that clearUserData resets to null.
 */
package app.feed;

import com.facebook.user.model.UserKey;

public final class UserDataManager implements UserDataClearable {
    public static SingletonHolder instance;
    public UserKey userKey = null;
    public ScopedProvider2 injector;
    public final PresenceManager2 userCache;
    public final UserCache userPrefs;

    public UserDataManager(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(0, injectorContext);
        this.userCache = PresenceManager2.getInstance(injectorContext);
        this.userPrefs = UserCache.getInstance(injectorContext);
    }

    public static final UserDataManager getInstance(InjectorContext injectorContext) {
        // The class lock serializes creation, and release() runs in finally so the holder is
        // released even if construction throws.
        synchronized (UserDataManager.class) {
            instance = SingletonHolder.obtain(instance);
            try {
                // A new instance is built only when shouldCreate allows it, using the holder's
                // injector rather than the argument.
                if (instance.shouldCreate(injectorContext)) {
                    InjectorContext injectorContext2 = (InjectorContext) instance.getInjector();
                    instance.A00 = new UserDataManager(injectorContext2);
                }
                return (UserDataManager) instance.A00;
            } finally {
                instance.release();
            }
        }
    }

    @Override
    public final void clearUserData() {
        this.userKey = null;
    }
}
