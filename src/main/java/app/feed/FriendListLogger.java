package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.AnalyticsLoggerImpl;

/** Logs friend list events (binding 25699): the event name with the action taken. */
public class FriendListLogger {
    public final AnalyticsLoggerImpl analyticsLogger;

    public FriendListLogger(InjectorContext injector) {
        analyticsLogger = AnalyticsClientModule.A02(injector);
    }

    public void logEvent(String eventName, String action) {
        analyticsLogger.logEvent(analyticsLogger.obtainEvent(eventName).putString("action", action));
    }
}
