package app.feed;

/** Logs the camera roll's events (binding 25314): its empty states here; its loads and permission grants through its scope. */
public class CameraRollLogger {
    public final ScopedProvider2 serviceScope;

    public CameraRollLogger(InjectorContext injector) {
        this.serviceScope = new ScopedProvider2(3, injector);
    }

    /** The camera roll showed an empty state (allow_access: no permission; no_media) in the session. */
    public void logEmptyState(String sessionId, String reason) {
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, serviceScope)).createEvent("media_picker_empty_state");
        if (event.isSampled()) {
            event.putString("session_id", sessionId).putString("empty_state", reason).log();
        }
    }
}
