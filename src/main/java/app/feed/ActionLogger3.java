package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;
import com.facebook.graphql.enums.GraphQLPushNotifActionType;
import com.facebook.notifications.tray.actions.logging.PushNotificationsActionLogObject;

/** Logs the actions a user takes on push notifications (binding 41638) as analytics events. */
public final class ActionLogger3 {
    private static volatile ActionLogger3 instance;
    private final AnalyticsLogger6 analytics;

    public ActionLogger3(AnalyticsLogger6 analytics) {
        this.analytics = analytics;
    }

    public static ActionLogger3 getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ActionLogger3.class) {
                if (instance == null) {
                    instance = new ActionLogger3(AnalyticsLoggerImpl.getInstance());
                }
            }
        }
        return instance;
    }

    /** One "push_notification_action" event for the action a push intent carried, and whether it led into the app. */
    public void logAction(PushNotificationsActionLogObject logObject) {
        AnalyticsEvent5 event = analytics.obtainEvent("push_notification_action");
        if (event.isSampled()) {
            event.putString("action_type", logObject.action)
                    .putBoolean("redirect_to_app", logObject.redirectToApp)
                    .log();
        }
    }

    /** One "push_notification_action" event: the notification (may be null), the action and where it came from. */
    public void logAction(String notificationId, GraphQLPushNotifActionType actionType, Integer source) {
        AnalyticsEvent5 event = analytics.obtainEvent("push_notification_action");
        if (event.isSampled()) {
            event.putString("notification_id", notificationId)
                    .putString("action_type", actionType.name())
                    .putInt("source", source.intValue())
                    .log();
        }
    }

    /** One "push_notification_action" event for an action run without opening the app: its outcome (1 sent, 0 failed), the action and where it came from. */
    public void log(Integer outcome, GraphQLPushNotifActionType actionType, Integer source) {
        AnalyticsEvent5 event = analytics.obtainEvent("push_notification_action");
        if (event.isSampled()) {
            event.putInt("outcome", outcome.intValue())
                    .putString("action_type", actionType.name())
                    .putInt("source", source.intValue())
                    .log();
        }
    }
}
