package app.feed;

/** Holds the injector scope from which the sprouts ranking's store services (25327) are looked up (binding 25342). */
public final class InlineSproutsRankingDependencies {
    public ScopedProvider2 injector;

    public InlineSproutsRankingDependencies(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
