/*
 * Holds a shared volatile instance slot and a scoped provider set built from the given injector
 * context.
 */
package app.feed;

public final class ScopedDependencyHolder {
    public static volatile ScopedDependencyHolder instance;
    public ScopedProvider2 providers;

    public ScopedDependencyHolder(InjectorContext injectorLike) {
        this.providers = new ScopedProvider2(8, injectorLike);
    }
}
