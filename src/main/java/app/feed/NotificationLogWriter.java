package app.feed;

import com.facebook.notifications.logging.NotificationLogObject;

/** Writes a notification's opening (binding 17155) as a "notification_opened" analytics event with where it was opened from. */
public final class NotificationLogWriter {
    private final AnalyticsLogger6 analytics;

    public NotificationLogWriter(AnalyticsLogger6 analytics) {
        this.analytics = analytics;
    }

    public void write(NotificationLogObject logObject, String source) {
        AnalyticsEvent5 event = analytics.obtainEvent("notification_opened");
        if (event.isSampled()) {
            event.putString("notification_key", logObject.notificationKey)
                    .putBoolean("silent", logObject.silent)
                    .putString("source", source)
                    .log();
        }
    }
}
