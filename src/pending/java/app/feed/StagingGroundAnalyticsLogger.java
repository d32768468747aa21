/*
 * Logs staging ground button taps and effect impressions as structured analytics events. Each
 * event carries the source and entry point given at construction, plus the caller's media type and
 * creative tools. All three methods follow the same steps: bail out with a soft error report when
 * no analytics logger was obtained, then create the named event and wrap it. Only if the wrapper
 * reports it valid are the four string fields attached and the event logged.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShapeEvent;

/**
 * StagingGroundAnalyticsLogger - Logs analytics for staging ground interactions
 */
public final class StagingGroundAnalyticsLogger {
    public final AnalyticsLogger6 analyticsLogger;
    public final ErrorReporter2 logger;
    public final String source;
    public final String entryPoint;

    public StagingGroundAnalyticsLogger(final InjectorContext context, final String source, final String entryPoint) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(context);
        this.logger = ErrorReporterFactory.get(context);
        this.source = source;
        this.entryPoint = entryPoint;
    }

    /**
     * Log change photo button tap
     */
    public final void logChangePhotoTap(final String mediaType, final String creativeTools) {
        // A missing analytics logger is reported rather than thrown, and nothing is logged for
        // this tap.
        if (this.analyticsLogger == null) {
            this.logger.softReport("StagingGroundAnalyticsLogger", "mLogger is null");
            return;
        }

        final AnalyticsEvent5 honeyAnalyticsEvent = this.analyticsLogger
                .newEvent("staging_ground_tap_change_photo_button");

        final USLEBaseShapeEvent uslEvent = new USLEBaseShapeEvent(
                honeyAnalyticsEvent);

        // When isValid is false, no fields are set and nothing is logged.
        if (uslEvent.isValid()) {
            uslEvent.withString(creativeTools, 320);
            uslEvent.withString(this.entryPoint, 188);
            uslEvent.withString(mediaType, 286);
            uslEvent.withString(this.source, 289);
            uslEvent.log();
        }
    }

    /**
     * Log effect impression start
     */
    public final void logEffectImpressionStart(final String mediaType, final String creativeTools) {
        if (this.analyticsLogger == null) {
            this.logger.softReport("StagingGroundAnalyticsLogger", "mLogger is null");
            return;
        }

        final AnalyticsEvent5 honeyAnalyticsEvent = this.analyticsLogger
                .newEvent("staging_ground_effect_impression_start");

        final USLEBaseShapeEvent uslEvent = new USLEBaseShapeEvent(
                honeyAnalyticsEvent);

        if (uslEvent.isValid()) {
            // Later calls chain on the event returned here, which receives the remaining fields
            // and the log call.
            final USLEBaseShapeEvent loggedEvent = uslEvent.withString(creativeTools, 320);
            loggedEvent.withString(this.entryPoint, 188);
            loggedEvent.withString(mediaType, 286);
            loggedEvent.withString(this.source, 289);
            loggedEvent.log();
        }
    }

    /**
     * Log make temporary tap
     */
    public final void logMakeTemporaryTap(final String mediaType, final String creativeTools) {
        if (this.analyticsLogger == null) {
            this.logger.softReport("StagingGroundAnalyticsLogger", "mLogger is null");
            return;
        }

        final AnalyticsEvent5 honeyAnalyticsEvent = this.analyticsLogger
                .newEvent("staging_ground_tap_make_temporary");

        final USLEBaseShapeEvent uslEvent = new USLEBaseShapeEvent(
                honeyAnalyticsEvent);

        // The same four fields as the change-photo tap, under a different event name.
        if (uslEvent.isValid()) {
            uslEvent.withString(creativeTools, 320);
            uslEvent.withString(this.entryPoint, 188);
            uslEvent.withString(mediaType, 286);
            uslEvent.withString(this.source, 289);
            uslEvent.log();
        }
    }
}
