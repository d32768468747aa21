/*
 * Holds one quick performance logger, created once from the injector context passed to the
 * constructor.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class FriendListPerfLogger {
    public final QuickPerformanceLogger perfLogger;

    public FriendListPerfLogger(InjectorContext injectorContext) {
        this.perfLogger = PerformanceLoggerFactory.create(injectorContext);
    }
}
