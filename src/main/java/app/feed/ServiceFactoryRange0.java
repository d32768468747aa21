package app.feed;

import android.os.SystemClock;

/**
 * Binding factory of range 0 (ids 0..8191), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange0 {
    private static final NavBarProvider NAV_BAR = new NavBarProvider();

    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            // The analytics event factory.
            case 10:
                return AnalyticsEventBuilderFactory.getInstance();
            // The configuration that the in-app browser's analytics registry reads (25): the
            // app's mobile config.
            case 25:
                return ContextHelperFactory.getMobileConfig(injector);
            // Milliseconds since boot, not counting deep sleep.
            case 27:
                return (UptimeClock) SystemClock::uptimeMillis;
            // The feed's start-up performance markers (one per application).
            case 35:
                return StartupLogger.getInstance(injector);
            // The app start tracer (one per application).
            case 36:
                return AppStartupTracer.getInstance(injector);
            // The navigation bar of the screen in front (31), one per application.
            case 31:
                return NAV_BAR;
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
