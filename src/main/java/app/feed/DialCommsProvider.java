/*
 * Lazily creates one process-wide DialCommsProvider whose only state is a ScopedProvider2 built
 * from the injector it is given; getInstance builds it from the application injector while holding
 * the class lock.
 */
package app.feed;

public final class DialCommsProvider {
    public static volatile DialCommsProvider sInstance;
    public ScopedProvider2 mProvider;

    public DialCommsProvider(InjectorContext injectorContext) {
        this.mProvider = new ScopedProvider2(2, injectorContext);
    }

    public static final DialCommsProvider getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (DialCommsProvider.class) {
                // The instance is constructed only when InitGuard.begin returns a guard, and end
                // runs in finally so the guard is released even if the constructor throws.
                InitGuard initGuard = InitGuard.begin(sInstance, injectorContext);
                if (initGuard != null) {
                    try {
                        sInstance = new DialCommsProvider(injectorContext.getApplicationInjector());
                    }
                    finally {
                        initGuard.end();
                    }
                }
            }
        }
        return sInstance;
    }
}
