package app.feed;

public final class CastDependencyHolderThree {
    public ScopedProvider2 provider;

    /**
     * Holds only a ScopedProvider2 built from the context, with no other state.
     */
    public CastDependencyHolderThree(final InjectorContext provider) {
        this.provider = new ScopedProvider2(3, provider);
    }
}
