package app.feed;

public final class ReactionScopeHolder {
    public ScopedProvider2 scope;

    /**
     * Each holder builds its own ScopedProvider2 over the given context.
     */
    public ReactionScopeHolder(InjectorContext context) {
        scope = new ScopedProvider2(1, context);
    }
}
