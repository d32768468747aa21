/*
 * Logs a view-point impression for any source. The event is acquired with
 * EventLogConfig.DEFAULT_CONFIG and filled with the same fields as PageInsightsLogger when
 * sampled. Unlike PageInsightsLogger, it never notifies ViewPointSession.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;

public final class ViewPointLogger {
    public static SingletonHolder singletonHolder;
    public ScopedProvider2 provider;

    public ViewPointLogger(InjectorContext injector) {
        this.provider = new ScopedProvider2(3, injector);
    }

    public static void logImpression(ViewPointLogger logger, String id, String source, String type, String extra, ImpressionPosition impressionPosition) {
        // now() / 1000 drops the sub-second part; for example, 2999 ms becomes 2.
        long now = ((MillisClock) ServiceLocator2.getInstance(1, 26049, logger.provider)).now() / 1000;
        AnalyticsEvent5 analyticsEvent = ((AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, logger.provider)).acquireEventWithConfig("fb_view_point_impression", EventLogConfig.DEFAULT_CONFIG);
        StructuredLogEvent event = new StructuredLogEvent(analyticsEvent);
        // An unsampled event is dropped with no other effect.
        if (event.isSampled()) {
            StructuredLogEvent builder = event.withString(id, 191);
            builder.withFloat((float) now, 0);
            builder.withString(source, 428);
            builder.withString(type, 438);
            builder.withString(extra == null ? "" : extra, 439);
            builder.withInteger(((ImpressionCounter) ServiceLocator2.getInstance(2, 16502, logger.provider)).count, 54);
            // A null position writes -1 into all four position fields; otherwise the first field
            // is 0 and the others copy position, top and bottom.
            builder.withInteger(impressionPosition == null ? -1 : 0, 71);
            builder.withInteger(impressionPosition == null ? -1 : impressionPosition.position, 69);
            builder.withInteger(impressionPosition == null ? -1 : impressionPosition.top, 22);
            builder.withInteger(impressionPosition == null ? -1 : impressionPosition.bottom, 21);
            builder.log();
        }
    }
}
