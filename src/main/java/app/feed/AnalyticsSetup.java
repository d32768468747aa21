package app.feed;

/** The analytics event factory of an injector (binding 10). */
public final class AnalyticsSetup {
    private AnalyticsSetup() {}

    public static AnalyticsEventBuilderFactory create(InjectorContext injector) {
        return (AnalyticsEventBuilderFactory) ServiceLocator2.getService(10, injector);
    }
}
