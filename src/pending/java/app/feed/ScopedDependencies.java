/*
 * Pairs the shared AppScopedSingleton with a new ScopeStore for each instance.
 */
package app.feed;

public final class ScopedDependencies implements ScopedDependencyProvider {
    public final AppScopedSingleton scopeInstance;
    public final ScopeStore store;

    public ScopedDependencies(InjectorContext injector) {
        this.scopeInstance = AppScopedSingleton.getInstance(injector);
        this.store = new ScopeStore();
    }
}
