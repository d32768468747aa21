package app.feed;

import java.util.Map;

/** Logs the life of a video injected into the player as a pre-roll (binding 33801), when the gate is on. */
public final class PlayerInjectedVideoLogger {
    public static final long ENABLED = 3380101L;

    public final boolean enabled;
    public final ScopedProvider2 injector;

    public PlayerInjectedVideoLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.enabled = GatekeeperStoreImpl.getInstance().isEnabled(ENABLED);
    }

    public static void log(PlayerInjectedVideoLogger logger, String eventName, Map<String, String> extras, String videoId) {
        AnalyticsEvent4 event = new AnalyticsEvent4(eventName);
        if (extras != null) {
            AnalyticsEvent4.putAll(event, extras, true);
        }
        if (videoId != null) {
            event.put("video_id", videoId);
        }
        ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, logger.injector)).log(event);
    }
}
