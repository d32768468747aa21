package app.feed;

/**
 * Holds one ScopedProvider over the given context, built with 2 as its first argument.
 */
public final class OrionPluginScope {
    public ScopedProvider provider;

    public OrionPluginScope(InjectorContext context) {
        this.provider = new ScopedProvider(2, context);
    }
}
