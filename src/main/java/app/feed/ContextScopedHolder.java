/*
 * Lazily creates one ContextScopedHolder per injection scope and returns it. getInstance builds it
 * through the shared SingletonHolder guard, and the constructor resolves a GatekeeperStore from
 * the injector.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextScopedHolder {
    public static SingletonHolder instanceProvider;
    public final GatekeeperStore manager;

    public static final ContextScopedHolder getInstance(InjectorContext injector) {
        ContextScopedHolder contextScopedHolder;
        // The class lock serializes creation, and the finally block pairs release with create even
        // when construction throws.
        synchronized (ContextScopedHolder.class) {
            instanceProvider = SingletonHolder.create(instanceProvider);
            try {
                if (instanceProvider.needsInit(injector)) {
                    // The new instance is built from the injector the holder returns, not from the
                    // caller's argument.
                    injector = (InjectorContext) instanceProvider.getInjector();
                    instanceProvider.A00 = new ContextScopedHolder(injector);
                }
                contextScopedHolder = (ContextScopedHolder) instanceProvider.A00;
            } finally {
                instanceProvider.release();
            }
        }
        return contextScopedHolder;
    }

    public ContextScopedHolder(InjectorContext injector) {
        this.manager = GatekeeperProvider.get(injector);
    }
}
