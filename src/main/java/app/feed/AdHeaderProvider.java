/*
 * Holds a scoped provider built with argument 4 from the injector context.
 */
package app.feed;

public final class AdHeaderProvider {
    public ScopedProvider2 injector;

    public AdHeaderProvider(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }
}
