package app.feed;

/** Reaches the funnel logger for the feed footers' funnels (binding 41383, one per application). */
public final class FooterAnalyticsHelper {
    static FooterAnalyticsHelper instance;

    public final ScopedProvider2 injector;

    public FooterAnalyticsHelper(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
