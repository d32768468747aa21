package app.feed;

/**
 * Holds one ScopedProvider2 over the given context, built with 2 as its first argument.
 */
public final class ShowreelVideoPluginScope {
    public ScopedProvider2 provider;

    public ShowreelVideoPluginScope(InjectorContext context) {
        this.provider = new ScopedProvider2(2, context);
    }
}
