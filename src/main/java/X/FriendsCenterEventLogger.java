/*
 * Creates an analytics event named after a FriendsCenterEvents action and, when the event is
 * sampled, sends it with the session id of its own FriendsCenterAnalyticsLogger.
 */
package X;

import app.feed.AnalyticsEvent5;
import app.feed.InjectorContext;

/** Sends the friends center's events under the scope's session. */
public final class FriendsCenterEventLogger {
    private final FriendsCenterAnalyticsLogger analyticsLogger;

    private FriendsCenterEventLogger(FriendsCenterAnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static FriendsCenterEventLogger getInstance(InjectorContext injector) {
        // Each call makes a new FriendsCenterAnalyticsLogger, so each instance carries a new
        // random session id.
        return new FriendsCenterEventLogger(new FriendsCenterAnalyticsLogger(injector));
    }

    public void log(FriendsCenterEvents event) {
        // For example, the action "tab_selected_all" gives the event name
        // "friends_center_tab_selected_all".
        AnalyticsEvent5 analyticsEvent = analyticsLogger.logger.createEvent("friends_center_" + event.action);
        // Events that are not sampled are dropped without the session id being set.
        if (analyticsEvent.isSampled()) {
            analyticsEvent.putString("session_id", analyticsLogger.sessionId);
            analyticsLogger.logger.logEvent(analyticsEvent);
        }
    }
}
