package app.feed;

import com.facebook.inject.ContextScoped;

/**
 * One instance per context scope, created lazily under the class lock.
 */
@ContextScoped
public final class ContextScopedHolder {
    public static ManagerHolder instanceProvider;
    public final GatekeeperStore manager;

    public static final ContextScopedHolder getInstance(InjectorLike injector) {
        ContextScopedHolder contextScopedHolder;
        synchronized (ContextScopedHolder.class) {
            // The holder slot is created or reused, then released in finally, so an exception from
            // the constructor still releases it.
            instanceProvider = ManagerHolder.create(instanceProvider);
            try {
                if (instanceProvider.needsInit(injector)) {
                    // The instance is built with the injector the holder supplies, not with the
                    // caller's.
                    injector = (InjectorLike) instanceProvider.getInjector();
                    instanceProvider.instance = new ContextScopedHolder(injector);
                }
                contextScopedHolder = (ContextScopedHolder) instanceProvider.instance;
            } finally {
                instanceProvider.release();
            }
        }
        return contextScopedHolder;
    }

    public ContextScopedHolder(InjectorLike injector) {
        this.manager = GatekeeperProvider.get(injector);
    }
}
