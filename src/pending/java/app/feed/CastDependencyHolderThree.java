package app.feed;

public final class CastDependencyHolderThree {
    public ScopedProvider provider;

    /**
     * Holds only a ScopedProvider built from the context, with no other state.
     */
    public CastDependencyHolderThree(final InjectorContext provider) {
        this.provider = new ScopedProvider(3, provider);
    }
}
