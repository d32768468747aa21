/*
 * Wraps the given injector context in a ScopedProvider2 that later service lookups go through.
 */
package app.feed;

public final class InjectorHolder {
    public ScopedProvider2 injector;

    public InjectorHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }
}
