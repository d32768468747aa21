/*
 * Wraps an injector context in a scoped provider kept in a mutable field.
 */
package app.feed;

public final class ServiceHolder2 {
    public ScopedProvider2 injector;

    public ServiceHolder2(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
