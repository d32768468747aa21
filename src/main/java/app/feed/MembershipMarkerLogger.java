package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/** Times the membership tabs screen (its marker) with the app's performance logger (binding 8690). */
public final class MembershipMarkerLogger {
    public final QuickPerformanceLogger logger;

    public MembershipMarkerLogger(InjectorContext injector) {
        this.logger = (QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, injector);
    }
}
