/*
 * Builds one application-scoped instance lazily in getInstance, using double-checked locking on a
 * volatile field. On a config update it builds the Zero GraphQL config once from the store, then
 * reuses it. The interceptor field is public and starts null, and while it is null, updates are
 * ignored.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.zero.rewritenative.ZeroNativeRequestInterceptor;

/** Holds the Zero GraphQL config and passes it to the native interceptor on config update. */
@ApplicationScoped
public final class ZeroConfigHolder implements LifecycleProvider {
    public ZeroNativeRequestInterceptor interceptor = null;
    public ZeroGqlConfig config = null;
    public ScopedProvider2 scopeCache;
    public static volatile ZeroConfigHolder INSTANCE;

    public ZeroConfigHolder(InjectorContext fbInjector) {
        this.scopeCache = new ScopedProvider2(1, fbInjector);
    }

    public static final ZeroConfigHolder getInstance(InjectorContext fbInjector) {
        // The first null check skips locking once INSTANCE is set. Because the field is volatile,
        // other threads see a fully published instance.
        if (INSTANCE == null) {
            synchronized (ZeroConfigHolder.class) {
                // InitGuard.enter decides inside the lock whether to build. A null guard skips
                // creation, so this method can return null.
                InitGuard guard = InitGuard.enter(INSTANCE, fbInjector);
                if (guard != null) {
                    try {
                        // The instance is built with the application injector, not the caller's
                        // injector.
                        InjectorContext applicationInjector = fbInjector.getApplicationInjector();
                        INSTANCE = new ZeroConfigHolder(applicationInjector);
                    } finally {
                        // exit runs in finally, so the guard is released even if construction
                        // throws.
                        guard.exit();
                    }
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public final int getModuleId() {
        return 2081;
    }

    @Override
    public final void onConfigUpdated(int configId) {
        ZeroNativeRequestInterceptor interceptor = this.interceptor;
        if (interceptor != null) {
            if (this.config == null) {
                // Built once and cached, so later updates resend the same snapshot without reading
                // the store again. configId plays no part in this.
                this.config = new ZeroGqlConfig((GatekeeperStore) ServiceLocator2.getService(0, 41690, this.scopeCache));
            }
            interceptor.gqlConfigUpdated(this.config);
        }
    }
}
