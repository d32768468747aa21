package app.feed;

/**
 * Holds one ScopedProvider over the given context, built with 1 as its first argument.
 */
public final class ComponentScopeHolder {
    public ScopedProvider provider;

    public ComponentScopeHolder(InjectorContext context) {
        this.provider = new ScopedProvider(1, context);
    }
}
