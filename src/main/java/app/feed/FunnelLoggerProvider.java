package app.feed;

/** The page recommendation composer's funnel logger, over the app's funnel logger (8752). */
public final class FunnelLoggerProvider {
    private FunnelLoggerProvider() {
    }

    public static ComposerFunnelLogger provide(InjectorContext injector) {
        return new ComposerFunnelLogger((FunnelLogger) ServiceLocator2.getInstance(0, 8752, injector));
    }
}
