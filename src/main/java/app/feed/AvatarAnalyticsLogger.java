package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.AnalyticsLoggerImpl;

/** Logs the avatar editor's and camera's screens (binding 25392). */
public class AvatarAnalyticsLogger {
    public final AnalyticsLoggerImpl analyticsLogger;
    /** Slots: 0 the structured event logger (8610), 1 the editor session (25390), 3 its id (25393). */
    public final ScopedProvider2 services;
    public final AvatarLaunchInfo launchInfo = new AvatarLaunchInfo();
    /** Whether the person had no avatar before this flow. */
    public boolean newAvatar;

    public AvatarAnalyticsLogger(InjectorContext injector) {
        analyticsLogger = AnalyticsClientModule.A02(injector);
        services = new ScopedProvider2(4, injector);
    }

    /** Whether the person backed out of the finish screen. */
    public boolean backPressed;

    public static AvatarAnalyticsLogger getInstance(InjectorContext injector) {
        return (AvatarAnalyticsLogger) injector.getInstance(25392);
    }

    public static void logClick(AvatarAnalyticsLogger logger, String screen, String button) {
        logger.logAction(screen, button);
    }

    public static void logScreenImpression(AvatarAnalyticsLogger logger, String screen) {
        logScreen(logger, screen);
    }

    /** The person left screen some other way than by its buttons. */
    public static void logScreenExit(AvatarAnalyticsLogger logger, String screen) {
        logger.analyticsLogger.logEvent(logger.analyticsLogger.obtainEvent("avatar_screen_exit").putString("screen", screen));
    }

    /** The avatar camera screen was left, with how far its camera permission had got. */
    public void logScreenExit(int cameraPermissionState) {
        analyticsLogger.logEvent(analyticsLogger.obtainEvent("avatar_screen_exit").putString("screen", "avatar_autogen_camera_screen")
                .putString("camera_permission_state", String.valueOf(cameraPermissionState)));
    }

    /** The person went back from screen. */
    public static void logBackScreen(AvatarAnalyticsLogger logger, String screen) {
        logger.analyticsLogger.logEvent(logger.analyticsLogger.obtainEvent("avatar_screen_back").putString("screen", screen));
    }

    /** The editor was left with nothing to save. */
    public void logDismiss() {
        logAction("avatar_editor", "dismiss");
    }

    /** The first-run editor's exit dialog chose to save. */
    public void logFirstRunSave() {
        logAction("avatar_editor", "first_run_save");
    }

    public void logAction(String screen, String action) {
        analyticsLogger.logEvent(analyticsLogger.obtainEvent("avatar_action").putString("screen", screen).putString("action", action));
    }

    public static void logScreen(AvatarAnalyticsLogger logger, String screen) {
        logger.analyticsLogger.logEvent(logger.analyticsLogger.obtainEvent("avatar_screen_view").putString("screen", screen));
    }
}
