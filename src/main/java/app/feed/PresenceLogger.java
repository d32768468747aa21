package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Logs the presence settings funnel; presenceEnabled reads the current setting. One per
 * application (instance).
 */
public final class PresenceLogger {
    public static volatile PresenceLogger instance;
    public final FunnelLogger funnelLogger;
    public final LazyProvider2<Boolean> presenceEnabled;

    public PresenceLogger(InjectorContext injector) {
        this.funnelLogger = FunnelLogger.getInstance();
        this.presenceEnabled = () -> ((FbSharedPreferences) injector.getInstance(8194))
                .getBoolean(PresenceStore.PRESENCE_ENABLED, true);
    }
}
