package app.feed;

/** The Sutro photo viewer's analytics: its events go to the app's ads/analytics logger (binding 8628). */
public final class SutroEventLogger {
    public final AdsLogger2 logger;

    public SutroEventLogger(AdsLogger2 logger) {
        this.logger = logger;
    }

    public static SutroEventLogger get(InjectorContext injector) {
        return new SutroEventLogger((AdsLogger2) ServiceLocator2.getService(8628, injector));
    }
}
