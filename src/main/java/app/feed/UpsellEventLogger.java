/*
 * Copies a logged event's name and attribute map onto an analytics event obtained from the
 * analytics logger, and logs it only when that event is sampled.
 */
package app.feed;

import java.util.Map;

/** Logs the sprouts upsell's events, with their parameters, through the analytics logger. */
public final class UpsellEventLogger {
    public static UpsellEventLogger instance;
    public final AnalyticsLogger6 analyticsLogger;

    public UpsellEventLogger(AnalyticsLogger6 analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public void log(LoggedEvent loggedEvent) {
        AnalyticsEvent5 event = analyticsLogger.obtainEvent(loggedEvent.mEventName);
        // An unsampled event is dropped before its attributes are copied, so nothing is logged for
        // it.
        if (event.isSampled()) {
            for (Map.Entry<String, Object> param : loggedEvent.mAttributesAndValuesMap.entrySet()) {
                event.put(param.getKey(), param.getValue());
            }
            analyticsLogger.logEvent(event);
        }
    }
}
