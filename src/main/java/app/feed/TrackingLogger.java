/*
 * Logs analytics events through one lazily created, shared instance. logPageStart records an
 * in-app browser page load as iab_page_start. putExtra records a single key and value for a video
 * as video_tracking_extra. Each call obtains a fresh event, fills it and logs it at once.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.AnalyticsLoggerImpl;

/** Logs the start of each page that the in-app browser opens. */
public final class TrackingLogger {
    /**
     * The field is volatile so the unlocked first check in getInstance sees a fully built logger.
     */
    private static volatile TrackingLogger instance;
    public final AnalyticsLoggerImpl analyticsLogger;

    public TrackingLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    public static TrackingLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (TrackingLogger.class) {
                // The second check under the lock stops two racing threads from each building a
                // logger.
                if (instance == null) {
                    // The logger is built from the first caller's application injector. Injectors
                    // passed by later callers are ignored.
                    instance = new TrackingLogger(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public void logPageStart(String url, String prefetchCacheHit, String clickSource, String trackingCodes,
            boolean isDeeplink, String noPrefetchReason, int numCookies, String joinKey, String loadingStatus) {
        AnalyticsEvent5 event = analyticsLogger.obtainEvent("iab_page_start");
        event.put("url", url);
        event.put("prefetch_cache_hit", prefetchCacheHit);
        event.put("click_source", clickSource);
        event.put("tracking_codes", trackingCodes);
        event.put("is_deeplink", isDeeplink);
        event.put("no_prefetch_reason", noPrefetchReason);
        event.put("num_cookies", numCookies);
        event.put("browser_metrics_join_key", joinKey);
        event.put("custom_loading_status", loadingStatus);
        event.log();
    }

    /** Logs a value about a video's playback (such as its ad break's index) for the video. */
    public void putExtra(String videoId, String key, Object value) {
        AnalyticsEvent5 event = analyticsLogger.obtainEvent("video_tracking_extra");
        event.put("video_id", videoId);
        // The key is chosen by the caller, so every extra value gets an event of its own rather
        // than being batched.
        event.put(key, value);
        event.log();
    }
}
