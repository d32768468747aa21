/*
 * Application-wide singleton holding a BoundedCache constructed with 1, from which it reads a seen
 * flag for the disqualify screen.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class DisqualifyScreenStore {
    public static volatile DisqualifyScreenStore instance;

    public final BoundedCache cache = new BoundedCache(1);

    /**
     * Double-checked lazy creation: the volatile field is read without the lock, then construction
     * happens under the class lock only when InitGuard.begin returns non-null, and end() runs in
     * finally even if construction throws.
     */
    public static final DisqualifyScreenStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (DisqualifyScreenStore.class) {
                InitGuard init = InitGuard.begin(instance, injectorContext);
                if (init != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new DisqualifyScreenStore();
                    } finally {
                        init.end();
                    }
                }
            }
        }
        return instance;
    }

    public final Boolean isDisqualifyScreenSeen() {
        // The cached value is cast to Boolean, so a non-Boolean value under this key throws
        // ClassCastException.
        return (Boolean) cache.get("disqualify_screen_seen");
    }
}
