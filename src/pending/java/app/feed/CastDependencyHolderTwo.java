package app.feed;

public final class CastDependencyHolderTwo {
    public ScopedProvider provider;

    /**
     * Holds only a ScopedProvider built from the context, with no other state.
     */
    public CastDependencyHolderTwo(final InjectorContext provider) {
        this.provider = new ScopedProvider(2, provider);
    }
}
