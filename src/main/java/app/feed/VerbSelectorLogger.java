/*
 * Logs a minutiae_verb_selected analytics event with the composer session, entry point, surface
 * and verb id; instances come from get, which fetches the analytics logger from the service
 * locator.
 */
package app.feed;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/** Logs what the user does in the minutiae verb selector (minutiae_verb_selected). */
public final class VerbSelectorLogger {
    public final DeprecatedAnalyticsLogger analyticsLogger;

    public VerbSelectorLogger(DeprecatedAnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static VerbSelectorLogger get(InjectorContext injector) {
        // Each call makes a new wrapper; only the analytics logger comes from the locator.
        return new VerbSelectorLogger((DeprecatedAnalyticsLogger) ServiceLocator2.getInstance(0, 8612, injector));
    }

    public void logVerbSelected(String sessionId, String entryPoint, String surface, String verbId) {
        AnalyticsEvent5 event = analyticsLogger.acquireEvent("minutiae_verb_selected", false);
        // An unsampled event gets no parameters and is never logged.
        if (event.isSampled()) {
            event.addParameter("composer_session_id", sessionId);
            event.addParameter("entry_point", entryPoint);
            event.addParameter("surface", surface);
            event.addParameter("verb_id", verbId);
            event.log();
        }
    }
}
