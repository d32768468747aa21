package app.feed;

public final class CastDependencyHolderTwo {
    public ScopedProvider2 provider;

    /**
     * Holds only a ScopedProvider2 built from the context, with no other state.
     */
    public CastDependencyHolderTwo(final InjectorContext provider) {
        this.provider = new ScopedProvider2(2, provider);
    }
}
