/*
 * Application-wide singleton holding a BoundedCache constructed with 2, created lazily by
 * getInstance.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ScopedStateHolder {
    public static volatile ScopedStateHolder instance;
    public final BoundedCache cache = new BoundedCache(2);

    /**
     * Same double-checked pattern as DisqualifyScreenStore: once the volatile instance is set, the
     * unlocked check skips the lock, and InitGuard.end runs in finally even if construction
     * throws.
     */
    public static final ScopedStateHolder getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (ScopedStateHolder.class) {
                InitGuard init = InitGuard.begin(instance, injectorContext);
                if (init != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new ScopedStateHolder();
                    } finally {
                        init.end();
                    }
                }
            }
        }
        return instance;
    }

}
