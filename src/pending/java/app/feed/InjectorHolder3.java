package app.feed;

/**
 * Holds only a scoped provider built from the given injector.
 */
public final class InjectorHolder3 {

    public ScopedProvider injector;

    public InjectorHolder3(InjectorContext injector) {

        this.injector = new ScopedProvider(2, injector);
    }
}
