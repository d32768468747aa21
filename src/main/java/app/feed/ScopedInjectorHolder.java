package app.feed;

/**
 * Wraps the given injector context in a ScopedProvider2.
 */
public final class ScopedInjectorHolder {
    public ScopedProvider2 injector;

    public ScopedInjectorHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
