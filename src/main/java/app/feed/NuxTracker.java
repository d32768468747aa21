package app.feed;

/** Logs the steps of the new-user flows (NUX) as analytics events. */
public final class NuxTracker {
    public final AnalyticsLogger6 analyticsLogger;

    public NuxTracker(AnalyticsLogger6 analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static NuxTracker getInstance(InjectorContext injector) {
        return new NuxTracker(com.facebook.analytics.AnalyticsClientModule.A02(injector));
    }

    public static NuxTracker create(InjectorContext injector) {
        return getInstance(injector);
    }

    /** Logs that the user reached an onboarding step ("nux_native_name"...). */
    public void trackStep(String step) {
        AnalyticsEvent5 event = analyticsLogger.obtainEvent("nux_step");
        if (event.isSampled()) {
            event.putString("step", step);
            analyticsLogger.logEvent(event);
        }
    }

    public void logEvent(AnalyticsEvent5 event) {
        analyticsLogger.logEvent(event);
    }
}
