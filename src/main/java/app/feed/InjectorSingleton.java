/*
 * Lazily builds one process-wide holder of a scoped provider from the application injector, using
 * double-checked locking on a volatile field.
 */
package app.feed;

public final class InjectorSingleton {
    public static volatile InjectorSingleton instance;
    public ScopedProvider2 scopedProvider;

    public InjectorSingleton(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(3, injectorContext);
    }

    public static final InjectorSingleton getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (InjectorSingleton.class) {
                InitGuard guard = InitGuard.enter(instance, injectorContext);
                // A null guard skips construction, so this call can return null when no earlier
                // call has built the instance.
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new InjectorSingleton(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
