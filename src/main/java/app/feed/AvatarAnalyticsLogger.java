package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.AnalyticsLoggerImpl;

/** Logs the avatar editor's and camera's screens (binding 25392). */
public class AvatarAnalyticsLogger {
    public final AnalyticsLoggerImpl analyticsLogger;

    public AvatarAnalyticsLogger(InjectorContext injector) {
        analyticsLogger = AnalyticsClientModule.A02(injector);
    }

    public void logAction(String screen, String action) {
        analyticsLogger.logEvent(analyticsLogger.obtainEvent("avatar_action").putString("screen", screen).putString("action", action));
    }

    public static void logScreen(AvatarAnalyticsLogger logger, String screen) {
        logger.analyticsLogger.logEvent(logger.analyticsLogger.obtainEvent("avatar_screen_view").putString("screen", screen));
    }
}
