/*
 * Gets a "video_notification_open" event from the shared analytics logger and, only when that
 * event is sampled, puts the notification, trigger, video, story, endpoint and resolution values
 * on it and logs it.
 */
package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;

/** Logs how a video notification or deep link opened the player (binding 16924). */
public final class VideoNotifLogger {
    public final AnalyticsLoggerImpl analyticsLogger = AnalyticsLoggerImpl.getInstance();

    public void logNotifEvent(String notifId, String trigger, String videoId, String storyId,
                              String endpoint, String resolutionMethod) {
        AnalyticsEvent5 event = analyticsLogger.obtainEvent("video_notification_open");
        // An unsampled event is dropped without logging, so no values are put on it.
        if (event.isSampled()) {
            analyticsLogger.logEvent(event.put("notif_id", notifId).put("trigger", trigger)
                    .put("video_id", videoId).put("story_id", storyId).put("endpoint", endpoint)
                    .put("resolution_method", resolutionMethod));
        }
    }
}
