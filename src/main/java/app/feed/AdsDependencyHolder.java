/*
 * Holds a one-slot scoped provider built from the given injector context.
 */
package app.feed;

public final class AdsDependencyHolder {
    public ScopedProvider2 injector;

    public AdsDependencyHolder(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(1, injectorLike);
    }
}
