package app.feed;

/**
 * Holds the injector scope of the services that store a sprouts ranking (binding 25327): the clock,
 * the JSON mapper, the error reporter and the sprouts' preferences.
 */
public final class RankingInfoServices {
    public ScopedProvider2 injector;

    public RankingInfoServices(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }
}
