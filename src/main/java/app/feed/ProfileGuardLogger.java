package app.feed;

/** Sends the profile guard flow's events to the app's analytics logger (binding 24720). */
public final class ProfileGuardLogger {
    public static ProfileGuardLogger instance;
    public final ScopeResolver scope;

    public ProfileGuardLogger(ScopeResolver scope) {
        this.scope = scope;
    }

    public void log(AnalyticsEvent4 event) {
        ((com.facebook.analytics.AnalyticsLoggerImpl) scope.injector.getInstance(24720)).log(event);
    }
}
