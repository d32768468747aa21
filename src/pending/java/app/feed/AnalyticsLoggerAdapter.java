/*
 * Adapts an AnalyticsLogger to EventLogger by forwarding both strings of each event unchanged to
 * logRawEvent.
 */
package app.feed;

import com.facebook.cameracore.mediapipeline.services.analyticslogger.interfaces.AnalyticsLogger;

public final class AnalyticsLoggerAdapter implements EventLogger {
    public final AnalyticsLogger logger;

    public AnalyticsLoggerAdapter(AnalyticsLogger analyticsLogger) {
        this.logger = analyticsLogger;
    }

    @Override
    public final void logEvent(String str, String str2) {
        this.logger.logRawEvent(str, str2);
    }
}
