/*
 * Holds a scoped provider and an adapter provider as a lazily created process-wide singleton.
 * getInstance builds it once under double-checked locking, guarded by an InitGuard, always from
 * the application injector.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProfileListModule {
    /**
     * The field is volatile so that the unsynchronized null check in getInstance sees a fully
     * constructed instance.
     */
    public static volatile ProfileListModule instance;

    public ScopedProvider2 componentCache;
    public final APAProviderShape0S0000000 provider;

    public ProfileListModule(InjectorContext injector) {
        this.componentCache = new ScopedProvider2(2, injector);
        this.provider = new APAProviderShape0S0000000(injector, 864);
    }

    public static final ProfileListModule getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ProfileListModule.class) {
                // Construction runs only when start returns a guard, and finish runs in the
                // finally block even if the constructor throws.
                InitGuard guard = InitGuard.start(instance, injector);
                if (guard != null) {
                    try {
                        // The application injector is used whichever injector the caller passed.
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new ProfileListModule(applicationInjector);
                    } finally {
                        guard.finish();
                    }
                }
            }
        }
        return instance;
    }
}
