/*
 * Logs one "iab_landing_page" analytics event for each call, carrying the url, click source,
 * tracking codes, deeplink flag and metrics join key. One shared instance is built lazily, under
 * double-checked locking, from the application injector.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.AnalyticsLoggerImpl;

/** Logs each landing page that a click opens in the in-app browser. */
public final class LandingPageTrackingLogger {
    private static volatile LandingPageTrackingLogger instance;
    public final AnalyticsLoggerImpl analyticsLogger;

    public LandingPageTrackingLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    public static LandingPageTrackingLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (LandingPageTrackingLogger.class) {
                if (instance == null) {
                    // The first caller's injector only serves to reach the application injector.
                    // Injectors passed by later callers are ignored.
                    instance = new LandingPageTrackingLogger(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public void logLandingPage(String url, String clickSource, String trackingCodes, boolean isDeeplink, String joinKey) {
        AnalyticsEvent5 event = analyticsLogger.obtainEvent("iab_landing_page");
        event.put("url", url);
        event.put("click_source", clickSource);
        event.put("tracking_codes", trackingCodes);
        event.put("is_deeplink", isDeeplink);
        event.put("browser_metrics_join_key", joinKey);
        // A fresh event is obtained on each call, and all five fields are set before it is logged.
        event.log();
    }
}
