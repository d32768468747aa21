/*
 * Logs private-message button events into a funnel keyed by feedback, reporting a missing feedback
 * id as an error.
 */
package app.feed;

import android.text.TextUtils;


public final class PrivateMessageFunnelLogger {
    public final FunnelEventLogger funnelLogger;
    public final ErrorReporter2 errorReporter;

    public PrivateMessageFunnelLogger(InjectorContext injector) {
        this.funnelLogger = FunnelLogger.getInstance(injector);
        this.errorReporter = ErrorReporterFactory.getInstance(injector);
    }

    public static void logFunnelEvent(PrivateMessageFunnelLogger privateMessageFunnelLogger, String feedbackID, String authorID, String feedListType, String subType, String eventName) {
        // A null or empty feedback id is reported and the event is dropped, because the funnel id
        // is derived from it.
        if (TextUtils.isEmpty(feedbackID)) {
            privateMessageFunnelLogger.errorReporter.report("OpenPrivateMessageFunnelLogger", "feedback id is null, can't report ufi message button funnel log");
            return;
        }
        AnalyticsParams params = AnalyticsParams.create();
        params.put("author_id", authorID);
        params.put("feed_list_type", feedListType);
        // The funnel id is the String hash of subType followed by feedbackID, widened to long, so
        // a pair always maps to the same funnel; for subType "a" and id "1", "a1".hashCode() is
        // 97*31+49 = 3056.
        long funnelId = subType.concat(feedbackID).hashCode();
        privateMessageFunnelLogger.funnelLogger.startFunnel(AnalyticsEvent7.FUNNEL_EVENT, funnelId);
        privateMessageFunnelLogger.funnelLogger.logEvent(AnalyticsEvent7.FUNNEL_EVENT, funnelId, eventName, null, params);
    }
}
