/*
 * Provider that keeps a reference to the process-wide AppScopedSingleton, which is created on
 * first use.
 */
package app.feed;

public final class ScopedCache2 implements ScopedCacheProvider {
    public final AppScopedSingleton scopeInstance;

    public ScopedCache2(InjectorContext injector) {
        this.scopeInstance = AppScopedSingleton.getInstance(injector);
    }
}
