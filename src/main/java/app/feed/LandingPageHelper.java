package app.feed;

/** The landing-page optimisation of a watch-and-browse ad, in the scope of the launcher that made it. */
public final class LandingPageHelper {
    public final InjectorContext injector;

    public LandingPageHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
