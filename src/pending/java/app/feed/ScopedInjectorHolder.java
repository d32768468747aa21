package app.feed;

/**
 * Wraps the given injector context in a ScopedProvider.
 */
public final class ScopedInjectorHolder {
    public ScopedProvider injector;

    public ScopedInjectorHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(1, injectorContext);
    }
}
