package app.feed;

/**
 * Holds one ScopedProvider over the given context, built with 2 as its first argument.
 */
public final class ShowreelVideoPluginScope {
    public ScopedProvider provider;

    public ShowreelVideoPluginScope(InjectorContext context) {
        this.provider = new ScopedProvider(2, context);
    }
}
