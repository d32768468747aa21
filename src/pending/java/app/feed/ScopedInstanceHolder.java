/*
 * Provides one lazily built, application-scoped holder for the gatekeeper store, which is taken
 * from the application injector. Only the first caller that gets an init guard builds it; later
 * calls return the stored instance.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ScopedInstanceHolder {
    public final GatekeeperStore provider;
    /**
     * The settings and tab manager fields are not set by the constructor, so they stay null until
     * something else assigns them.
     */
    public SettingsStore2 settings;
    public TabManager tabManager;
    /**
     * The field is volatile, so the unlocked read in getInstance sees a fully published instance.
     */
    public static volatile ScopedInstanceHolder instance;

    public ScopedInstanceHolder(InjectorContext injectorContext) {
        provider = GatekeeperProvider.get(injectorContext);
    }

    public static final ScopedInstanceHolder getInstance(InjectorContext injectorContext) {
        // The fast path skips the lock once an instance exists; the check is repeated inside the
        // lock through InitGuard.
        if (instance != null) return instance;
        synchronized(ScopedInstanceHolder.class) {
            InitGuard initGuard = InitGuard.acquire(instance, injectorContext);
            // When no guard is returned, nothing is built and the current value of the field is
            // returned as it is.
            if (initGuard != null) {
                try {
                    injectorContext = injectorContext.getApplicationInjector();
                    instance = new ScopedInstanceHolder(injectorContext);
                } finally {
                    // The guard is released in finally, so a constructor that throws still lets
                    // the guard go.
                    initGuard.release();
                }
            }
            return instance;
        }
    }
}
