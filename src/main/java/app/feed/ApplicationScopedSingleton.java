/*
 * Lazily creates one shared instance that holds a UserDataCache, using double-checked locking with
 * an InitGuard. Clearing user data swaps in a fresh cache, so callers that read the field later
 * get an empty cache.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ApplicationScopedSingleton implements UserDataClearable {
    /**
     * volatile lets the unlocked null check at the top of getInstance see a fully built instance,
     * so later calls can skip the lock.
     */
    public static volatile ApplicationScopedSingleton sInstance;
    public UserDataCache userDataCache = new UserDataCache();

    public static final ApplicationScopedSingleton getInstance(InjectorContext s) {
        if (sInstance == null) {
            synchronized (ApplicationScopedSingleton.class) {
                // InitGuard.begin returns null when no creation is needed; q.end() runs in the
                // finally block even if construction throws.
                InitGuard q = InitGuard.begin(sInstance, s);
                if (q != null) {
                    try {
                        s.getApplicationInjector();
                        sInstance = new ApplicationScopedSingleton();
                    } finally {
                        q.end();
                    }
                }
            }
        }
        return sInstance;
    }

    @Override
    public final void clearUserData() {
        // The cache is replaced, not emptied, so code still holding the old reference keeps the
        // old object.
        this.userDataCache = new UserDataCache();
    }
}
