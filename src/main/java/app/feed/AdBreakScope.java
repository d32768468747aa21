package app.feed;

/**
 * Holds one ScopedProvider2 over the given context, built with 1 as its first argument.
 */
public final class AdBreakScope {
    public ScopedProvider2 provider;

    public AdBreakScope(InjectorContext context) {
        this.provider = new ScopedProvider2(1, context);
    }
}
