/*
 * Wraps the given InjectorContext in a ScopedProvider2 created with 2, exposed through the public
 * injector field.
 */
package app.feed;

public final class DependencyHolder {
    public ScopedProvider2 injector;

    public DependencyHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }
}
