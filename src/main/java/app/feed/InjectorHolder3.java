/*
 * Only wraps the given injector in a ScopedProvider2 built with the argument 2.
 */
package app.feed;

public final class InjectorHolder3 {

    public ScopedProvider2 injector;

    public InjectorHolder3(InjectorContext injector) {

        this.injector = new ScopedProvider2(2, injector);
    }
}
