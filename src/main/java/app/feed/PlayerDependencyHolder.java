/*
 * Wraps the injector context in a one-slot scoped provider for later lookups.
 */
package app.feed;

public final class PlayerDependencyHolder {
    public ScopedProvider2 injector;

    public PlayerDependencyHolder(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(1, injectorLike);
    }
}
